// Stand-in for the SDK host's user: the host's channel id with the SDK's user id and name.
package com.belsanex.cn.ganga.helper;

public class SFOnlineUser {
    private final String channelId;
    private final String channelUserId;
    private final String userName;

    public SFOnlineUser(String channelId, String channelUserId, String userName) {
        this.channelId = channelId;
        this.channelUserId = channelUserId;
        this.userName = userName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelUserId() {
        return channelUserId;
    }
}
