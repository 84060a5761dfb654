package com.dalrolio.sdk.service;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

/**
 * The customer information which should be collected when open function
 * receipt customer review.
 */
public class AttachParams {
    /**
     * Entrance id which is located in customer in portal
     */
    private String entranceId;
    /**
     * Custom welcome message all channels
     */
    private String welcomeMessage;

    /**
     * Source tag list which is located in customer in portal
     */
    private String[] tags;

    /**
     * Custom data
     */
    private Map<String, Object> customData;

    /**
     * Get entrance id in portal
     *
     * @return String Entrance id
     */
    public String getEntranceId() {
        return entranceId;
    }

    /**
     * Get welcome message
     *
     * @return String welcome message
     */
    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    /**
     * Get tags concerned with feedback
     *
     * @return String[]  tag list
     */
    public String[] getTags() {
        return tags;
    }

    /**
     * Get custom data
     *
     * @return Map<String, Object> the custom data info
     */
    public Map<String, Object> getCustomData() {
        return customData;
    }

    @Override
    public String toString() {
        // Tags are printed through Arrays.toString, which gives "null" for a null array. The
        // custom data is printed as JSON text.
        return "AttachParams{" +
                "entranceId='" + entranceId + '\'' +
                ", welcomeMessage='" + welcomeMessage + '\'' +
                ", tags=" + Arrays.toString(tags) +
                    ", customData=" + (customData == null ? null : new JSONObject(customData)) +
                '}';
    }

    /**
     * This constructor is not used by the builder. Being private, it keeps instances from being
     * created outside the class.
     */
    private AttachParams() {

    }

    /**
     * The array and the map are stored as references and are not copied, so later changes by the
     * caller show through in this object.
     */
    private AttachParams(Builder builder) {
        entranceId = builder.entranceId;
        welcomeMessage = builder.welcomeMessage;
        tags = builder.tags;
        customData = builder.customData;
    }

    /**
     * Create a new attach params builder
     * @return The attach params builder
     */

    public static Builder newBuilder() {
        // Each call returns a fresh builder with every field unset.
        return new Builder();
    }


    /**
     * The attach params builder class
     */
    public static final class Builder {
        /**
         * Any field not set stays null in the built object.
         */
        private String entranceId;
        private String welcomeMessage;
        private String[] tags;
        private Map<String, Object> customData;

        private Builder() {
        }

        /**
         * Set the entrance id in portal
         * @param entranceId The entrance id in portal
         * @return The builder of attach params
         */
        public Builder entranceId(String entranceId) {
            // No validation is done, so null is accepted.
            this.entranceId = entranceId;
            return this;
        }

        /**
         * Set the welcome message string for all channels
         *
         * @param welcomeMessage the custom welcome message
         * @return The builder of attach params
         */
        public Builder welcomeMessage(String welcomeMessage) {
            this.welcomeMessage = welcomeMessage;
            return this;
        }

        /**
         * Set the tags array concerned in feedback page
         * @param tags the tags array
         * @return The builder of attach params
         */
        public Builder tags(String[] tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Set the custom data
         *
         * @param customData the custom data map
         * @return The builder of attach params
         */
        public Builder customData(Map<String, Object> customData) {
            this.customData = customData;
            return this;
        }

        /**
         * Create the attach params object
         * @return the attach params object
         */
        public AttachParams build() {
            // Build may be called more than once. The built objects share the same array and map
            // instances.
            return new AttachParams(this);
        }
    }
}
