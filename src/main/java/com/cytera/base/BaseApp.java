/*
 * Application class that inherits multidex support from MultiDexApplication and adds nothing else.
 */
package com.cytera.base;

import androidx.multidex.MultiDexApplication;

public class BaseApp extends MultiDexApplication {
}
