package com.minetix.platform.foudation.api.model;

import androidx.annotation.NonNull;

/**
 * The server's answer to a file upload: where the file is now.
 */
public class FileUploadModel {
    private String url;
    private String fileName;
    private long size;

    @NonNull
    @Override
    public String toString() {
        return "FileUploadModel{url='" + url + "', fileName='" + fileName + "', size=" + size + '}';
    }
}
