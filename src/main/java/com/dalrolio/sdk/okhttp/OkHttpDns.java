/*
 * Resolves host names for OkHttp in three stages, moving on only when the previous stage gave no
 * addresses. It tries the platform resolver first, then Google's DNS-over-HTTPS JSON endpoint,
 * then a POST to each of two fixed IP URLs in turn. An optional IAccountMonitor is told of each
 * failed stage and the one stage that succeeds, with that stage's duration and the total since the
 * system lookup began. Errors inside a stage are logged and swallowed, so lookup returns an empty
 * list instead of throwing when every stage fails.
 */
package com.dalrolio.sdk.okhttp;

import com.dalrolio.sdk.account.IAccountMonitor;
import com.dalrolio.sdk.utils.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现Dns接口的DNS解析
 */
public class OkHttpDns implements Dns {

    /**
     * Null when built with the no-argument constructor; every report is guarded by a null check,
     * so monitoring is then skipped.
     */
    private IAccountMonitor mMonitor;

    public OkHttpDns(IAccountMonitor accountMonitor) {
        this.mMonitor = accountMonitor;
    }

    public OkHttpDns() {

    }

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        //优先使用系统DNS解析——超时时间未知
        long startSystemDns = System.currentTimeMillis();
        // Dns.SYSTEM throws UnknownHostException on failure; catching it turns that case into an
        // empty list so the fallbacks run.
        List<InetAddress> inetAddresses = new ArrayList<>();
        try {
            inetAddresses.addAll(Dns.SYSTEM.lookup(host));
        } catch (UnknownHostException e) {
            Logger.e("lookup " + e);
        }
        long endSystemDns = System.currentTimeMillis();

        if (inetAddresses.isEmpty()) {
            if (null != mMonitor) {
                // Stage and total times are equal here because the system lookup is the first
                // stage.
                mMonitor.dnsParseFailed("System", endSystemDns - startSystemDns, endSystemDns - startSystemDns);
            }

            // A plain client uses OkHttp's default resolver, not this class, so resolving
            // dns.google or the IP URLs does not call back into lookup. It is built once per
            // fallback run and shared by both HTTP stages.
            OkHttpClient client = new OkHttpClient.Builder().build();

            //DNS域名解析，Google提供的服务，创建HTTP DNS请求
            long startGoogleDns = System.currentTimeMillis();
            List<InetAddress> byGoogleDns = httpDnsByGoogle(host, client);
            if (!byGoogleDns.isEmpty()) {
                inetAddresses.addAll(byGoogleDns);
            }
            long endGoogleDns = System.currentTimeMillis();

            if (inetAddresses.isEmpty()) {
                if (null != mMonitor) {
                    // Example: a 100 ms system failure followed by a 250 ms Google stage reports
                    // about 250 ms for the stage and about 350 ms in total, because the total is
                    // measured from startSystemDns.
                    mMonitor.dnsParseFailed("Google", endGoogleDns - startGoogleDns, endGoogleDns - startSystemDns);
                }

                //DNS服务器IP
                final String[] amazonIpAddresses = new String[]{"http://203.0.113.1", "http://203.0.113.2"};

                //DNS域名解析，通过DNS服务器IP直接访问，任一成功即停止
                long startAmazonDns = System.currentTimeMillis();
                for (String ipAddress : amazonIpAddresses) {
                    List<InetAddress> byAmazonDns = httpDnsByIpUrl(host, client, ipAddress);
                    if (!byAmazonDns.isEmpty()) {
                        inetAddresses.addAll(byAmazonDns);
                        break;
                    }
                }
                long endAmazonDns = System.currentTimeMillis();

                // This stage reports under the label HTTP, and its stage time covers every URL
                // tried.
                if (inetAddresses.isEmpty()) {
                    if (null != mMonitor) {
                        mMonitor.dnsParseFailed("HTTP", endAmazonDns - startAmazonDns, endAmazonDns - startSystemDns);
                    }
                } else {
                    if (null != mMonitor) {
                        mMonitor.dnsParseSuccess("HTTP", endAmazonDns - startAmazonDns, endAmazonDns - startSystemDns);
                    }
                }
            } else {
                if (null != mMonitor) {
                    mMonitor.dnsParseSuccess("Google", endGoogleDns - startGoogleDns, endGoogleDns - startSystemDns);
                }
            }
        } else {
            if (null != mMonitor) {
                mMonitor.dnsParseSuccess("System", endSystemDns - startSystemDns, endSystemDns - startSystemDns);
            }
        }

        return inetAddresses;
    }

    /**
     * Google 提供的DNS服务器解析
     */
    private List<InetAddress> httpDnsByGoogle(String hostname, OkHttpClient client) {
        List<InetAddress> inetAddresses = new ArrayList<>();
        // Only A records are requested, so the result holds IPv4 addresses only.
        String googleHttpDns = String.format("https://dns.google/resolve?name=%s&type=A", hostname);
        try {
            Request request = new Request.Builder().url(googleHttpDns).get().build();
            Response response = client.newCall(request).execute();
            // A non-2xx status closes the response and throws, which the catch below turns into an
            // empty result.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HttpDns request failed !");
            }

            String body = Objects.requireNonNull(response.body()).string();
            JSONObject responseJson = new JSONObject(body);
            // A missing Answer array, as for a name that does not exist, leaves the list empty.
            JSONArray jsonArray = responseJson.optJSONArray("Answer");
            if (null != jsonArray) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    // Only A records (type 1) carry an IP address; CNAME and others are skipped.
                    if (object.optInt("type") != 1) {
                        continue;
                    }
                    String address = object.optString("data");
                    // The data of an A record is an IP literal, so getByName parses it without
                    // another lookup.
                    InetAddress inetAddress = InetAddress.getByName(address);
                    inetAddresses.add(inetAddress);
                }
            }
        } catch (IOException | JSONException e) {
            Logger.e("lookup " + e);
        }
        return inetAddresses;
    }

    /**
     * DNS Server IP 提供的直接解析服务
     */
    private List<InetAddress> httpDnsByIpUrl(String hostname, OkHttpClient client, String ipUrl) {
        List<InetAddress> inetAddresses = new ArrayList<>();
        String requestBody = String.format("{\"recordName\":\"%s\",\"recordType\":\"A\"}", hostname);

        try {
            Request request = new Request.Builder()
                    .url(ipUrl)
                    .addHeader("Content-Type", "application/json")
                    .post(RequestBody.create(requestBody, MediaType.parse("application/json")))
                    .build();

            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HttpDns request failed !");
            }

            String body = Objects.requireNonNull(response.body()).string();

            // 示例：返回内容格式如下：
            /**
             * "data.host.example. 0 IN A 203.0.113.10"
             */
            String content = body.replaceAll("^\"|\"$", "");
            // Only the first record line is used. The sample above splits into name, TTL, IN, A
            // and the address, and the fifth token becomes the result. Fewer than five tokens, or
            // a class and type other than IN and A, throws; that is logged and yields an empty
            // list.
            String[] split = content.split("\\s+");
            if (split.length >= 5) {
                if (split[2].equalsIgnoreCase("IN") && split[3].equalsIgnoreCase("A")) {
                    String address = split[4];
                    InetAddress inetAddress = InetAddress.getByName(address);
                    inetAddresses.add(inetAddress);
                } else {
                    throw new IOException("HttpDns request invalid format !");
                }
            } else {
                throw new IOException("HttpDns request invalid format !");
            }
        } catch (IOException e) {
            Logger.e("lookup " + e);
        }
        return inetAddresses;
    }

}
