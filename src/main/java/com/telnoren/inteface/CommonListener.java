/*
 * Callback that receives the clicked view together with its int position.
 */
package com.telnoren.inteface;

import android.view.View;

public interface CommonListener {
    void commonListener(View view, int pos);
}
