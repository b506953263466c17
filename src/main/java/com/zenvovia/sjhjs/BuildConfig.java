package com.zenvovia.sjhjs;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
