// Stand-in for DCloud uni-app SDK (io.dcloud.feature.sdk): settings of the mini-program host (not the real library).
package io.dcloud.feature.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The builder fills one instance, so each build returns that same object; menu items are copied,
 * and null gives an empty list.
 */
public class DCSDKInitConfig {
    public boolean capsule;
    public boolean enableBackground;
    public String menuDefFontSize;
    public String menuDefFontColor;
    public String menuDefFontWeight;
    public List<MenuActionSheetItem> menuActionSheetItems = new ArrayList<>();

    public static class Builder {
        private final DCSDKInitConfig config = new DCSDKInitConfig();

        public Builder setCapsule(boolean value) { config.capsule = value; return this; }
        public Builder setEnableBackground(boolean value) { config.enableBackground = value; return this; }
        public Builder setMenuDefFontSize(String value) { config.menuDefFontSize = value; return this; }
        public Builder setMenuDefFontColor(String value) { config.menuDefFontColor = value; return this; }
        public Builder setMenuDefFontWeight(String value) { config.menuDefFontWeight = value; return this; }

        public Builder setMenuActionSheetItems(List<MenuActionSheetItem> items) {
            config.menuActionSheetItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
            return this;
        }

        public DCSDKInitConfig build() { return config; }
    }
}
