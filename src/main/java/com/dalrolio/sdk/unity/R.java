package com.dalrolio.sdk.unity;

public final class R {

    private R() {
    }

}
