package com.dalrolio.sdk.google;

public final class R {
    private R(){}
}
