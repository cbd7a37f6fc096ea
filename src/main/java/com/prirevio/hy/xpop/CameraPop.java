/*
 * Bottom sheet offering to take a photo or open the photo album; onCreate binds the three buttons
 * and wires them. Each action button reports to the observer, if one is set, and then closes the
 * sheet, while cancel just closes it.
 */
package com.prirevio.hy.xpop;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirevio.hy.R;

public class CameraPop extends BottomPopupView {

    private TextView mCancel;
    private TextView mOpenAlbum;
    private TextView mTakePhoto;

    /**
     * Set through the chainable setObserver and may stay null; clicks then only dismiss.
     */
    private OnPopClickObserver observer;

    public CameraPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        setListener();
    }

    private void initViews() {
        mTakePhoto = findViewById(R.id.camera_pop_take_photo);
        mOpenAlbum = findViewById(R.id.camera_pop_open_album);
        mCancel = findViewById(R.id.camera_pop_cancel);
    }

    private void setListener() {
        mTakePhoto.setOnClickListener(v -> {
            if (observer != null) observer.onTakePhoto();
            dismiss();
        });
        mOpenAlbum.setOnClickListener(v -> {
            if (observer != null) observer.onOpenAlbum();
            dismiss();
        });
        mCancel.setOnClickListener(v -> dismiss());
    }

    public CameraPop setObserver(OnPopClickObserver observer) {
        this.observer = observer;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_camera;
    }

    /**
     * Both callbacks run before dismiss is called.
     */
    public interface OnPopClickObserver {
        void onTakePhoto();

        void onOpenAlbum();
    }
}
