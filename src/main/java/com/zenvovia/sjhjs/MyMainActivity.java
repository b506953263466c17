/*
 * Hosts the game page in a WebView and bridges it to the SFOnlineHelper SDK. onCreate starts SDK
 * initialization, and only a successful init response calls onLoadMainPage. That method checks the
 * network, installs a caching CustomWebViewClient, exposes this activity to page script as
 * androidJs and loads the page. The first finished load starts SDK login, whose success hands the
 * channel user id back to the page through a JavaScript call. Page script calls the annotated
 * methods to pay, upload role data, log out or exit. Lifecycle callbacks are forwarded to the SDK,
 * and onPause also persists the cache's version map.
 */
package com.zenvovia.sjhjs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenvovia.sjhjs.data.PayData;
import com.zenvovia.sjhjs.data.RoleInfoData;
import com.zenvovia.sjhjs.data.payResult;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.helper.SFPayResultExtendListener;

import org.json.JSONObject;

/**
 * WebView和SDK的主界面
 */
@SuppressLint("SetJavaScriptEnabled")
public class MyMainActivity extends Activity {

    private WebView myWebView = null;
    WebSettings webSettings = null;
    public Context context = null;

    /**
     * Stays null until the main page is first loaded; the catch in onPause covers a pause before
     * that.
     */
    CustomWebViewClient client = null;

    /**
     * 检测当前设备网络是否可用
     *
     * @param context
     * @return true可用
     */
    private boolean isNetworkConnected(Context context) {
        // Counts only an active network that reports itself available; a null context or no active
        // network gives false.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }

        return false;
    }

    /**
     * 网络不可用时弹出提示，确定后关闭界面
     */
    private void notNetWorkWindow() {
        // The only button finishes the activity, so without a network the game cannot start.
        new AlertDialog.Builder(this)
                .setTitle("网络不可用？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton(
                        "确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                MyMainActivity.this.finish();
                            }

                        }).show();
    }

    /**
     * 退出SDK
     */
    @android.webkit.JavascriptInterface
    public void doExitSDK() {
        System.out.println("开始退出...");
        // The SDK chooses the exit flow. If it shows its own exit dialog and requires exit, the
        // process is killed. If it has no exit dialog, the game's own dialog is shown instead.
        SFOnlineHelper.exit(this, new SFOnlineExitListener() {
            @Override
            public void onSDKExit(boolean isMustExit) {
                System.out.println("显示渠道退出框！");
                if (isMustExit) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

            }

            @Override
            public void onNoExiterProvide() {
                System.out.println("显示游戏退出框！");
                showExitDialog();
            }
        });
    }

    /**
     * 注销登录<br/>
     * 调用此方法后会返回游戏登录界面
     */
    @android.webkit.JavascriptInterface
    public void doLogoutSDK() {
        System.out.println("开始登出...");

        // The login listener's onLogout then reloads the main page, which starts login again.
        SFOnlineHelper.logout(this, "LoginOut");// CP可传入自己的参数用于标识
    }

    /**
     * 调用SDK充值
     *
     * @param json
     */
    @android.webkit.JavascriptInterface
    public void doPaySDK(final String json) {
        // Parses the page's JSON into PayData, registers role data, then starts payment. Empty or
        // unparsable input returns silently, and any exception is printed rather than reaching the
        // page.
        try {
            System.out.println("开始充值..." + json);
            if (json == null || "".equals(json)) return;
            PayData data = JSON.parseObject(json, PayData.class);
            if (data == null) return;

            // 设置玩家信息
            String playerId = data.getPlayer_id() + "";
            String playerName = data.getPlayer_name();
            String serverName = data.getServer_id();
            SFOnlineHelper.setRoleData(MyMainActivity.this, playerId,
                    playerName == null || "".equals(playerName) ? playerId : playerName,
                    data.getLevel() + "", serverName, serverName);

            String productName = data.getProduct_name();// 道具名称
            int num = data.getProduct_num();// 道具数量
            int money = data.getMoney_num();// 金额(元)

            String orderId = data.getExtrasParams();// cp订单号
            System.out.println("cp订单号:" + orderId);

            // 设置充值回调监听器
            SFOnlineHelper.setPayResultExtendListener(this,
                    new SFPayResultExtendListener() {
                        @Override
                        public void onPayResponse(String status, String msg) {
                            System.out.println("充值回调：---" + status + "---" + msg);
                        }
                    });

            // The amount is multiplied by 100, so a money_num of 6 is passed as 600.
            SFOnlineHelper.pay(MyMainActivity.this, money * 100, productName, num, orderId,
                    "",
                    new SFOnlinePayResultListener() {

                        @Override
                        public void onOderNo(String orderNo) {
                            System.out.println("易接订单..." + orderNo);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            System.out.println("充值成功..." + msg);
                            payResult result = new payResult();
                            result.setPay_result("1");
                            result.setPay_result_reason(msg);
                        }

                        @Override
                        public void onFailed(String msg) {
                            System.out.println("充值失败..." + msg);
                            payResult result = new payResult();
                            result.setPay_result("0");
                            result.setPay_result_reason(msg);
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 上传角色信息
     */
    @android.webkit.JavascriptInterface
    public void doSetRoleInfoSDK(final String json) {
        // An empty or missing role name falls back to the role id. Only an empty party name, not a
        // null one, is replaced with the default label.
        try {
            System.out.println("开始上传角色信息..." + json);
            if (json == null || "".equals(json)) return;
            RoleInfoData data = JSON.parseObject(json, RoleInfoData.class);
            if (data == null) return;

            String roleName = data.getRoleName();
            if (roleName == null || "".equals(roleName)) roleName = data.getRoleId();
            String partyName = data.getPartyName();
            if ("".equals(partyName)) partyName = "无帮派";
            // Keeping the first 10 digits of the 13-digit millisecond clock gives whole seconds.
            String currentTime = (System.currentTimeMillis() + "")
                    .substring(0, 10);
            // The creation time sent is simply the time of this call, not one stored elsewhere.
            String roleCTime = currentTime;// role创建时间
            // 设置玩家信息
            SFOnlineHelper.setRoleData(MyMainActivity.this, data.getRoleId(), roleName,
                    data.getRoleLevel(), data.getZoneId(), data.getZoneName());

            currentTime = (System.currentTimeMillis() + "").substring(0, 10);
            String roleLevelMTime = currentTime;// role角色等级变化时间

            JSONObject roleInfo = new JSONObject();
            roleInfo.put("zoneId", data.getZoneId());
            roleInfo.put("zoneName", data.getZoneName());
            roleInfo.put("roleId", data.getRoleId());
            roleInfo.put("roleName", roleName);
            roleInfo.put("roleLevel", data.getRoleLevel());
            roleInfo.put("balance", data.getBalance());
            roleInfo.put("vip", data.getVip());
            roleInfo.put("partyName", partyName);
            roleInfo.put("roleCTime", roleCTime);
            roleInfo.put("roleLevelMTime", roleLevelMTime);
            // 参数详见sdk 开发者指导文档
            if ("true".equals(data.getIsCreateRole())) {// 创建角色
                SFOnlineHelper.setData(this, "createrole", roleInfo.toString());
                System.out.println("玩家创建角色信息上传...");
            }
            SFOnlineHelper.setData(this, "enterServer", roleInfo.toString());
            System.out.println("进入游戏角色信息上传...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新返回游戏内的回退监听
     */
    public void showExitDialog() {
        // The negative button only dismisses the dialog, so the game continues.
        new AlertDialog.Builder(this)
                .setTitle("确认退出游戏吗？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        MyMainActivity.this.finish();
                    }
                })
                .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SFOnlineHelper.onConfigurationChanged(this, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        // The WebView must be found before SDK init, because a successful init callback loads the
        // page into it.
        myWebView = findViewById(R.id.myWebView);

        // SDK初始化
        onInitSDK();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        // Loading is stopped before destroy so no request is still running in a destroyed view.
        if (myWebView != null) {
            myWebView.stopLoading();
            myWebView.destroy();
        }
        super.onDestroy();
        SFOnlineHelper.onDestroy(this);
    }

    /**
     * 易接初始化
     */
    public void onInitSDK() {
        System.out.println("开始初始化易接SDK...");
        SFOnlineHelper.onCreate(this, new SFOnlineInitListener() {
            @Override
            public void onResponse(String status, String des) {
                // The status is compared case-insensitively. Only success loads the page, fail
                // only logs, and any other status does nothing.
                if (status.equalsIgnoreCase("success")) {
                    System.out.println("初始化易接SDK成功...");
                    onLoadMainPage();// 加载主页
                } else if (status.equalsIgnoreCase("fail")) {
                    System.out.println("初始化易接sdk失败..." + des);
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back never reaches super.onKeyDown and opens the exit flow instead.
            case KeyEvent.KEYCODE_BACK:// 回退
                doExitSDK();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set before each page load and cleared by the first onPageFinished, so each load starts login
     * only once even if the page reports finishing several times.
     */
    private boolean isLoading;

    public void onLoadMainPage() {
        if (!isNetworkConnected(context)) {
            notNetWorkWindow();// 提示网络不可用
        } else {
            WebSettings webSettings = myWebView.getSettings();

            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);

            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // This activity is the bridge object, so page script can reach its
            // @JavascriptInterface methods under the name androidJs.
            myWebView.addJavascriptInterface(context, "androidJs");
            isLoading = true;

            // Each load builds a new client, which rereads vsn.json. The subclass adds the login
            // trigger and refusal of pages with certificate errors.
            client = new CustomWebViewClient(context, "https://game.example") {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (isLoading) {
                        isLoading = false;
                        onLoginSDK();
                    }
                }

                // SSL证书错误时取消加载
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            };

            myWebView.setWebViewClient(client);

            myWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message,
                                         final JsResult result) {
                    AlertDialog.Builder b = new AlertDialog.Builder(MyMainActivity.this);
                    b.setTitle("Alert");
                    b.setMessage(message);
                    b.setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            });
                    b.setCancelable(false);
                    b.create().show();
                    return true;
                }
            });
            myWebView.loadUrl("https://game.example/SJHJS/test/index_yijie.php");
        }
    }

    @android.webkit.JavascriptInterface
    public void onLoginSDK() {
        System.out.println("开始登录..." + isLoading);
        // 设置登入回调监听器
        SFOnlineHelper.setLoginListener(this,
                new SFOnlineLoginListener() {

                    @Override
                    public void onLoginSuccess(SFOnlineUser user, Object customParams) {
                        System.out.println("登录成功调用js...");

                        // The page receives "channelId_channelUserId", e.g. channel 12 and user
                        // abc give "12_abc", inside single quotes.
                        String jsStr = user.getChannelId() + "_" + user.getChannelUserId();
                        System.out.println("----" + jsStr);
                        myWebView.loadUrl("javascript:javacalljs_login('" + jsStr + "','123456')");
                    }

                    @Override
                    public void onLogout(Object customParams) {
                        System.out.println("客户端注销登录..." + customParams.toString());
                        // Reloading builds a new client and sets isLoading, so login runs again
                        // once the page finishes.
                        onLoadMainPage();
                    }

                    @Override
                    public void onLoginFailed(String reason, Object customParams) {
                        System.out.println("客户端登录失败..." + customParams + "...失败原因：" + reason);
                        // Calls onLoginSDK again, which registers a new listener and starts a new
                        // login.
                        onLoginSDK();// 恢复登录
                    }
                });
        SFOnlineHelper.login(this, "Login");// "Login" 参数cp可以自己设置
    }

    @Override
    public void onPause() {
        if (myWebView != null) {
            myWebView.onPause();
        }

        try {
            // Writing the version map here keeps cache records that were updated since the last
            // pause.
            client.saveVsn();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
        SFOnlineHelper.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SFOnlineHelper.onRestart(this);
    }

    @Override
    public void onResume() {
        if (myWebView != null) {
            myWebView.onResume();
        }
        super.onResume();
        SFOnlineHelper.onResume(this);
    }

    /**
     * Callable from page script as androidJs.showToast and shows the text as a short toast.
     */
    @android.webkit.JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }
}
