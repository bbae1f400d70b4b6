/*
 * Turns a past Date into a relative Chinese phrase by comparing the elapsed milliseconds with
 * fixed unit lengths. It also posts requests to show, hide or toggle the soft keyboard through an
 * EditText's message queue.
 */
package com.telnoren.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Date;

public class TimeUtil {
    private static final long minute = 60 * 1000;
    private static final long hour = 60 * minute;
    private static final long day = 24 * hour;
    /**
     * A month counts as 31 days, so a year here is 12 × 31 = 372 days, not a calendar year.
     */
    private static final long month = 31 * day;
    private static final long year = 12 * month;

    /**
     * 返回文字描述的日期
     *
     * @param date Date
     * @return 文字描述 如 n年前，n个月前，n天前，n个小时前，n分钟前，刚刚（小于一分钟计为刚刚）
     */
    public static String getTimeFormatText(Date date) {
        String text = null;
        if (date == null) {
            return null;
        }
        // A date in the future gives a negative difference, which falls through to the "just now"
        // text.
        long diff = new Date().getTime()- date.getTime();
        long r = 0;
        // The comparisons are strict and the division truncates. Exactly 3,600,000 ms is not above
        // an hour, so it gives "60 minutes ago"; 90 minutes gives "1 hour ago".
        if (diff > year) {
            r = (diff / year);
            text = r + "年前";

        } else  if (diff > month)
        {
            r = (diff / month);
            text = r + "个月前";
        }
        else if (diff > day) {
            r = (diff / day);
            text = r + "天前";
        } else if (diff > hour) {
            r = (diff / hour);
            text = r + "个小时前";
        } else if (diff > minute) {
            r = (diff / minute);
            text = r + "分钟前";
        } else {
            text = "刚刚";
        }
        return text;

    }

    //显示输入法
    public static void showKeyboard(final EditText editText, final Context context) {
        //调用系统输入法
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posting with a delay of 0 runs this after the messages already queued for the
                // view, not during the call.
                InputMethodManager inputManager = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED asks for the keyboard to stay up until it is explicitly hidden.
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        }, 0);
    }

    //隐藏输入法
    public static void hideKeyboard(final EditText editText, final Context context) {
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hiding is keyed to the EditText's window token, so it acts on the window that
                // holds this field.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }, 0);
    }

    //切换输入法显示状态
    public static void InputMethodWindow(final EditText editText, final Context context) {
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the current state, so the result depends on whether the
                // keyboard is showing when this runs.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }


}
