/*
 * Declares the Android activity that runs the Capacitor bridge.
 */
package com.talsaren.test;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so all behaviour is inherited from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
