/*
 * Toolbar screen titled from the title_brings string that hosts a BringsFragment in lay_container.
 * show opens it with no extras.
 */
package ffno.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.tc168.R;

import ffno.frags.BringsFragment;

import net.pelronix.lottery.common.common.app.ToolbarActivity;

public class BringsActivity extends ToolbarActivity {
    @BindView(R.id.txt_title)
    TextView mTitle;

    /**
     * Starts the screen with an intent that carries no extras, so nothing has to be read back on
     * arrival.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, BringsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_brings;
    }

    @Override
    protected void initWeight() {
        super.initWeight();

        mTitle.setText(R.string.title_brings);

        // Adds a fresh BringsFragment unless a recreated screen restored one, so lay_container must
        // be in activity_brings.
        if (getSupportFragmentManager().findFragmentById(R.id.lay_container) == null)
            getSupportFragmentManager().beginTransaction().add(R.id.lay_container, new BringsFragment()).commit();

    }

}
