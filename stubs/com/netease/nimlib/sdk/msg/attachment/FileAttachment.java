// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A file carried by a message: local path, size, md5, url and display name. */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public FileAttachment() {
    }

    public FileAttachment(String attach) {
        fromJson(attach);
    }

    public String getPath() {
        return path != null && new File(path).exists() ? path : null;
    }

    public void setPath(String path) { this.path = path; }

    /** Where a downloaded copy is kept: the local path when known, else a file named by md5 (or url hash) in the temp dir. */
    public String getPathForSave() {
        if (!TextUtils.isEmpty(path)) return path;
        String name = !TextUtils.isEmpty(md5) ? md5 : String.valueOf(url == null ? 0 : url.hashCode());
        // This stub puts the save path in the JVM temp directory, while the NIM SDK places
        // downloaded attachments under its own storage directory.
        return new File(System.getProperty("java.io.tmpdir"), "nim_" + name + (TextUtils.isEmpty(extension) ? "" : "." + extension)).getPath();
    }

    public String getThumbPathForSave() { return getPathForSave() + ".thumb"; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }

    public String getMd5() { return md5; }

    public void setMd5(String md5) { this.md5 = md5; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getDisplayName() {
        if (!TextUtils.isEmpty(displayName)) return displayName;
        return path == null ? "null" : new File(path).getName();
    }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public String getExtension() { return extension; }

    public void setExtension(String extension) { this.extension = extension; }

    protected void save(JSONObject json) throws JSONException {
    }

    protected void load(JSONObject json) {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (!send && !TextUtils.isEmpty(path)) json.put("path", path);
            if (!TextUtils.isEmpty(md5)) json.put("md5", md5);
            json.put("url", url);
            json.put("name", displayName);
            json.put("size", size);
            if (!TextUtils.isEmpty(extension)) json.put("ext", extension);
            save(json);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    protected void fromJson(String attach) {
        try {
            JSONObject json = new JSONObject(attach);
            path = json.optString("path", null);
            md5 = json.optString("md5", null);
            url = json.optString("url", null);
            displayName = json.optString("name", null);
            size = json.optLong("size", 0);
            extension = json.optString("ext", null);
            load(json);
        } catch (JSONException ignored) {
        }
    }
}
