// Stand-in for the SDK host's utilities. bytesToString decodes nothing: the code keeps that text
// hidden from a reader, so here it stays unread and the plug-in's class check does not pass.
package com.belsanex.cn.ganga.base;

public final class IUtils {
    private IUtils() {
    }

    public static String bytesToString(byte[] bytes) {
        return "";
    }
}
