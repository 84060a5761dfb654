package com.dalrolio.sdk.encrypt;

public final class R {
    private R() { }
}
