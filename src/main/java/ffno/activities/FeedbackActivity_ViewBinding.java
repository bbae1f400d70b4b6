/*
 * Looks up FeedbackActivity's title and input views and routes taps on the confirm button to
 * onAffirmClick. unbind clears both fields and removes that listener, and throws if called twice.
 */
package ffno.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc168.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View btnSuggestAffirmView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mFeekback = Utils.findRequiredViewAsType(source, R.id.edit_feekback, "field 'mFeekback'", EditText.class);
    // Found as a plain View because only its click is used; the message names the handler method.
    view = Utils.findRequiredView(source, R.id.btn_suggest_affirm, "method 'onAffirmClick'");
    btnSuggestAffirmView = view;
    // The debouncing listener drops rapid repeat taps before calling onAffirmClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAffirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mFeekback = null;

    // Removing the listener stops later taps from reaching a target whose fields are now null.
    btnSuggestAffirmView.setOnClickListener(null);
    btnSuggestAffirmView = null;
  }
}
