/*
 * Builds a modal loading dialog from the progress_bar_dialog layout, shown in a MyProgressDialog
 * with the Dialog style. Neither the back key nor a touch outside closes it, so the caller has to
 * dismiss it.
 */
package com.telnoren.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tc168.R;
import com.telnoren.widget.MyProgressDialog;

public class DialogUtil {

    public static Dialog createLoadingDialog(Context context) {
        // With a null parent, the layout params of the layout's root are not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.progress_bar_dialog, null);// 得到加载view
        Dialog mDialog = new MyProgressDialog(context, v, R.style.Dialog);// 创建自定义样式dialog

        mDialog.setCancelable(false);// false 不能用“返回键”取消

        mDialog.setCanceledOnTouchOutside(false);   // false 按触摸点外部对话框是否可以被拒绝

        // MyProgressDialog already set this view in its constructor, so this sets the same view
        // again.
        mDialog.setContentView(v);// 设置布局
        return mDialog;
    }
}
