// Stand-in for Bigkoo AlertView (com.bigkoo.alertview): item click of an AlertView; position -1 is the cancel button (not the real library).
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
