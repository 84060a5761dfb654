package com.dalrolio.sdk.account;

public final class R {

    private R() {
    }
}
