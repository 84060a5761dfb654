/*
 * Returns a long id for the integer status code that ConnectController passes.
 */
package com.minetix.platform.foudation.logic.mms;

public interface PresentProvider {
    // 获取最大Id
    long getMaxIds(final int onlineStatus);

}
