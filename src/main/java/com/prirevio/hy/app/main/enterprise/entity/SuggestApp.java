/*
 * App suggestion whose isSelected flag drives both its background drawable and its check-icon
 * drawable, so toggling the flag changes what both getters return together.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import com.prirevio.hy.R;

import java.io.Serializable;

public class SuggestApp implements Serializable {
    public String appUuid;
    public String appName;
    public String appUrl;
    private String appUrlId;
    public String desc;
    public String price;

    /**
     * Starts unselected, so a new instance shows the unselected background and the unchecked icon.
     */
    public boolean isSelected = false;

    public int getItemBg() {
        return isSelected ? R.drawable.shape_item_app_selected_bg : R.drawable.shape_item_enterprise_bg;
    }

    public int getSelectedIcon() {
        return isSelected ? R.drawable.ic_app_checked : R.drawable.ic_app_unchecked;
    }
}
