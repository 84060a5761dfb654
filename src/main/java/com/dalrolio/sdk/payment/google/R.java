package com.dalrolio.sdk.payment.google;

public final class R {
    private R() {
    }
}
