package com.minetix.platform.chat.data;

public final class R {
    private R() {
    }
}
