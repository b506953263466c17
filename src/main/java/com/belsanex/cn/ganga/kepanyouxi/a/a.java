package com.belsanex.cn.ganga.kepanyouxi.a;

/**
 * The plug-in's one settings object: the three settings that ZCProxy.init takes.
 */
public final class a {
    private static final a settings = new a();

    /** The ZC app id. */
    public final String a = "100001";
    /** The ZC app key. */
    public final String b_2 = "sjhjs-kepanyouxi";
    /** The ZC game id. */
    public final String c = "sjhjs";

    private a() {
    }

    public static a a() {
        return settings;
    }
}
