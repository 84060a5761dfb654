/*
 * Compile-time stand-in for a plugin this app is built without (README): it lets the SDK core
 * compile and is kept off the run-time class path, so Utils.isSupported finds the plugin absent.
 */
package com.dalrolio.sdk.twitter;

import com.dalrolio.sdk.community.ICommunity;
import com.dalrolio.sdk.share.IShareChannel;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.twitter.auth.EPTwitterConfig;

public abstract class EPTwitterHelper implements BaseSocial<EPTwitterConfig>, IShareChannel, ICommunity {
    public static EPTwitterHelper getInstance() {
        throw new UnsupportedOperationException();
    }
}
