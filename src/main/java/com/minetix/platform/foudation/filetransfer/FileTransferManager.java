/*
 * Wraps the callback-based DownloadManager in an RxJava Single. TransferHelper splits the target
 * path into a directory and a file name, and download success or error becomes a true or false
 * result.
 */
package com.minetix.platform.foudation.filetransfer;

import android.util.Pair;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.filetransfer.interval.DownloadManager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * 文件传输功能
 *
 */
public class FileTransferManager {
  private static final String TAG = "FileTransferManager";

  private final DownloadManager downloadManager = new DownloadManager();

  /**
   * 文件下载
   *
   * @param fileUrl 下载地址
   * @param filePath 下载到本地的文件路径
   */
  public Single<Boolean> downloadFile(final String fileUrl, final String filePath) {
    BLog.d(TAG, "downloadFile fileUrl:" + fileUrl + "，\nfilePath:" + filePath);
    // Single.create is lazy, so the download starts only on subscription and starts again for each
    // new subscriber. An exception thrown inside subscribe, such as one from splitting the path,
    // reaches the subscriber as an error.
    return Single.create(new SingleOnSubscribe<Boolean>() {
      @Override
      public void subscribe(final SingleEmitter<Boolean> emitter) throws Exception {
        Pair<String, String> fileDirAndName = TransferHelper.getFileDirAndName(filePath);
        downloadManager.download(fileUrl, fileDirAndName.first, fileDirAndName.second,
            new DownloadManager.Listener() {
              @Override
              public void onDownloadComplete() {
                BLog.d(TAG, "onDownloadComplete fileUrl:" + fileUrl + "，\nfilePath:" + filePath);
                emitter.onSuccess(true);
              }

              @Override
              public void onDownloadError() {
                BLog.d(TAG, "onDownloadError fileUrl:" + fileUrl + "，\nfilePath:" + filePath);
                // A failed download still succeeds, with false, rather than signalling an error.
                emitter.onSuccess(false);
              }
            });
      }
    });
  }

}
