package com.ixverex.aos;

/**
 * Trigger class for data binding generation; it has no behaviour of its own.
 */
public class DataBindingTriggerClass {}
