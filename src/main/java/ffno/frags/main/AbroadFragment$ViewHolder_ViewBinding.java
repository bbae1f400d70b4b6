/*
 * Butter Knife-style view binding for the row holder in AbroadFragment: the constructor looks up
 * the name and time text views inside the row view and stores them on the holder, and unbind
 * clears them again.
 */
package ffno.frags.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc168.R;

public class AbroadFragment$ViewHolder_ViewBinding implements Unbinder {
  private AbroadFragment.ViewHolder target;

  @UiThread
  public AbroadFragment$ViewHolder_ViewBinding(AbroadFragment.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is what a failed lookup reports when the row layout has no view with
    // this id or it is not an AppCompatTextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", AppCompatTextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbroadFragment.ViewHolder target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
  }
}
