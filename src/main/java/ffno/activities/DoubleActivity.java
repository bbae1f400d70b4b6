/*
 * Toolbar screen titled from title_double_chromosphere that hosts a DoubleChromosphereFragment in
 * lay_container. show opens it without extras.
 */
package ffno.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.tc168.R;

import ffno.frags.DoubleChromosphereFragment;

import net.pelronix.lottery.common.common.app.ToolbarActivity;

/**
 * 双色球
 */
public class DoubleActivity extends ToolbarActivity {
    @BindView(R.id.txt_title)
    TextView mTitle;

    /**
     * Launches the screen with a bare intent, since the title and content need no arguments.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, DoubleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_double;
    }

    @Override
    protected void initWeight() {
        super.initWeight();

        // The title comes from a string resource rather than from launch extras.
        mTitle.setText(R.string.title_double_chromosphere);

        // Adds a fresh DoubleChromosphereFragment unless a recreated screen restored one, so
        // lay_container must be in activity_double.
        if (getSupportFragmentManager().findFragmentById(R.id.lay_container) == null)
            getSupportFragmentManager().beginTransaction().add(R.id.lay_container, new DoubleChromosphereFragment()).commit();

    }

}
