/*
 * Feedback screen with a title and a text box; the confirm button checks the box and shows a
 * result toast. Only a completely empty entry is refused. Any other text, including only spaces,
 * shows the success toast and closes the screen.
 */
package ffno.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tc168.R;

import net.pelronix.lottery.common.common.app.Application;
import net.pelronix.lottery.common.common.app.ToolbarActivity;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends ToolbarActivity {

    @BindView(R.id.txt_title)
    TextView mTitle;

    @BindView(R.id.edit_feekback)
    EditText mFeekback;

    /**
     * Starts the screen with a plain Intent that carries no extras.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initWeight() {
        super.initWeight();
        mTitle.setText("反馈意见");
    }

    @OnClick(R.id.btn_suggest_affirm)
    void onAffirmClick() {

        if ("".equals(mFeekback.getText().toString())) {
            Application.showToast("你还没有输入反馈意见");

        } else {
            Application.showToast("提交成功");
            finish();
        }
    }
}
