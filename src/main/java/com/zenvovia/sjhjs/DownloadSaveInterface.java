package com.zenvovia.sjhjs;

import java.io.File;

/**
 *下载保存接口
 */
public interface DownloadSaveInterface {
    /**
     * 实现具体的下载功能
     * @param url   下载的地址
     * @return 下载到的数据
     */
    byte[] download(String url);

    /**
     * 下载的回调
     * @param data  下载到的数据
     */
    void downloadComplete(byte[] data);

    /**
     * 获取下载的数据
     * @return  下载的数据
     */
    byte[] getData();

    /**
     * 当前是否已经下载完成
     * @return
     */
    boolean isDownloadComplete();

    /**
     * 当前是否已经保存完成
     * @return
     */
    boolean isSaveComplete();

    /**
     * 保存到文件
     * @param path  文件路径
     * @return  是否成功
     */
    boolean save(String path);

    /**
     * 保存完成后的回调
     * @param file
     */
    void saveComplete(File file);
}
