/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; share dialogs report
 * success for what they can show, and there is no deferred app link.
 */
package com.facebook.share.model;

import java.util.List;

public final class GameRequestContent {
    public enum Filters { APP_USERS, APP_NON_USERS }

    public final String title;
    public final String message;
    public final List<String> recipients;

    private GameRequestContent(Builder b) {
        title = b.title;
        message = b.message;
        recipients = b.recipients;
    }

    public static final class Builder {
        private String title;
        private String message;
        private List<String> recipients;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setData(String data) {
            return this;
        }

        public Builder setRecipients(List<String> recipients) {
            this.recipients = recipients;
            return this;
        }

        public Builder setFilters(Filters filters) {
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(this);
        }
    }
}
