// Stand-in for the SDK host's user: the host's channel id with the SDK's user id.
package com.belsanex.cn.ganga.helper;

public class SFOnlineUser {
    private final String channelId;
    private final String channelUserId;

    public SFOnlineUser(String channelId, String channelUserId) {
        this.channelId = channelId;
        this.channelUserId = channelUserId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelUserId() {
        return channelUserId;
    }
}
