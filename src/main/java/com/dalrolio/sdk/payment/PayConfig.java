package com.dalrolio.sdk.payment;

/**
 * Carries no settings yet; one new instance is passed to each channel's init.
 */
public class PayConfig {
}
