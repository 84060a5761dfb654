package com.minetix.platform.chat.data.model.message.card.model;

import java.io.Serializable;

/**
 * A button of a system card (Gson, from the card's sdkTypeParam): its text and colour, its
 * background type, and what the game gets when it is tapped.
 */
public class SystemCardButtonInfo implements Serializable {
    private String title;
    private String titleColor;
    private String bgImage;
    private String clickParam;

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getClickParam() {
        return clickParam;
    }
}
