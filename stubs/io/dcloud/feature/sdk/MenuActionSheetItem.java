// Stand-in for DCloud uni-app SDK (io.dcloud.feature.sdk): one entry of a mini-program's capsule menu (not the real library).
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public final String title;
    public final String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
