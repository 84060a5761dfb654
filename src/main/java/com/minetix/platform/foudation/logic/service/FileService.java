/*
 * Owns a FileTransferManager made once per service instance and exposes it. Its account lifecycle
 * hooks do nothing.
 */
package com.minetix.platform.foudation.logic.service;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.foudation.filetransfer.FileTransferManager;

/**
 * @desc: 持有文件传输管理的service
 */
public class FileService extends BaseService {

    private final FileTransferManager mFileTransferManager;

    public FileService() {
        mFileTransferManager = new FileTransferManager();
    }

    public FileTransferManager getFileTransferManager() {
        return mFileTransferManager;
    }

    @Override
    protected void onAccountInitialized() {

    }

    @Override
    protected void onAccountRelease() {

    }
}
