/*
 * Splits a file path at its last separator into a directory and a file name.
 */
package com.minetix.platform.foudation.filetransfer;

import android.util.Pair;

import java.io.File;

public class TransferHelper {

  /**
   * 获取文件的目录和文件名
   *
   * @param filePath 文件路径
   * @return Pair<dir, name> dir是文件所在的目录，name是带后缀的文件名
   */
  static Pair<String, String> getFileDirAndName(String filePath) {
    String dir;
    String name;
    int end = filePath.lastIndexOf(File.separator);
    // Example: /a/b.txt gives /a and b.txt, while /b.txt or a/ keep the whole path as dir with an
    // empty name.
    if (end > 0 && end + 1 < filePath.length()) {
      dir = filePath.substring(0, end);
      name = filePath.substring(end + 1);
    } else {
      dir = filePath;
      name = "";
    }
    return new Pair<>(dir, name);
  }
}
