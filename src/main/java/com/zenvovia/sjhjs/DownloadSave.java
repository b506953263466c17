/*
 * Downloads a URL's full body into memory and writes it to a file, reporting each step through an
 * optional CallBack. DownloadSave keeps the URL and target path and delegates to a private worker
 * extending DownloadSaveInterfaceImpl. The worker's inherited downloadSave drives download, then
 * save, then the callbacks, and getData reads the bytes it kept. Everything runs synchronously on
 * the caller's thread.
 */
package com.zenvovia.sjhjs;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 用于下载并保存
 */
public class DownloadSave {
    private DownloadSaveWorker worker = null;
    private String url;
    private String savePath;

    /**
     * 构造函数
     * @param url   文件下载地址
     * @param savePath  保存文件的路径
     * @param callBack  回调
     */
    public DownloadSave(String url, String savePath, DownloadSave.CallBack callBack) {
        this.url = url;
        this.savePath = savePath;
        // The callback may be null; the worker checks it before each call.
        worker = new DownloadSaveWorker(callBack);
    }

    public void downloadSave() {
        worker.downloadSave(url, savePath);
    }

    /**
     * This is null before downloadSave runs and stays null if the download failed.
     */
    public byte[] getData() {
        return worker.getData();
    }


    /**
     * 回调接口
     */
    public interface CallBack {
        /**
         * Receives the target file only after all bytes were written.
         */
        void saveComplete(File file);

        /**
         * Receives the bytes only when a download produced data.
         */
        void downloadComplete(byte[] data);
    }

    /**
     * 用于保存
     */
    private class DownloadSaveWorker extends DownloadSaveInterfaceImpl {
        CallBack callBack;

        public DownloadSaveWorker(CallBack callBack) {
            this.callBack = callBack;
        }

        /**
         * Each stream is closed in its own try, so a failure closing the input still lets the
         * output close.
         */
        void closeStream(InputStream in, OutputStream out) {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public byte[] download(String url) {
            // Reads in 1024-byte chunks into a growing buffer, then replaces this local array with
            // the whole body. Any IOException discards partial data and returns null.
            byte[] data = new byte[1024];
            DataInputStream in = null;
            try {
                URL u = new URL(url);
                in = new DataInputStream(u.openStream());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int len = -1;
                while ((len = in.read(data)) > 0)
                    out.write(data, 0, len);
                data = out.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                data = null;
            }

            // The in-memory output buffer needs no closing, so only the network stream is passed.
            closeStream(in, null);
            return data;
        }

        @Override
        public void downloadComplete(byte[] data) {
            if (callBack != null)
                callBack.downloadComplete(data);
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public boolean isDownloadComplete() {
            return isDownloadComplete;
        }

        @Override
        public boolean isSaveComplete() {
            return isSaveComplete;
        }

        @Override
        public boolean save(String path) {
            FileOutputStream out = null;
            try {
                File f = new File(path);
                f.setReadable(true);
                f.setWritable(true);
                // Missing parent directories are created before the file is opened, since
                // FileOutputStream does not create them.
                if (!f.getParentFile().exists()) {
                    f.getParentFile().mkdirs();
                }

                byte[] data = getData();
                if (data == null)
                    return false;

                out = new FileOutputStream(f);
                out.write(data);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // Runs on every exit, including the early false returns, so the output stream is
                // always closed once opened.
                closeStream(null, out);
            }
            return true;
        }

        @Override
        public void saveComplete(File file) {
            if (callBack != null)
                callBack.saveComplete(file);
        }
    }
}
