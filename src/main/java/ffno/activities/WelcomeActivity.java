/*
 * Runs a timed launch sequence. A 1.5-second alpha animation takes the splash image from 0.2 to
 * 1.0, a 500 ms pause follows through handler, and then MainActivity opens with a custom
 * transition and this screen finishes. A second handler, mHandler, registers an alias with the
 * push service and schedules its delayed retry. The back key opens a confirmation dialog whose
 * positive button ends the process.
 */
package ffno.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.tc168.R;

import ffno.MainActivity;

import java.util.HashSet;
import java.util.Set;

import net.pelronix.lottery.common.utils.LogUtil;

/**
 * Splash screen that fades in the splash image and then opens the main page. It extends plain
 * Activity, so it calls ButterKnife.bind itself.
 */
public class WelcomeActivity extends Activity {

    @BindView(R.id.splash)
    ImageView mImgSplash = null;

    int frag = 0;

    String url;
    //极光推送
    private static final int MSG_SET_ALIAS = 1001;

    public static void show(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {

        ObjectAnimator animator = ObjectAnimator.ofFloat(mImgSplash,"alpha",0.2F,1.0F);
        animator.setDuration(1500);
        animator.start();
        // The listener is added after start. This still works because the end callback fires only
        // once the 1500 ms have run, on a later frame.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A splash destroyed before its fade ended opens nothing.
                if (!isDestroyed()) handler.sendEmptyMessageDelayed(0,500);
            }
        });
    }

    // 闪屏动画结束后进入主页
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Overriding dispatchMessage instead of handleMessage skips both what and any posted
        // Runnable. Every message or Runnable sent here leads to the same navigation.
        @Override
        public void dispatchMessage(Message msg) {
            MainActivity.show(WelcomeActivity.this);
            // This must follow the startActivity inside show, so that these animations apply to
            // that screen switch.
            WelcomeActivity.this.overridePendingTransition(R.anim.my_scale_action, R.anim.my_alpha_action);
            WelcomeActivity.this.finish();
        }
    };

    @Override
    protected void onDestroy() {
        // 页面销毁后不再进入主页
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            // Only 6002 schedules a retry, reposting the same alias to mHandler after 60 seconds
            // (1000 * 60 ms). The retry repeats each time the result is 6002; any other code is
            // only logged.
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    LogUtil.getInstance().e(logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtil.getInstance().e(logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    LogUtil.getInstance().e(logs);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // msg.obj is cast to String, so messages with MSG_SET_ALIAS must carry a
                    // String. The alias also becomes the single tag.
                    String account = (String) msg.obj;
                    Set<String> set = new HashSet<>();
                    set.clear();
                    set.add(account);
                    JPushInterface.setAliasAndTags(getApplicationContext(), account, set, mAliasCallback);
                    break;
                default:
            }
        }
    };

    /**
     * Goes through mHandler rather than calling the push API directly, so the first attempt and
     * the timed retries share one path.
     */
    private void setAlias(String username) {
        /** 调用JPush API设置Alias */
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, username));
    }


    /**
     * Only the positive button acts. The negative button reaches the default branch, and the
     * dialog just closes.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    finish();
                    System.exit(0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press, including repeats, builds and shows a new dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog isExit = new AlertDialog.Builder(this).create();
            isExit.setTitle("系统提示");
            isExit.setMessage("确定要退出吗");
            isExit.setButton("确定", listener);
            isExit.setButton2("取消", listener);
            isExit.show();

        }
        // Returns false for every key, the back key included.
        return false;
    }

}
