package ffno.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.tc168.R;

import ffno.frags.ThreeDFragment;

import net.pelronix.lottery.common.common.app.ToolbarActivity;

/**
 * 3D页面
 */
public class ThreeDActivity extends ToolbarActivity {

    @BindView(R.id.txt_title)
    TextView mTitle;

    public static void show(Context context) {
        context.startActivity(new Intent(context, ThreeDActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_three_d;
    }

    @Override
    protected void initWeight() {
        super.initWeight();
        mTitle.setText(R.string.title_three_d);
        // This uses add, not replace, into lay_container. A recreated screen keeps its restored
        // ThreeDFragment; otherwise a new one is added.
        if (getSupportFragmentManager().findFragmentById(R.id.lay_container) == null)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lay_container,new ThreeDFragment())
                    .commit();
    }
}
