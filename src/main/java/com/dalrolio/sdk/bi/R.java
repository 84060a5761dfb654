package com.dalrolio.sdk.bi;

public final class R {
    private R() {
    }
}
