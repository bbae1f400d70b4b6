/*
 * ButterKnife binding for ArrayFiveActivity's row holder. The constructor finds seven views under
 * the row's root and writes them into the holder's fields. unbind sets those fields back to null.
 * Each binding object serves one holder and can be unbound only once.
 */
package ffno.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc168.R;

import com.telnoren.widget.TextCircleView;

public class ArrayFiveActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind clears this field, which marks the binding as used up.
   */
  private ArrayFiveActivity.ViewHolder target;

  @UiThread
  public ArrayFiveActivity$ViewHolder_ViewBinding(ArrayFiveActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view there has another type, so
    // the row layout must contain all seven ids with these view types.
    target.mExpect = Utils.findRequiredViewAsType(source, R.id.txt_expect, "field 'mExpect'", TextView.class);
    target.mOne = Utils.findRequiredViewAsType(source, R.id.txt_one_code, "field 'mOne'", TextCircleView.class);
    target.mTwo = Utils.findRequiredViewAsType(source, R.id.txt_two_code, "field 'mTwo'", TextCircleView.class);
    target.mThree = Utils.findRequiredViewAsType(source, R.id.txt_three_code, "field 'mThree'", TextCircleView.class);
    target.mFour = Utils.findRequiredViewAsType(source, R.id.txt_four_code, "field 'mFour'", TextCircleView.class);
    target.mFive = Utils.findRequiredViewAsType(source, R.id.txt_five_code, "field 'mFive'", TextCircleView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.txt_open_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrayFiveActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails at the check above.
    this.target = null;

    target.mExpect = null;
    target.mOne = null;
    target.mTwo = null;
    target.mThree = null;
    target.mFour = null;
    target.mFive = null;
    target.mTime = null;
  }
}
