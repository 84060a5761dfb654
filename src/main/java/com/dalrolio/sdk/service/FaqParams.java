/*
 * Carries one FAQ id, null until setFaqId is called, which EPAIHelpHelper.showSingleFAQ hands to
 * AIHelp as it stands.
 */
package com.dalrolio.sdk.service;

import androidx.annotation.NonNull;

/**
 * Which FAQ to show on its own.
 */
public class FaqParams {
    private String faqId;

    public String getFaqId() {
        return faqId;
    }

    public void setFaqId(String faqId) {
        this.faqId = faqId;
    }

    @NonNull
    @Override
    public String toString() {
        return "FaqParams{faqId='" + faqId + "'}";
    }
}
