package com.minetix.platform.http;

public final class R {
    private R() {
    }
}
