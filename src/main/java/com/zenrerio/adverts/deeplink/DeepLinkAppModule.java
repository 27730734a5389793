/*
 * Empty class with no members or behaviour of its own.
 */
package com.zenrerio.adverts.deeplink;

public class DeepLinkAppModule { }
