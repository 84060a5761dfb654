package com.dalrolio.sdk.share;

public final class R {

    private R() {
    }
        }
