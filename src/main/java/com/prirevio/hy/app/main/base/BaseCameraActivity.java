/*
 * showCameraPop starts one of two request codes, and onActivityResult branches on that code to get
 * a Bitmap. Subclasses only see the path that cropToFile writes, through onCorpResult. A missing
 * picture or any exception along the way ends in a toast instead of a callback. This means
 * onCorpResult is reached at most once per returned result.
 */
package com.prirevio.hy.app.main.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.base.BasePresenter;
import com.prirevio.hy.xpop.CameraPop;
import com.prirevio.hy.xpop.XPopUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Base of screens that pick an avatar: a popup offers camera or album, the picture is cropped to
 * a centred square, scaled down, saved as a JPEG and handed to onCorpResult.
 */
public abstract class BaseCameraActivity<P extends BasePresenter<? extends BaseView>> extends XBaseActivity<P> {

    /**
     * Both request codes are private to this class. onActivityResult returns early for any other
     * code, so subclass requests pass through untouched.
     */
    private static final int REQUEST_TAKE_PHOTO = 701;
    private static final int REQUEST_OPEN_ALBUM = 702;
    /**
     * Edge cap in pixels. Squares larger than this are scaled down to MAX_SIZE x MAX_SIZE, and
     * smaller ones are kept at their own size.
     */
    private static final int MAX_SIZE = 480;

    public void showCameraPop() {
        XPopUtils.showPop(this, new CameraPop(this).setObserver(new CameraPop.OnPopClickObserver() {
            @Override
            public void onTakePhoto() {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
            }

            @Override
            public void onOpenAlbum() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_OPEN_ALBUM);
            }
        }));
    }

    /**
     * Path of the cropped picture (a JPEG in the cache directory).
     */
    public void onCorpResult(String path) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without an Intent is dropped silently, with no toast.
        if (resultCode != RESULT_OK || data == null) return;
        Bitmap bitmap = null;
        try {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                Bundle extras = data.getExtras();
                // With no output URI given, the capture intent returns only a small thumbnail
                // Bitmap under the "data" extra. So a camera picture here is that thumbnail, not
                // the full photo.
                Object thumb = extras == null ? null : extras.get("data");
                if (thumb instanceof Bitmap) bitmap = (Bitmap) thumb;
            } else if (requestCode == REQUEST_OPEN_ALBUM) {
                Uri uri = data.getData();
                if (uri != null) {
                    // try-with-resources closes the stream even when decoding throws. decodeStream
                    // returns null for data it cannot decode, which leads to the toast below.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            } else {
                return;
            }
            if (bitmap == null) {
                showToast("未获取到图片");
                return;
            }
            // cropToFile can throw while writing the file, and the catch below turns that into the
            // failure toast.
            onCorpResult(cropToFile(bitmap));
        } catch (Exception e) {
            showToast("图片处理失败");
        }
    }

    private String cropToFile(Bitmap source) throws Exception {
        // Example: for a 1200x800 picture, side = 800 and the crop starts at x = (1200-800)/2 =
        // 200, y = 0. Because 800 > 480, the square is then scaled to 480x480.
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side);
        Bitmap scaled = side > MAX_SIZE ? Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true) : square;
        // The timestamp gives each crop its own file in the cache directory. Earlier crops are not
        // removed here.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
