/*
 * ButterKnife binding that sets BringsActivity's title view from the given root, and clears it
 * again on unbind.
 */
package ffno.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc168.R;

public class BringsActivity_ViewBinding implements Unbinder {
  private BringsActivity target;

  @UiThread
  public BringsActivity_ViewBinding(BringsActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BringsActivity_ViewBinding(BringsActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BringsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.mTitle = null;
  }
}
