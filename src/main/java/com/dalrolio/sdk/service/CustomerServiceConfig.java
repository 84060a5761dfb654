package com.dalrolio.sdk.service;

/**
 * Basic customer service config which is needed in the customer service channel.
 */

public class CustomerServiceConfig {

}
