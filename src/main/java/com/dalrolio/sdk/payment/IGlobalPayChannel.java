/*
 * Pay channel that can also fetch localized products; EPPaymentWrapper checks for it before
 * calling.
 */
package com.dalrolio.sdk.payment;

import java.util.List;

public interface IGlobalPayChannel extends IPayChannel {

    void localizedProducts(List<String> products, List<String> products_subs);
}
