package com.baidu.location;

/**
 * Stand-in for Baidu's BDAbstractLocationListener (no SDK is served).
 */
public abstract class BDAbstractLocationListener implements BDLocationListener {
}
