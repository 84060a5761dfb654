/*
 * Watches one remote binder for death. setBinder swaps the watched binder, unlinking the old one
 * and linking the new one. When the process behind it dies, binderDied clears it, forwards the
 * event to the optional delegate and marks the app as not in the foreground. mBinder is volatile
 * and copied into a local before use, so each method works on one consistent reference.
 */
package com.minetix.platform.http.mms.service.process;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.minetix.platform.http.mms.service.AppStatus;

public class ProcessGuard implements IBinder.DeathRecipient {
    IBinder.DeathRecipient mDeathRecipient = null;
    private volatile IBinder mBinder;

    public ProcessGuard(IBinder.DeathRecipient dr) {
        mDeathRecipient = dr;
    }

    @Override
    public void binderDied() {
        // Unlinking and clearing mBinder first makes isAlive return false before the delegate
        // runs.
        IBinder oldBinder = mBinder;
        if (oldBinder != null) {
            oldBinder.unlinkToDeath(this, 0);
            mBinder = null;
        }
        if (mDeathRecipient != null) {
            mDeathRecipient.binderDied();
        }
        AppStatus.setForeground(false);
    }

    public void setBinder(IInterface cb) {
        IBinder binder = cb == null ? null : cb.asBinder();
        IBinder oldBinder = mBinder;
        if (oldBinder != binder) {

            // step 1 : remove old binder
            if (oldBinder != null) {
                oldBinder.unlinkToDeath(this, 0);
                mBinder = null;
            }

            // step 2 : add new binder
            if (binder != null && binder.isBinderAlive()) {
                try {
                    binder.linkToDeath(this, 0);
                    mBinder = binder;
                } catch (RemoteException e) {
                }
            }
        }
    }

    public boolean isAlive() {
        IBinder binder = mBinder;
        return binder != null && binder.isBinderAlive();
    }
}
