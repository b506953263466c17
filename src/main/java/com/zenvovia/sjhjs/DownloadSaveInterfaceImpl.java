/*
 * Supplies the download-then-save sequence and the state fields the concrete workers read. Save is
 * attempted even after a failed download, so each save must handle null data itself.
 */
package com.zenvovia.sjhjs;

import java.io.File;

abstract class DownloadSaveInterfaceImpl implements DownloadSaveInterface {
    byte[] data = null;
    boolean isDownloadComplete = false;
    boolean isSaveComplete = false;

    /**
     * 下载并保存
     *
     * @param url
     * @param savePath
     */
    public void downloadSave(String url, String savePath) {
        byte[] downloaded = download(url);
        if (downloaded != null) {
            data = downloaded;
            isDownloadComplete = true;
            downloadComplete(downloaded);
        }

        if (save(savePath)) {
            isSaveComplete = true;
            saveComplete(new File(savePath));
        }
    }
}
