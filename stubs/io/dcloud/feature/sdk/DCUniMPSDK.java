// Stand-in for DCloud uni-app SDK (io.dcloud.feature.sdk): a mini-program host with no runtime. It keeps the settings,
// "installs" a downloaded .wgt by copying it under files/unimp/<appid>/, knows which apps are installed and records
// which one was opened (not the real library).
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private Context context;
    private DCSDKInitConfig config;
    private String lastOpened;

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }

    public boolean isInitialize() {
        return context != null;
    }

    public DCSDKInitConfig getConfig() {
        return config;
    }

    private File appDir(String appId) {
        return new File(new File(context.getFilesDir(), "unimp"), appId);
    }

    public boolean isExistsApp(String appId) {
        return context != null && new File(appDir(appId), "app.wgt").isFile();
    }

    /** Copies the .wgt package so that the app counts as installed. */
    public void releaseWgtToRunPath(String appId, String wgtPath, ResultCallback callback) {
        boolean ok = false;
        String message;
        if (context == null) {
            message = "not initialised";
        } else {
            File dir = appDir(appId);
            dir.mkdirs();
            try (InputStream in = new FileInputStream(wgtPath); OutputStream out = new FileOutputStream(new File(dir, "app.wgt"))) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                ok = true;
                message = "ok";
            } catch (IOException e) {
                message = e.getMessage();
            }
        }
        if (callback != null) callback.onResult(ok, message);
    }

    /** Opens an installed app: there is no runtime, so this only records it. */
    public boolean openUniMP(Context context, String appId) {
        if (!isExistsApp(appId)) return false;
        lastOpened = appId;
        Log.i("DCUniMPSDK", "opened mini-program " + appId);
        return true;
    }

    public String getLastOpened() {
        return lastOpened;
    }
}
