// Stand-in for the Tapjoy SDK's error: a request failed.
package com.tapjoy;

/**
 * Carries no code or message here, unlike the Tapjoy SDK's TJError, which has both.
 */
public class TJError { }
