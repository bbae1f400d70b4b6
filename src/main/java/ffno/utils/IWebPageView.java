/*
 * Callbacks through which web-loading code drives a screen's progress bar, page visibility and
 * full-screen video view.
 */
package ffno.utils;

import android.view.View;

public interface IWebPageView {

    void startProgress();

    void progressChanged(int progress);

    void addImageClickListener();

    void hindProgressBar();

    void showWebView();

    void hindWebView();

    void fullViewAddView(View view);

    void showVideoFullView();

    void hindVideoFullView();
}
