/*
 * Feedback screen that checks the entered text is not blank, then shows a success toast and
 * closes; otherwise it shows a prompt to enter feedback.
 */
package com.telnoren.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.tc168.R;
import com.telnoren.base.BaseActivity;
import com.telnoren.utils.StringUtil;
import com.telnoren.utils.ToastUtil;

public class Feedback extends BaseActivity {
    
    EditText text;
    
    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        text=(EditText)findViewById(R.id.edit_feekback);
        findViewById(R.id.txt_affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means whitespace-only input such as "   " counts as empty and shows the
                // prompt. The text is only checked here and is not sent anywhere in this method.
                if (StringUtil.isNotEmpty(text.getText().toString().trim())){
                    ToastUtil.TextToast("提交成功！");
                    finish();
                }else {
                    ToastUtil.TextToast("请输入反馈信息！");
                }

            }
        });
        // The title is set after the click listener is wired; the two steps do not depend on each
        // other.
        setTitle();
        mTvForTitle.setText("反馈信息");
    }


}
