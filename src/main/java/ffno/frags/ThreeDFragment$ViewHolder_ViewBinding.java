/*
 * Attaches the five row widgets of a ThreeDFragment.ViewHolder and later detaches them. The
 * constructor finds each id in the row view and writes the typed result into the holder's fields,
 * and unbind nulls them. Construct it once per holder and unbind once, since a second unbind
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

import com.telnoren.widget.TextCircleView;

public class ThreeDFragment$ViewHolder_ViewBinding implements Unbinder {
    private ThreeDFragment.ViewHolder target;

    @UiThread
    public ThreeDFragment$ViewHolder_ViewBinding(ThreeDFragment.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw; the quoted name only
        // labels that error.
        target.mExpect = Utils.findRequiredViewAsType(source, R.id.txt_expect, "field 'mExpect'", TextView.class);
        target.mOne = Utils.findRequiredViewAsType(source, R.id.txt_one_code, "field 'mOne'", TextCircleView.class);
        target.mTwo = Utils.findRequiredViewAsType(source, R.id.txt_two_code, "field 'mTwo'", TextCircleView.class);
        target.mThree = Utils.findRequiredViewAsType(source, R.id.txt_three_code, "field 'mThree'", TextCircleView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.txt_open_time, "field 'mTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThreeDFragment.ViewHolder target = this.target;
        // A repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExpect = null;
        target.mOne = null;
        target.mTwo = null;
        target.mThree = null;
        target.mTime = null;
    }
}
