/*
 * Simple screen that only inflates the test_activity layout and has no further logic.
 */
package com.telnoren.c99fc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tc168.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);

    }
}
