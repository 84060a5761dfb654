package com.minetix.platform.base.rxbus;

/**
 * An event that carries nothing but its tag.
 */
public class DefaultEvent {
}
