/*
 * Plain holder for a stroke colour string and a text colour string. Both fields carry Gson's
 * Expose mark, so a Gson set to require it still reads and writes them, and toString quotes both
 * for logs.
 */
package com.minetix.platform.chat.data.dynamic.model;

import com.google.gson.annotations.Expose;

public class JobTitleColor {
    /**
     * 描边颜色
     */
    @Expose
    public String strokeColor;

    /**
     * 文字颜色
     */
    @Expose
    public String textColor;

    public JobTitleColor(String strokeColor, String textColor) {
        this.strokeColor = strokeColor;
        this.textColor = textColor;
    }

    @Override
    public String toString() {
        return "JobTitleColor{" +
                "strokeColor='" + strokeColor + '\'' +
                ", textColor='" + textColor + '\'' +
                '}';
    }
}
