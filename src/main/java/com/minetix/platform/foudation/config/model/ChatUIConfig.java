/*
 * Holds, as plain strings, a version, an MD5 and a URL for each of five configuration resources:
 * dialog, UI, chengWeiTitleConfig, color and text font. The getters and setters only copy
 * references and do no validation, and toString builds a readable summary.
 */
package com.minetix.platform.foudation.config.model;

import com.google.gson.annotations.SerializedName;

public class ChatUIConfig {
    private String dialogUrl;
    private String dialogVersion;
    private String dialogMd5;
    /**
     * The JSON key is url, not uiUrl; the Java name can change freely, but the annotation value
     * must match the payload.
     */
    @SerializedName("url")
    private String uiUrl;
    private String uiVersion;
    /**
     * Likewise, this field is read from the JSON key md5.
     */
    @SerializedName("md5")
    private String uiMd5;
    /**
     * The three chengWeiTitleConfig fields have getters but no setters, so within this class only
     * deserialization, which writes fields directly, fills them.
     */
    private String chengWeiTitleConfigVersion;
    private String chengWeiTitleConfigMd5;
    private String chengWeiTitleConfigUrl;

    private String colorConfigVersion;//颜色配置
    private String colorConfigMd5;
    private String colorConfigUrl;

    private String textFontConfigVersion;                      //字体配置
    private String textFontConfigMd5;
    private String textFontConfigUrl;


    /**
     * Every getter returns null for a key that was absent from the JSON, so callers must check
     * before use.
     */
    public String getDialogUrl() {
        return dialogUrl;
    }

    public String getDialogVersion() {
        return dialogVersion;
    }

    public String getDialogMd5() {
        return dialogMd5;
    }

    public String getUiUrl() {
        return uiUrl;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public String getUiMd5() {
        return uiMd5;
    }

    public String getChengWeiTitleConfigVersion() {
        return chengWeiTitleConfigVersion;
    }

    public String getChengWeiTitleConfigMd5() {
        return chengWeiTitleConfigMd5;
    }

    public String getChengWeiTitleConfigUrl() {
        return chengWeiTitleConfigUrl;
    }

    public void setUiUrl(String uiUrl) {
        this.uiUrl = uiUrl;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    public void setUiMd5(String uiMd5) {
        this.uiMd5 = uiMd5;
    }

    public void setDialogUrl(String dialogUrl) {
        this.dialogUrl = dialogUrl;
    }

    public void setDialogVersion(String dialogVersion) {
        this.dialogVersion = dialogVersion;
    }

    public void setDialogMd5(String dialogMd5) {
        this.dialogMd5 = dialogMd5;
    }

    public String getColorConfigVersion() {
        return colorConfigVersion;
    }

    public void setColorConfigVersion(String colorConfigVersion) {
        this.colorConfigVersion = colorConfigVersion;
    }

    public String getColorConfigMd5() {
        return colorConfigMd5;
    }

    public void setColorConfigMd5(String colorConfigMd5) {
        this.colorConfigMd5 = colorConfigMd5;
    }

    public String getColorConfigUrl() {
        return colorConfigUrl;
    }

    public void setColorConfigUrl(String colorConfigUrl) {
        this.colorConfigUrl = colorConfigUrl;
    }

    public String getTextFontConfigVersion() {
        return textFontConfigVersion;
    }

    public void setTextFontConfigVersion(String textFontConfigVersion) {
        this.textFontConfigVersion = textFontConfigVersion;
    }

    public String getTextFontConfigMd5() {
        return textFontConfigMd5;
    }

    public void setTextFontConfigMd5(String textFontConfigMd5) {
        this.textFontConfigMd5 = textFontConfigMd5;
    }

    public String getTextFontConfigUrl() {
        return textFontConfigUrl;
    }

    public void setTextFontConfigUrl(String textFontConfigUrl) {
        this.textFontConfigUrl = textFontConfigUrl;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a missing value prints as
        // dialogUrl='null' rather than failing.
        return "ChatUIConfig{" +
                "dialogUrl='" + dialogUrl + '\'' +
                ", dialogVersion='" + dialogVersion + '\'' +
                ", dialogMd5='" + dialogMd5 + '\'' +
                ", uiUrl='" + uiUrl + '\'' +
                ", uiVersion='" + uiVersion + '\'' +
                ", uiMd5='" + uiMd5 + '\'' +
                ", chengWeiTitleConfigVersion='" + chengWeiTitleConfigVersion + '\'' +
                ", chengWeiTitleConfigMd5='" + chengWeiTitleConfigMd5 + '\'' +
                ", chengWeiTitleConfigUrl='" + chengWeiTitleConfigUrl + '\'' +
                '}';
    }
}
