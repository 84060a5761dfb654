/*
 * Describes one downloadable resource by name, optional user id, URL, version string and MD5. Its
 * key scopes stored records per user, and its completeness check decides whether the manager
 * treats it as usable. Equality compares all five fields and treats null and empty strings as
 * equal.
 */
package com.minetix.platform.chat.data.dynamic;

import android.text.TextUtils;

public class DynamicResourceVersion {
    private String name;//资源名称
    private String userId;//用户id
    private String url;//下载地址
    private String version;//版本号
    private String md5;//md5



    public DynamicResourceVersion(String name, String url, String version, String md5) {
        this(name,null,url,version,md5);
    }

    public DynamicResourceVersion(String name, String userId, String url, String version, String md5) {
        this.name = name;
        this.userId = userId;
        this.url = url;
        this.version = version;
        this.md5 = md5;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Without a user id the key is the bare name; with one it is the id directly followed by the
     * name, so "42" and "avatar" give "42avatar".
     */
    public String getKey() {
        if (TextUtils.isEmpty(userId)){
            return name;
        }
        return userId + name;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * 检查关键属性是否有空
     */
    public boolean isEmpty() {
        // userId is optional; a version missing any of the other four fields is treated by callers
        // as having no resource.
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(url) || TextUtils.isEmpty(version) || TextUtils.isEmpty(md5);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DynamicResourceVersion) {
            DynamicResourceVersion newVersion = (DynamicResourceVersion) obj;
            // isStringEquals makes null and "" compare equal for every field.
            return isStringEquals(this.name, newVersion.name)
                    && isStringEquals(this.userId, newVersion.userId)
                    && isStringEquals(this.url, newVersion.url)
                    && isStringEquals(this.version, newVersion.version)
                    && isStringEquals(this.md5, newVersion.md5);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // null and "" both add 0, since "".hashCode() is 0, which keeps the hash in line with
        // equals; leaving out userId only makes versions that differ by user id share a hash.
        return arrayHashCode(name, url, version, md5);
    }

    private int arrayHashCode(String... a) {
        if (a == null)
            return 0;

        int result = 1;

        // Uses the same 31-based combination as Arrays.hashCode.
        for (String element : a)
            result = 31 * result + (element == null ? 0 : element.hashCode());

        return result;
    }

    private boolean isStringEquals(String str1, String str2) {
        if (TextUtils.isEmpty(str1)) {
            return TextUtils.isEmpty(str2);
        }
        return str1.equals(str2);
    }
}
