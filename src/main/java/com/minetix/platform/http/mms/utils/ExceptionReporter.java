/*
 * Reports exceptions on a separate reporting looper, and only while the network answers quickly.
 * postRelyNetException packs the submit time into the message. handleMessage drops the report if
 * it waited more than 2 seconds, then pings a fixed page. Only if the ping succeeds within 2
 * seconds does it pass the exception to ExceptionUtils.postCatchException and run the optional
 * callback. The single instance is created when the class loads and is reached through
 * getInstance.
 */
package com.minetix.platform.http.mms.utils;

import android.os.Message;

import com.minetix.platform.base.log.BLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 上报异常的单例类
 */

public class ExceptionReporter extends ThreadManager.MMSHandler {

    private static final String PING_URL = System.getProperty("chat.server", "http://3gimg.qq.com") + "/ping.html";
    private static final int HANDLE_EXCEPTION = 1;
    private static final String TAG = "ExceptionReporter";

    private static ExceptionReporter sInstance = new ExceptionReporter();

    private ExceptionReporter(){
        super(ThreadManager.getReportThreadLooper());
    }

    /**
     * 上报异常
     * @param exception 要上报的异常
     */
    public void postRelyNetException(MMSException exception){
        postRelyNetException(exception, null);
    }

    /**
     * 上报异常
     * @param exception 要上报的异常
     * @param runnable 上传异常后需要执行的操作
     */
    public void postRelyNetException(MMSException exception, Runnable runnable){
        long submit_time = System.currentTimeMillis();
        Message msg = obtainMessage(HANDLE_EXCEPTION);
        // Message has only int arguments, so the 64-bit time is split: for a submit time of
        // 0x100000005, arg1 gets the low word 5 and arg2 the high word 1.
        msg.arg1 = (int) (submit_time & 0xffffffff);
        msg.arg2 = (int) ((submit_time & 0xffffffff00000000L) >> 32);
        msg.obj = new InnerBean(exception, runnable);
        msg.sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        // Reassembles the two halves; masking arg1 with 0xffffffffL stops a negative low word from
        // sign-extending into the high bits. The example 5 and 1 gives back 0x100000005.
        long submit_time = ((long)msg.arg1 & 0xffffffffL) | ((long)msg.arg2 << 32 & 0xffffffff00000000L);
        long current_time =  System.currentTimeMillis();

        // Reports that waited in the queue longer than 2000 ms are dropped unsent, and their
        // callback never runs.
        if (current_time - submit_time > 2000L){
            BLog.e(TAG, "postCatchException timeout : current = [%d], submit = [%d]", current_time, submit_time);
            return;
        }

        switch (msg.what){
            case HANDLE_EXCEPTION:
                boolean result = isPingHost();
                if (result){

                    long start_time = System.currentTimeMillis();
                    // current_time was taken before the ping, so this checks that the ping itself
                    // finished within 2000 ms.
                    if (start_time - current_time < 2000L){
                        InnerBean bean = (InnerBean) msg.obj;

                        ExceptionUtils.postCatchException(bean.mException);

                        if (bean.mRunnable != null){
                            // The IP lookup runs only when a callback was supplied, and its result
                            // is only logged, before the callback runs.
                            String ipinfo = getIPInfo();
                            if(ipinfo != null){
                                BLog.d(TAG, "ipInfo = [%s]", ipinfo);
                            }

                            bean.mRunnable.run();
                        }
                    } else {
                        BLog.e(TAG, "postCatchedException timeout2 : current = [%d], start = [%d]", System.currentTimeMillis(), current_time);
                    }
                } else {
                    BLog.e(TAG, "No network");
                }
                break;
        }
    }

    public static ExceptionReporter getInstance(){
        return sInstance;
    }

    /**
     * Reads the first 8 bytes of the ping page and returns true only if they equal the fixed
     * marker string. Any I/O error or a short read gives false.
     */
    public static boolean isPingHost(){
        HttpURLConnection conn = null;
        boolean result = false;
        try{
            conn = getConnection(PING_URL);
            conn.connect();
            byte[] b = new byte[8];
            conn.getInputStream().read(b);
            conn.getInputStream().close();

            String s = new String(b);
            result = "Poduct3G".equals(s);
        } catch (Exception e){
        } finally {
            if (conn != null){
                conn.disconnect();
            }
        }
        return result;
    }

    private static String getIPInfo(){
        String ipinfo = null;
        HttpURLConnection conn = null;
        try {
            // Builds the IP, a space, then the city and ISP joined together, but only when the
            // HTTP status is 200 and the JSON code field is "0". Any failure logs the stack trace
            // and returns null.
            conn = getConnection("http://ip.taobao.com/service/getIpInfo2.php?ip=myip");
            conn.setRequestProperty("User-Agent", "Mozilla/5.0");

            if (conn.getResponseCode() == 200){
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }

                JSONObject jsonObject = new JSONObject(builder.toString());
                if (jsonObject.getString("code").equals("0")){
                    JSONObject data_json = jsonObject.getJSONObject("data");
                    StringBuilder builderInfo = new StringBuilder(26);
                    builderInfo.append(data_json.getString("ip")).append(" ");
                    builderInfo.append(data_json.getString("city")).append(data_json.getString("isp"));

                    ipinfo = builderInfo.toString();
                }
            }

            conn.getInputStream().close();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            if (conn != null){
                conn.disconnect();
            }
        }
        return ipinfo;
    }

    private static HttpURLConnection getConnection(String strUrl) throws IOException{
        URL url = new URL(strUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoOutput(false);
        conn.setDoInput(true);
        conn.setRequestMethod("GET");
        conn.setUseCaches(false);
        conn.setInstanceFollowRedirects(false);
        // Only a 60-second read timeout is set. Redirects are not followed, so a redirecting host
        // fails the status or marker check.
        conn.setReadTimeout(60000);

        return conn;
    }

    /**
     * Carries the exception and the optional callback to the handler through msg.obj.
     */
    private static class InnerBean{

        public MMSException mException;
        public Runnable mRunnable;

        public InnerBean(MMSException exception, Runnable runnable){
            mException = exception;
            mRunnable = runnable;
        }
    }
}
