/*
 * A Dialog built with the given theme that takes the given view as its content on construction.
 */
package com.telnoren.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, View view, int theme) {
        super(context, theme);
        this.setContentView(view);  // 设置视图
    }
}
