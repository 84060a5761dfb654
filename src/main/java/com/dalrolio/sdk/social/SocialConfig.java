/*
 * Empty base type that bounds BaseSocial's configuration parameter; it carries no fields itself.
 */
package com.dalrolio.sdk.social;

public class SocialConfig {

}
