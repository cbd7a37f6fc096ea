// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.api;

/** Look of the chat screen: bubble backgrounds (drawable ids, 0 = the built-in bubbles). */
public class UIKitOptions {
    public int messageLeftBackground;
    public int messageRightBackground;
    public String appCacheDir;
}
