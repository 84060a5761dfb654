package com.dalrolio.sdk.facebook;

public final class R {
    private R() {
    }
}
