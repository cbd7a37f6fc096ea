/*
 * Holds an upload response: a status code, a message, and a Data record giving the file's paths,
 * type and name.
 */
package com.prirevio.hy.common.model;

/**
 * 功能：上传文件
 */
public class HttpEntity_UploadResource {

    public int code;
    public String msg;
    public Data data;

    public static class Data {

        public String filePath;
        public String tmpPath;
        public String fileFullPath;
        public String fileType;
        public String fileName;
    }
}
