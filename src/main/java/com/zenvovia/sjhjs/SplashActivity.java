/*
 * Shows the SDK splash screen on a white background. When it stops, it starts MyMainActivity and
 * finishes itself so Back does not return to the splash.
 */
package com.zenvovia.sjhjs;

import android.content.Intent;
import android.graphics.Color;

import com.belsanex.cn.ganga.helper.SFOnlineSplashActivity;

/**
 * 自定义欢迎界面，注意AndroidManifest.xml要把这个activity配置为启动activity
 */
public class SplashActivity extends SFOnlineSplashActivity {
    @Override
    public int getBackgroundColor() {
        //返回相应的背景色
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, MyMainActivity.class);
        startActivity(intent);
        finish();
    }
}
