/*
 * Parses the text output of a ping command into a PingInfo. build first tries one regex that reads
 * the target IP, the first reply's ttl and time, the loss percentage and the min/avg/max round
 * trip. If that fails, for example when there is no reply line, parser scans the lines for the
 * loss figure only. Instances are immutable, and any parse error yields null.
 */
package com.minetix.platform.http.mms.utils;

import com.minetix.platform.base.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 *     example output:
 * ==============example===============
 * ping -c 4 -i 0.01 -W 0.15 10.0.1.1
 * PING 10.0.1.1 (10.0.1.1) 56(84) bytes of data.
 * 64 bytes from 10.0.1.1: icmp_seq=1 ttl=64 time=0.101 ms
 * 64 bytes from 10.0.1.1: icmp_seq=2 ttl=64 time=0.123 ms
 *
 * --- 10.0.1.1 ping statistics ---
 * 4 packets transmitted, 2 received, 50% packet loss, time 29ms
 * rtt min/avg/max/mdev = 0.101/0.112/0.123/0.011 ms
 * ====================================
 *
 * </pre>
 */
public class PingInfo {

    private final static int DEFAULT_TTL = 64;

    /**
     * Flags 0x0002 | 0x0008 | 0x0020 are CASE_INSENSITIVE, MULTILINE and DOTALL, so ^ anchors at
     * each line and .*? can cross lines. Group 1 is the IP, 5 the ttl, 6 the time, 9 the loss and
     * 11 to 13 the min, avg and max rtt; the other groups are matched but unused.
     */
    private static Pattern sPattern = Pattern.compile("" +
            "^PING\\b[^(]*\\(([^)]*)\\)\\s([^.]*)\\..*?" +
            "^(\\d+\\sbytes).*?" +
            "icmp_seq=(\\d+).*?" +
            "ttl=(\\d+).*?" +
            "time=(.*?)ms.*?" +
            "(\\d+)\\spackets\\stransmitted.*?" +
            "(\\d+)\\sreceived.*?" +
            "(\\d+)%\\spacket\\sloss.*?" +
            "time\\s(\\d+ms).*?" +
            "=\\s([^\\/]*)\\/([^\\/]*)\\/([^\\/]*)\\/(.*?)\\sms", 0x0002 | 0x0008 | 0x0020);

    public final String ip;
    /**
     * Holds DEFAULT_TTL minus the reply ttl, not the raw ttl; the fallback parser sets 0.
     */
    public final int ttl;
    public final double time;   //单位：ms
    /**
     * Packet loss in percent, e.g. 50 for 50%.
     */
    public final double loss;
    public final double minRtt; //最小值
    public final double avgRtt; //平均值
    public final double maxRtt; //最大值

    @Override
    public String toString() {
        StringBuilder sb = StringUtils.obtainStringBuilder();
        sb.append("PingInfo")
                .append("{").append("ip")
                .append("='").append(ip).append('\'')
                .append(", ").append("ttl")
                .append("=").append(ttl)
                .append(", ").append("time")
                .append("=").append(time)
                .append(", ").append("loss")
                .append("=").append(loss)
                .append("}");
        return sb.toString();
    }

    private PingInfo(String _ip, int _ttl, double _time, double _loss, double _min_rtt, double _avg_rtt, double _max_rtt){
        ip = _ip;
        ttl = _ttl;
        time = _time;
        loss = _loss;
        minRtt = _min_rtt;
        avgRtt = _avg_rtt;
        maxRtt = _max_rtt;
    }

    public static PingInfo build(String msg){
        PingInfo instance = null;
        try {
            Pattern pattern = sPattern;
            Matcher matcher = pattern.matcher(msg);
            if (matcher.find()){
                String ip = matcher.group(1);
                // For the sample output, ttl=64 gives 64 - 64 = 0, time is 0.101 from the first
                // reply, loss is 50 and the rtt values are 0.101, 0.112 and 0.123. Double.valueOf
                // trims the space left after 0.101.
                int ttl = DEFAULT_TTL - Integer.valueOf(matcher.group(5));
                double time = Double.valueOf(matcher.group(6));
                double loss = Double.valueOf(matcher.group(9));
                double min_rtt = Double.valueOf(matcher.group(11));
                double avg_rtt = Double.valueOf(matcher.group(12));
                double max_rtt = Double.valueOf(matcher.group(13));

                instance = new PingInfo(ip, ttl, time, loss, min_rtt, avg_rtt, max_rtt);
            } else {
                instance = parser(msg);
            }
        } catch (Throwable e){

            e.printStackTrace();
        }

        return instance;
    }

    private static PingInfo parser(String msg){
        PingInfo instance = null;
        String[] lines = msg.split("\n");
        String server = "";

        for (String line : lines){
            int index = line.indexOf("packet loss");

            if (index != -1){
                StringBuilder lossNum = new StringBuilder();
                // index points at "packet loss"; index-1 is a space and index-2 the percent sign,
                // so reading starts at index-3, the last digit, and walks left until a space. For
                // "0 received, 100% packet loss" this yields 100. If no space comes before the
                // digits, charAt reaches a negative index and build catches the exception and
                // returns null.
                int idx = 3;
                while (true){
                    char ch = line.charAt(index - idx++);
                    if (ch == ' ')
                        break;

                    lossNum.insert(0, ch);
                }

                // Each loss line overwrites the instance, so the last one wins; all other numbers
                // are 0.
                instance = new PingInfo(server, 0, 0d, Double.valueOf(lossNum.toString()), 0d, 0d, 0d);
            } else if (line.indexOf("bytes of data") != -1){
                // Keeps the whole PING header line as the ip field, not just the address.
                server = line;
            }
        }
        // Returns null when no line contains packet loss.
        return instance;
    }

}
