/*
 * Describes a store product as an immutable value built through a Builder: id, name, type,
 * description, price amount, currency and formatted price, plus a billing period, period count and
 * optional introductory offer. BillingPeriod parses period text such as P1M into a number and a
 * unit word, and Introductory holds the same price and period fields for an introductory offer,
 * built through its own Builder. EPPayment gets its product list by converting the server's
 * product details into this type.
 */
package com.dalrolio.sdk.payment;

import com.dalrolio.sdk.utils.Logger;

public class EPProduct {

    /**
     * 商品ID
     */
    private final String productId;
    /**
     * 商品的名称
     */
    private final String productName;
    /**
     * 商品的类型
     */
    private final String productType;
    /**
     * 商品描述
     */
    private final String description;
    /**
     * 商品价格金额
     */
    private final String amount;
    /**
     * 商品价格的币种代码
     */
    private final String currency;
    /**
     * 商品价格
     */
    private final String formattedPrice;
    /**
     * 订阅周期
     */
    private final EPProduct.BillingPeriod billingPeriod;
    /**
     * 周期数量
     */
    private final int periodCount;

    /**
     * Optional introductory offer; null when the builder never set one.
     */
    private final EPProduct.Introductory introductory;

    /**
     * Copies every builder field, so later builder changes do not touch products already built,
     * though a BillingPeriod or Introductory passed in is shared by reference.
     */
    private EPProduct(Builder builder) {
        this.productId = builder.productId;
        this.productName = builder.productName;
        this.productType = builder.productType;
        this.description = builder.description;
        this.amount = builder.amount;
        this.currency = builder.currency;
        this.formattedPrice = builder.formattedPrice;
        this.billingPeriod = builder.billingPeriod;
        this.periodCount = builder.periodCount;
        this.introductory = builder.introductory;
    }

    public static Builder newBuilder() {
        return new EPProduct.Builder();
    }

    public String getProductId() {
        // Id, name, type and description turn null into an empty string; amount, currency,
        // formatted price, billing period and introductory come back as stored and may be null.
        return productId == null ? "" : productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }


    public String getDescription() {
        return description == null ? "" : description;
    }


    public String getAmount() {
        return amount;
    }


    public String getCurrency() {
        return currency;
    }


    public String getFormattedPrice() {
        return formattedPrice;
    }


    public BillingPeriod getBillingPeriod() {
        return billingPeriod;
    }


    /**
     * 0 when the builder never set it.
     */
    public int getPeriodCount() {
        return periodCount;
    }


    public EPProduct.Introductory getIntroductory() {
        return introductory;
    }

    @Override
    public String toString() {
        return "EPProduct{" +
                "productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productType='" + productType + '\'' +
                ", description='" + description + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", formattedPrice='" + formattedPrice + '\'' +
                ", billingPeriod=" + billingPeriod +
                ", periodCount=" + periodCount +
                ", introductory=" + introductory +
                '}';
    }

    /**
     * Collects fields for EPProduct; each setter returns this for chaining and nothing is
     * validated, so build accepts any combination, including none.
     */
    public static final class Builder {
        /**
         * 商品ID
         */
        private String productId;
        /**
         * 商品的名称
         */
        private String productName;
        /**
         * 商品的类型
         */
        private String productType;
        /**
         * 商品描述
         */
        private String description;
        /**
         * 商品价格金额
         */
        private String amount;
        /**
         * 商品价格的币种代码
         */
        private String currency;
        /**
         * 商品价格
         */
        private String formattedPrice;
        /**
         * 订阅周期
         */
        private EPProduct.BillingPeriod billingPeriod;
        /**
         * 周期数量
         */
        private int periodCount;

        private EPProduct.Introductory introductory;

        /**
         * Private, so newBuilder is the only way to obtain one.
         */
        private Builder() {
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder productName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder productType(String productType) {
            this.productType = productType;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder currency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder formattedPrice(String formattedPrice) {
            this.formattedPrice = formattedPrice;
            return this;
        }

        public Builder billingPeriod(EPProduct.BillingPeriod billingPeriod) {
            this.billingPeriod = billingPeriod;
            return this;
        }

        public Builder periodCount(int periodCount) {
            this.periodCount = periodCount;
            return this;
        }

        public Builder introductory(EPProduct.Introductory introductory) {
            this.introductory = introductory;
            return this;
        }

        public EPProduct build() {
            // Each call gives a new EPProduct from the builder's current values.
            return new EPProduct(this);
        }
    }

    public static final class BillingPeriod {

        /**
         * Set only by the constructors; after rejected input, number stays 0 and unit null.
         */
        private int number;
        private String unit;

        public int getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        public BillingPeriod(int number, String unit) {
            this.number = number;
            this.unit = unit;
        }

        /**
         * 解析形如 P1M 的周期字符串
         */
        public BillingPeriod(String periodStr) {
            // Input that is null, does not start with P or is shorter than three characters is
            // logged and left unparsed, with number 0 and unit null; P1 fails the length check.
            if (periodStr == null || !periodStr.startsWith("P") || periodStr.length() < 3) {
                Logger.e("Parameter noncompliance !");
                return;
            }
            // Everything between the leading P and the final character is the number, so P12W
            // gives 12; text there that is not an integer, as in P1Y2M, makes parseInt throw
            // NumberFormatException out of the constructor.
            String strNumber = periodStr.substring(1, periodStr.length() - 1);
            this.number = Integer.parseInt(strNumber);
            // The last character picks the unit word: W, M and Y give Week, Month and Year, so P1M
            // gives number 1 and unit Month; any other letter, such as D in P3D, leaves unit null.
            String strUnit = periodStr.substring(periodStr.length() - 1);
            if (strUnit.equals("W")) {
                this.unit = "Week";
            }
            if (strUnit.equals("M")) {
                this.unit = "Month";
            }
            if (strUnit.equals("Y")) {
                this.unit = "Year";
            }
        }

        @Override
        public String toString() {
            return "BillingPeriod{" +
                    "number=" + number +
                    ", unit='" + unit + '\'' +
                    '}';
        }
    }

    /**
     * Introductory offer price with the same amount, currency, formatted price, billing period and
     * period count fields as a product but no identity fields, built only through its own Builder.
     */
    public static final class Introductory {
        private final String amount;
        /**
         * 商品价格的币种代码
         */
        private final String currency;
        /**
         * 商品价格
         */
        private final String formattedPrice;
        /**
         * 订阅周期
         */
        private final EPProduct.BillingPeriod billingPeriod;
        /**
         * 周期数量
         */
        private final int periodCount;

        /**
         * Getters return these values unchanged, so unset strings and period stay null and
         * periodCount stays 0.
         */
        private Introductory(Builder builder) {
            amount = builder.amount;
            currency = builder.currency;
            formattedPrice = builder.formattedPrice;
            billingPeriod = builder.billingPeriod;
            this.periodCount = builder.periodCount;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getAmount() {
            return amount;
        }


        public String getCurrency() {
            return currency;
        }


        public String getFormattedPrice() {
            return formattedPrice;
        }


        public EPProduct.BillingPeriod getBillingPeriod() {
            return billingPeriod;
        }

        public int getPeriodCount() {
            return periodCount;
        }

        @Override
        public String toString() {
            return "Introductory{" +
                    "amount='" + amount + '\'' +
                    ", currency='" + currency + '\'' +
                    ", formattedPrice='" + formattedPrice + '\'' +
                    ", billingPeriod=" + billingPeriod +
                    ", periodCount=" + periodCount +
                    '}';
        }

        /**
         * Chained setters with no validation; build can be called any number of times, each call
         * giving a new Introductory.
         */
        public static final class Builder {
            /**
             * 商品价格金额
             */
            private String amount;
            /**
             * 商品价格的币种代码
             */
            private String currency;
            /**
             * 商品价格
             */
            private String formattedPrice;
            /**
             * 订阅周期
             */
            private EPProduct.BillingPeriod billingPeriod;
            /**
             * 周期数量
             */
            private int periodCount;

            private Builder() {
            }

            public EPProduct.Introductory.Builder amount(String amount) {
                this.amount = amount;
                return this;
            }

            public EPProduct.Introductory.Builder currency(String currency) {
                this.currency = currency;
                return this;
            }

            public EPProduct.Introductory.Builder formattedPrice(String formattedPrice) {
                this.formattedPrice = formattedPrice;
                return this;
            }

            public EPProduct.Introductory.Builder billingPeriod(EPProduct.BillingPeriod billingPeriod) {
                this.billingPeriod = billingPeriod;
                return this;
            }

            public EPProduct.Introductory.Builder periodCount(int periodCount) {
                this.periodCount = periodCount;
                return this;
            }

            public EPProduct.Introductory build() {
                return new EPProduct.Introductory(this);
            }
        }
    }
}
