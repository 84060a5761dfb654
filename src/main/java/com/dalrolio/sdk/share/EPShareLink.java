package com.dalrolio.sdk.share;

/**
 * A class to contain link content.
 */
public class EPShareLink  {
    /**
     * These fields are package-private and have no setters. Null is allowed for both.
     */
    String  linkUrl;  // The share link url.
    String quote;   // The share quote info.

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getQuote() {
        return quote;
    }

    /**
     * Neither value is validated.
     */
    public EPShareLink(String linkUrl, String quote) {
        this.linkUrl = linkUrl;
        this.quote = quote;
    }

    @Override
    public String toString() {
        return "EPShareLink{" +
                "linkUrl='" + linkUrl + '\'' +
                ", quote='" + quote + '\'' +
                '}';
    }
}
