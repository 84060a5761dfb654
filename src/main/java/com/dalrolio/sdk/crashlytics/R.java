package com.dalrolio.sdk.crashlytics;

public final class R {
    private R() {
    }
}
