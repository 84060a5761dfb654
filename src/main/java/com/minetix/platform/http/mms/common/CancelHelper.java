/*
 * Keeps a lock-guarded list of cancelled message ids: addCancel records one, containsAndRemove
 * consumes one, and clear empties the list and releases its spare capacity.
 */
package com.minetix.platform.http.mms.common;

import com.minetix.platform.base.log.BLog;

import java.util.ArrayList;

public class CancelHelper {

    private static final String TAG = "CancelHelper";

    private ArrayList<Integer> mRemoves = new ArrayList<>(0);
    private Object mRemovesLock = new Object();

    public void addCancel(int id) {
        synchronized (mRemovesLock) {
            BLog.i(TAG, "add cancel message id = [%d]", id);
            this.mRemoves.add(id);
        }
    }


    /**
     * The Integer parameter makes remove pick remove(Object), so it deletes one matching id rather
     * than the element at that index; an id added twice needs two calls before this returns false.
     */
    public boolean containsAndRemove(Integer id) {
        synchronized (mRemovesLock) {
            boolean result = mRemoves.remove(id);
            if (result) {
                BLog.i(TAG, "real cancel message id = [%d]", id);
            }
            return result;
        }
    }

    public void clear() {
        synchronized (mRemovesLock) {
            if (mRemoves.size() > 0) {
                BLog.i(TAG, "clear mRemoves!");
                mRemoves.clear();
                mRemoves.trimToSize();
            }
        }
    }
}
