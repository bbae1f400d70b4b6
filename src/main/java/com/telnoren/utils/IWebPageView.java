/*
 * Declares what a web page screen offers to the code that drives it: adding a view to its
 * full-screen container, showing or hiding the web view, the video view and the progress bar, and
 * taking progress updates.
 */
package com.telnoren.utils;

import android.view.View;

public interface IWebPageView {
    void fullViewAddView(View v);
    void hindWebView();
    void showWebView();
    void hindVideoFullView();
    void showVideoFullView();
    void hindProgressBar();
    void startProgress();
    void addImageClickListener();
    void progressChanged(int newProgress);
}
