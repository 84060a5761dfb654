package com.minetix.platform.foudation;

public final class R {
    private R() {

    }
}
