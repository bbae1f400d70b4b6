/*
 * Wires four tappable rows in a MineFragment layout to that fragment's click handlers, and later
 * removes that wiring. The constructor finds each row under source, keeps a reference to it, and
 * installs a listener that forwards to the matching target method. unbind must then be called
 * once, on the UI thread, to detach the listeners and drop the references.
 */
package ffno.frags.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc168.R;

/**
 * 我的
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it doubles as the already-unbound flag.
   */
  private MineFragment target;

  /**
   * These row views are kept only so unbind can detach their listeners.
   */
  private View layFeedbackView;

  private View layAboutView;

  private View layBuildView;

  private View layCleanCacheView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if lay_feedback is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'onFeedbackClick'");
    layFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'onAboutClick'");
    layAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_build, "method 'onBuildClick'");
    layBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuildClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_clean_cache, "method 'onCleanCacheClick'");
    layCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanCacheClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails here instead of dereferencing row fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching listeners stops later clicks from calling into a released fragment.
    layFeedbackView.setOnClickListener(null);
    layFeedbackView = null;
    layAboutView.setOnClickListener(null);
    layAboutView = null;
    layBuildView.setOnClickListener(null);
    layBuildView = null;
    layCleanCacheView.setOnClickListener(null);
    layCleanCacheView = null;
  }
}
