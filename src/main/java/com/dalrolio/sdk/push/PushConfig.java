package com.dalrolio.sdk.push;

/**
 * Push configure
 */
public class PushConfig {

}
