/*
 * Event channel that can also receive updated player information.
 */
package com.dalrolio.sdk.event;

import com.dalrolio.sdk.EPPlayer;

public interface IAnalyticsChannel<T extends EventConfig> extends IEventChannel<T> {
    void updatePlayerInfo(EPPlayer playerInfo);
}
