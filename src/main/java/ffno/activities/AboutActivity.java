/*
 * Shows the about screen: supplies its layout and fixes the title text.
 */
package ffno.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.tc168.R;

import net.pelronix.lottery.common.common.app.ToolbarActivity;

/**
 * 关于我们
 */
public class AboutActivity extends ToolbarActivity {

    @BindView(R.id.txt_title)
    TextView mTitle;

    /**
     * Starts the screen; no extras are passed or read.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initWeight() {
        super.initWeight();
        // The title is set in code, not taken from the Intent.
        mTitle.setText("关于我们");
    }
}
