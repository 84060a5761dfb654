/*
 * Shared constant names: intent extras and actions for delivered, push, connect and lost events,
 * connection states, process modes, hang-up delta times and statistics tags.
 */
package com.minetix.platform.http.mms.common;

public interface MMSConstants {

    String EXTRA_ID = "msg_id";

    String EXTRA_DATA = "msg_data";

    String EXTRA_RESULT = "msg_result";

    String ACTION_DELIVERED = "com.minetix.platform.DELIVERED";

    String ACTION_PUSH = "msg_com.minetix.PUSH";

    String ACTION_CONNECT = "com.minetix.platform.CONNECT";

    String ACTION_LOST = "com.minetix.platform.LOST";

    int CONNECTION_NONE = -1;

    int CONNECTION_IN = 0;

    int CONNECTION_SUCCESS = 1;

    int CONNECTION_FAILED = 2;

    /**
     * Shares the value 1 with CONNECTION_SUCCESS, so this code must not be compared against the
     * connection-state constants.
     */
    int CONNECTION_CODE_FAILED_AUTHENTICATION = 1;

    long DEFAULT_PROCESS_HUANGUP_DELTA_TIME = 10 * 1000;//10秒钟

    long MIN_PROCESS_HUANGUP_DELTA_TIME = 10 * 1000;//10秒钟

    int PROCESS_MULTI = 0; //多进程托管模式

    int PROCESS_SINGLETON = 1;//单进程模型

    String STATISTICS_DEFAULT_START = "mms_default";

    String STATISTICS_JOBSERVICE_MMS = "mms_job";

    String STATISTICS_RECEIVE_MMS = "mms_receive";
}
