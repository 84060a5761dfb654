/*
 * Holds the client id, user name and password for a connection. Equality uses only the client id
 * and user name, and toString leaves out the password.
 */
package com.minetix.platform.http.mms.common;

import com.minetix.platform.base.util.StringUtils;

public class UserInfo {

    private String mClientId;
    private String mUserName;
    private String mPassword;

    public UserInfo(String clientId, String userName, String password) {
        this.mClientId = clientId;
        this.mUserName = userName;
        this.mPassword = password;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getPassword() {
        return mPassword;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null && obj instanceof UserInfo) {
            UserInfo info = (UserInfo) obj;
            // Delegates to the two-string overload, so two infos that differ only in password are
            // equal.
            result = equals(info.getClientId(), info.getUserName());
        }

        return result;
    }

    /**
     * Calls equals on this object's own fields, which must be non-null; null arguments simply give
     * false.
     */
    public boolean equals(String clientId, String userName) {
        return mClientId.equals(clientId) && mUserName.equals(userName);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils.obtainStringBuilder();
        sb.append("UserInfo{")
                .append("mClientId='").append(mClientId).append('\'')
                .append(", mUserName=").append(mUserName).append('\'')
                .append("}");
        return sb.toString();
    }
}
