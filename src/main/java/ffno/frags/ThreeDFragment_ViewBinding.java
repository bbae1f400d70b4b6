/*
 * Looks up ThreeDFragment's list view from the given root and clears it on unbind.
 */
package ffno.frags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tc168.R;

public class ThreeDFragment_ViewBinding implements Unbinder {
  private ThreeDFragment target;

  /**
   * No single-argument form: the fragment's inflated root must be passed as source.
   */
  @UiThread
  public ThreeDFragment_ViewBinding(ThreeDFragment target, View source) {
    this.target = target;

    // Throws if the recycler id is missing or is not a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeDFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
