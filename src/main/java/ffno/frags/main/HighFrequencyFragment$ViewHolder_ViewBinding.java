/*
 * Looks up the txt_name and txt_time views under a holder's item view, stores them in the holder's
 * mName and mTime fields, and clears both fields again on unbind.
 */
package ffno.frags.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc168.R;

public class HighFrequencyFragment$ViewHolder_ViewBinding implements Unbinder {
  private HighFrequencyFragment.ViewHolder target;

  @UiThread
  public HighFrequencyFragment$ViewHolder_ViewBinding(HighFrequencyFragment.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", AppCompatTextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighFrequencyFragment.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
  }
}
