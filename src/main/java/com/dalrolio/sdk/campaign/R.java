package com.dalrolio.sdk.campaign;

public final class R {
    private R() {

    }

}
