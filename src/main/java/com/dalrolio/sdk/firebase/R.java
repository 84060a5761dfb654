package com.dalrolio.sdk.firebase;

public final class R {
    private R() {
    }
}
