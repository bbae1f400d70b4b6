/*
 * Looks up a game row's name text when the row holder is built and clears it on unbind.
 */
package ffno.frags.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc168.R;

public class TrendFragment$ViewHolder_ViewBinding implements Unbinder {
  private TrendFragment.ViewHolder target;

  /**
   * source is the row's item view, so the lookup stays inside one row.
   */
  @UiThread
  public TrendFragment$ViewHolder_ViewBinding(TrendFragment.ViewHolder target, View source) {
    this.target = target;

    // Throws if txt_name is missing or is not an AppCompatTextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendFragment.ViewHolder target = this.target;
    // Unbinding twice throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
