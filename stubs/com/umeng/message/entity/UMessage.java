// Stand-in for UMeng push (com.umeng.message.entity): the push message a tapped notification hands over (not the real library).
package com.umeng.message.entity;

public class UMessage {
    /** What the tap does: "go_custom" hands the message to the app's custom action. */
    public String after_open;
    /** The app's own content of a custom action. */
    public String custom;
}
