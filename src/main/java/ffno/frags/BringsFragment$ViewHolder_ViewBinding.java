/*
 * Attaches the nine row widgets of a BringsFragment.ViewHolder to that holder and detaches them
 * later. The constructor looks up each id inside the inflated row view and writes the typed result
 * straight into the holder's package-private fields, and unbind sets the same fields back to null.
 * Use it once per holder: construct it, then call unbind a single time, because a second call
 * throws.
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

public class BringsFragment$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; null afterwards marks the bindings as cleared.
     */
    private BringsFragment.ViewHolder target;

    @UiThread
    public BringsFragment$ViewHolder_ViewBinding(BringsFragment.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view there is not of the
        // requested class; the quoted field name only labels that error.
        target.mExpect = Utils.findRequiredViewAsType(source, R.id.txt_expect, "field 'mExpect'", TextView.class);
        target.mOne = Utils.findRequiredViewAsType(source, R.id.txt_one_code, "field 'mOne'", TextCircleView.class);
        target.mTwo = Utils.findRequiredViewAsType(source, R.id.txt_two_code, "field 'mTwo'", TextCircleView.class);
        target.mThree = Utils.findRequiredViewAsType(source, R.id.txt_three_code, "field 'mThree'", TextCircleView.class);
        target.mFour = Utils.findRequiredViewAsType(source, R.id.txt_four_code, "field 'mFour'", TextCircleView.class);
        target.mFive = Utils.findRequiredViewAsType(source, R.id.txt_five_code, "field 'mFive'", TextCircleView.class);
        // The sixth and seventh balls use TextBlueCircleView, so the row layout must declare these
        // two ids with that type, unlike the first five.
        target.mSix = Utils.findRequiredViewAsType(source, R.id.txt_six_code, "field 'mSix'", TextBlueCircleView.class);
        target.mSeven = Utils.findRequiredViewAsType(source, R.id.txt_seven_code, "field 'mSeven'", TextBlueCircleView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.txt_open_time, "field 'mTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BringsFragment.ViewHolder target = this.target;
        // A second unbind fails here instead of quietly doing nothing.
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
