/*
 * Counts MQTT send results, lost messages and received messages in two separate counter sets, one
 * for TCP and one for HTTP. The set is picked per event from IPManager.isCurrentUseHttp. Send
 * results are counted only when the network is not mobile. isUseHTTP reads the TCP counts and
 * feeds IPManager.checkHttp, and printStatistics logs both sets. A 21007 statistics report is
 * posted at most once per process, because the static flag is never set back to true.
 */
package com.minetix.platform.http.mms.service.mqtt;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.StringUtils;
import com.minetix.platform.http.mms.service.AppStatus;
import com.minetix.platform.http.mms.utils.ExceptionUtils;
import com.minetix.platform.http.mms.utils.MMSException;

/**
 * 根据Mqtt消息发送结果,记录是否使用HTTp 推送<br>
 */
public class MessageStatistics {

    private static final String TAG = "MessageStatistics";
    /**
     * Threshold used by isUseHTTP for both the success count and the failure count.
     */
    private static final int SUCCEEDED_TAG = 2;
    private static MessageStatistics sTcpInstance = new MessageStatistics();
    private static MessageStatistics sHttpInstance = new MessageStatistics();
    /**
     * Cleared after the first 21007 report; clean() does not restore it.
     */
    private static boolean isReportHttpResult = true;
    /**
     * Counters are shorts. Only mSuccess stops at Short.MAX_VALUE; the other counters have no cap.
     */
    private short mSuccess = 0;
    private short mFail = 0;
    private short mLost = 0;
    private short mReceive = 0;

    private MessageStatistics() {}

    /**
     * 重置统计
     */
    private void reset() {
        mSuccess = 0;
        mFail = 0;
        mLost = 0;
        mReceive = 0;
    }

    private void onSuccess() {
        if (mSuccess < Short.MAX_VALUE) {
            mSuccess++;
        }
    }

    private void onFail() {
        mFail++;
    }

    private void onLost() {
        mLost++;
    }

    private void onReceive() {
        mReceive++;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.obtainStringBuilder();
        builder.append("MessageStatistics{");
        builder.append("mSuccess=").append(mSuccess);
        builder.append(", mFail=").append(mFail);
        builder.append(", mLost=").append(mLost);
        builder.append(", mReceive=").append(mReceive);
        builder.append('}');

        return builder.toString();
    }

    public static void clean() {
        sHttpInstance.reset();
        sTcpInstance.reset();
    }

    private static MessageStatistics getCurrentStatistics() {
        // Relies on the transport snapshot taken by the latest IPManager.getServerUrl call.
        return IPManager.getInstance().isCurrentUseHttp() ? sHttpInstance : sTcpInstance;
    }

    /**
     * 记录消息发送结果
     *
     * @param isSuccess 是否成功
     */
    public static void recordMessage(boolean isSuccess) {
        // On a mobile network no counters change, and the one-time report fires for either result
        // while on HTTP and online. On other networks every result is counted, and the report
        // fires only for a successful send over HTTP.
        if (AppStatus.gIsMobileNet) {
            if (isReportHttpResult
                && IPManager.getInstance().isCurrentUseHttp()
                && AppStatus.gIsOnline) {

                isReportHttpResult = false;
                ExceptionUtils.postCatchException(
                    new MMSException(
                        21007,
                        new Exception("Net = mobile, Send Message reuslt = ["
                            + isSuccess
                            + "] based on Http, Only for Statistics!")));
            }
        } else {

            if (isSuccess) {
                getCurrentStatistics().onSuccess();
            } else {
                getCurrentStatistics().onFail();
            }

            if (isReportHttpResult && IPManager.getInstance().isCurrentUseHttp()
                && AppStatus.gIsOnline
                && isSuccess) {

                isReportHttpResult = false;
                ExceptionUtils.postCatchException(
                    new MMSException(
                        21007,
                        new Exception("Net = Wi-FI,"
                            + "Send Message reuslt = [true] based on Http, Only for Statistics!")));
            }
        }
    }

    public static void recordReceive() {
        getCurrentStatistics().onReceive();
    }

    public static void recordLost() {
        getCurrentStatistics().onLost();
    }

    public static void printStatistics() {
        BLog.i(TAG, "httpInfo = [%s]", sHttpInstance.toString());
        BLog.i(TAG, "tcpInfo = [%s]", sTcpInstance.toString());
    }

    /**
     * tcp 成功次数不多于 2 次,或失败次数多于 2 次时,可使用 http
     */
    public static boolean isUseHTTP() {
        // HTTP is refused only when TCP shows more than 2 successes and at most 2 failures. For
        // example, 3 successes and 2 failures give false; 3 successes and 3 failures give true; 2
        // successes give true whatever the failure count.
        return !(sTcpInstance.mSuccess > SUCCEEDED_TAG
            && sTcpInstance.mFail <= SUCCEEDED_TAG);
    }
}
