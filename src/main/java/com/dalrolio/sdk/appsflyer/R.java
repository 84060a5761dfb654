package com.dalrolio.sdk.appsflyer;

public final class R {
    private R() {
    }
}
