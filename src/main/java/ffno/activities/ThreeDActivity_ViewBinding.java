/*
 * Fills and clears the title field of a ThreeDActivity. The one-argument constructor searches
 * under the window's decor view, and unbind sets the field back to null.
 */
package ffno.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc168.R;

public class ThreeDActivity_ViewBinding implements Unbinder {
  private ThreeDActivity target;

  @UiThread
  public ThreeDActivity_ViewBinding(ThreeDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeDActivity_ViewBinding(ThreeDActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeDActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call has already
    // nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
