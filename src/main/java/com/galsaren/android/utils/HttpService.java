/*
 * Sends one message body to the configured server URL as a POST and returns the response body as
 * text. performRequest reads an optional record count from the headers and applies an SSL socket
 * factory if one is configured. It then writes the body as fixed-length UTF-8 and reads the reply.
 * A non-200 status or an IOException goes through handleError before the exception leaves the
 * method. handleError records a "SendDataFail" event with the code, count, message and URL, then
 * asks the config to switch URL. CostMonitor timing starts before the connection opens and is
 * ended only on a 200 response. encodeData separately gzips a string and Base64-encodes it.
 */
package com.galsaren.android.utils;

import com.galsaren.android.CostMonitor;
import com.galsaren.android.GalsaRenAnalyticsSDK;
import com.galsaren.android.config.GalsaRenConfig;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP
 */
public class HttpService implements RemoteService {

    /**
     * This header key is read for the record count. Because every header is copied onto the
     * request, it is also sent to the server.
     */
    private static final String INTEGRATION_COUNT="dataCount";
    private static final String TAG = "GalsaRenAnalytics.HttpService";

    /**
     * The GZIP stream must be closed before toByteArray. Closing writes the final block and
     * trailer; without it the compressed bytes would be incomplete. The buffer's starting size is
     * the raw byte length.
     */
    private String encodeData(final String rawMessage) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream(
                rawMessage.getBytes().length);
        GZIPOutputStream gos = new GZIPOutputStream(os);
        gos.write(rawMessage.getBytes());
        gos.close();
        byte[] compressed = os.toByteArray();
        os.close();
        return new String(Base64Coder.encode(compressed));
    }
    /**
     * The event is tracked before the URL is switched, so the recorded url field is the one that
     * just failed.
     */
    private void handleError(int code,String message,int size,GalsaRenConfig config){
        JSONObject json=new JSONObject();
        try {
            json.put("code",code);
            json.put("dataCount",size);
            json.put("message",message);
            json.put("url",config.getServerUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GalsaRenAnalyticsSDK.sharedInstance(config.mContext,config.mToken).track("SendDataFail",json);
        config.switchToNextAvailableURL();
    }
    /**
     * Returns the response body with its lines joined without separators. Returns normally only
     * after a 200 status.
     */
    @Override
    public String performRequest(GalsaRenConfig config, String rawMessage,Map<String, Object> headers)
            throws ServiceUnavailableException, IOException {
        String result = "";

        int integrationCount = 0;
        // The count defaults to 0 if headers are null, the key is absent or the value doesn't
        // parse. For example, "25" gives 25, while "abc" is logged and leaves 0.
        String integrationStr = headers != null ? (String) headers.get(INTEGRATION_COUNT) : null;
        if(integrationStr!=null){
            try{
                integrationCount= Integer.parseInt(integrationStr);
            }catch(Exception e){
                e.printStackTrace();
                ElexLog.e(TAG,"parseInt error:"+e.getMessage());
            }
        }

        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        BufferedOutputStream bout = null;
        BufferedReader bR=null;

        try {
            // Timing starts before the URL is opened, so the measured cost includes connecting as
            // well as transfer.
            CostMonitor.getInstance().beginTime();
            URL url = new URL(config.getServerUrl());
            connection = (HttpURLConnection) url.openConnection();

            // The custom factory applies only when the opened connection is HTTPS. Plain HTTP URLs
            // ignore it.
            if(config.getSSLSocketFactory()!=null && connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(config.getSSLSocketFactory());
            }

            // InvalidParameterException is an unchecked IllegalArgumentException, not an
            // IOException. A null body therefore skips handleError, though finally still
            // disconnects.
            if (rawMessage == null) {
                throw new InvalidParameterException("Content is null");
            }

            // Timeouts are 15 seconds to connect and 30 seconds to read.
            connection.setConnectTimeout(15 * 1000);
            connection.setReadTimeout(30 * 1000);

            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            connection.setUseCaches(false);
            connection.setRequestProperty("charset", "utf-8");
            // Caller headers are set after the defaults, so a header with the same name replaces
            // Content-Type or charset.
            if (headers != null) {
                for (Map.Entry<String, Object> entry : headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry
                            .getValue().toString());
                }
            }

            // The declared length must equal the bytes written below. Both use UTF-8, so
            // multi-byte characters count correctly; "é" counts as 2. A mismatch makes the stream
            // fail.
            connection
                    .setFixedLengthStreamingMode(rawMessage.getBytes("UTF-8").length);

            out = connection.getOutputStream();
            bout = new BufferedOutputStream(out);
            bout.write(rawMessage.getBytes("UTF-8"));
            bout.flush();

            // Streams are nulled after closing so the finally block does not close them again.
            bout.close();
            bout = null;
            out.close();
            out = null;

            // This call sends the request if it hasn't gone yet, then reads the status line.
            // Failures here reach the IOException handler.
            int responseCode = connection.getResponseCode();
            ElexLog.d(TAG, "http server code:["+responseCode+"]");
            StringBuilder builder = new StringBuilder();
            // HttpURLConnection.getInputStream throws for 4xx and 5xx statuses. Catching that here
            // keeps the body empty while the status is still handled below.
            try {
                in = connection.getInputStream();
                bR = new BufferedReader(new InputStreamReader(in));
                String line = "";
                while ((line = bR.readLine()) != null) {
                    builder.append(line);
                }
                in.close();
                bR.close();
            } catch (Exception e) {
                ElexLog.e(TAG,"get result error:"+e.getMessage());
            }

            result = builder.toString();
            // Only 200 counts as success. A 201 or 204 status also triggers handleError and the
            // exception.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                ElexLog.e(TAG, "http server result error :"+result);
                handleError(responseCode,result,integrationCount,config);
                throw new ServiceUnavailableException(
                        "Service unavailable with response code: " + responseCode);
            }else {
                CostMonitor.getInstance().endTime(integrationCount,config);
                ElexLog.d(TAG, "http server result:"+result);
            }

        } catch (IOException e2) {
            // Transport failures are reported with code -1 and the exception message, then
            // rethrown unchanged.
            ElexLog.e(TAG,"post data IOException:"+e2.getMessage());
            handleError(-1,e2.getMessage(),integrationCount,config);
            throw e2;
        } finally {
            // Each close has its own try, so one failing close doesn't stop the later ones or the
            // disconnect.
            if (bout != null) {
                try {
                    bout.close();
                } catch (IOException e) {
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }

            if (in != null) {
                try {
                    in.close();
                    in = null;
                } catch (IOException e) {
                }
            }

            if(bR!=null){
                try {
                    bR.close();
                } catch (IOException e) {}
            }
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }

        return result;
    }
}
