/*
 * Base activity that checks the extras of the launch intent first and builds the screen only when
 * they pass: it sets the subclass layout, binds ButterKnife fields, then runs the widget hook.
 * Otherwise it finishes at once without setting a layout.
 */
package net.pelronix.lottery.common.common.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 页面基类：取参数，设置布局，绑定控件，再初始化控件
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null when no extras were sent, so overrides of initArgs must accept a
        // null bundle.
        if (initArgs(getIntent().getExtras())) {
            // 得到界面Id并设置到界面中
            setContentView(getContentLayoutId());
            ButterKnife.bind(this);
            initWeight();
        } else {
            // 参数不对，关闭界面
            finish();
        }
    }

    /**
     * 初始化相关参数
     *
     * @param bundle 参数Bundle
     * @return 参数正确返回True，错误返回False
     */
    protected boolean initArgs(Bundle bundle) {
        // By default any arguments are accepted, including none.
        return true;
    }

    /**
     * 得到当前界面的资源文件Id
     */
    protected abstract int getContentLayoutId();

    /**
     * 初始化控件
     */
    protected void initWeight() {
    }
}
