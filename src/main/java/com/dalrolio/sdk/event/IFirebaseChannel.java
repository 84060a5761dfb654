package com.dalrolio.sdk.event;

import java.util.Map;

/**
 * Extends the base channel contract with user properties and a session timeout.
 */
public interface IFirebaseChannel<T extends EventConfig> extends IEventChannel<T> {
    /**
     * 设置设备属性
     *
     * @param behaviorAttributes 行为属性值集合
     */
    void setUserProperties(Map<String, Object> behaviorAttributes);

    /**
     * 设置SessionTimeoutDuration
     *
     * @param duration 超时时长
     */
    void setSessionTimeoutDuration(long duration);
}
