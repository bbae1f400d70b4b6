/*
 * Attaches the nine row widgets of a DoubleChromosphereFragment.ViewHolder to that holder and
 * detaches them later. The constructor finds each id inside the inflated row view and stores the
 * typed view directly in the holder's package-private fields, and unbind nulls those same fields
 * again. Use it once per holder: construct it, then call unbind a single time, because a repeated
 * call throws.
 */
package ffno.frags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc168.R;

import net.pelronix.lottery.common.common.widget.text.TextBlueCircleView;
import com.telnoren.widget.TextCircleView;

public class DoubleChromosphereFragment$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Refers to the bound holder until unbind; null afterwards means the bindings are gone.
     */
    private DoubleChromosphereFragment.ViewHolder target;

    @UiThread
    public DoubleChromosphereFragment$ViewHolder_ViewBinding(DoubleChromosphereFragment.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the found view has another class;
        // the quoted field name only appears in that error.
        target.mExpect = Utils.findRequiredViewAsType(source, R.id.txt_expect, "field 'mExpect'", TextView.class);
        target.mOne = Utils.findRequiredViewAsType(source, R.id.txt_one_code, "field 'mOne'", TextCircleView.class);
        target.mTwo = Utils.findRequiredViewAsType(source, R.id.txt_two_code, "field 'mTwo'", TextCircleView.class);
        target.mThree = Utils.findRequiredViewAsType(source, R.id.txt_three_code, "field 'mThree'", TextCircleView.class);
        target.mFour = Utils.findRequiredViewAsType(source, R.id.txt_four_code, "field 'mFour'", TextCircleView.class);
        target.mFive = Utils.findRequiredViewAsType(source, R.id.txt_five_code, "field 'mFive'", TextCircleView.class);
        // Here the sixth ball is a plain TextCircleView and only the seventh uses
        // TextBlueCircleView, so the row layout must match these types.
        target.mSix = Utils.findRequiredViewAsType(source, R.id.txt_six_code, "field 'mSix'", TextCircleView.class);
        target.mSeven = Utils.findRequiredViewAsType(source, R.id.txt_seven_code, "field 'mSeven'", TextBlueCircleView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.txt_open_time, "field 'mTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoubleChromosphereFragment.ViewHolder target = this.target;
        // Calling unbind twice fails here rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExpect = null;
        target.mOne = null;
        target.mTwo = null;
        target.mThree = null;
        target.mFour = null;
        target.mFive = null;
        target.mSix = null;
        target.mSeven = null;
        target.mTime = null;
    }
}
