// Stand-in for the Honor ad SDK (com.hihonor.adsdk) SplashAdLoad: the app only holds a
// reference to one; the stand-in never loads a splash.
package com.hihonor.adsdk.splash;

public class SplashAdLoad {
}
