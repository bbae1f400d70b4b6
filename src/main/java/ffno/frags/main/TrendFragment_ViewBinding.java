/*
 * Connects a TrendFragment to its layout. The constructor fills thirty-four view fields on the
 * target with typed views found under source, then attaches click forwarding to seven layout rows.
 * Text views, circle views and two RecyclerViews are handed to the fragment, while the clickable
 * rows stay private to this binding. unbind reverses both steps by nulling the target's fields and
 * detaching the listeners, and may run only once per binding. The target's fields are therefore
 * usable only between construction and unbind.
 */
package ffno.frags.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tc168.R;

import net.pelronix.lottery.common.common.widget.text.TextBlueCircleView;
import com.telnoren.widget.TextCircleView;

/**
 * 走势
 */
public class TrendFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as spent.
   */
  private TrendFragment target;

  /**
   * Each lay*View field exists only so unbind can remove its listener; the fragment never receives
   * these views.
   */
  private View layDoubleView;

  private View layBringsView;

  private View layThreeDView;

  private View layArrayThreeView;

  private View layArrayFiveView;

  private View layFastThreeView;

  private View laySelectFiveView;

  @UiThread
  public TrendFragment_ViewBinding(final TrendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if an id is absent or the view is not of
    // the given class. A single missing id aborts binding before any listener is attached.
    target.mFastThreeTime = Utils.findRequiredViewAsType(source, R.id.txt_fast_three_time, "field 'mFastThreeTime'", AppCompatTextView.class);
    target.mSelectFiveTime = Utils.findRequiredViewAsType(source, R.id.txt_select_five_time, "field 'mSelectFiveTime'", AppCompatTextView.class);
    target.mDoubleExpect = Utils.findRequiredViewAsType(source, R.id.double_expect, "field 'mDoubleExpect'", AppCompatTextView.class);
    // The class passed must match the widget declared in the layout, or binding throws. For
    // example, mOneCode through mSixCode expect TextCircleView, but mSevenCode expects
    // TextBlueCircleView.
    target.mOneCode = Utils.findRequiredViewAsType(source, R.id.double_one_code, "field 'mOneCode'", TextCircleView.class);
    target.mTwoCode = Utils.findRequiredViewAsType(source, R.id.double_two_code, "field 'mTwoCode'", TextCircleView.class);
    target.mThreeCode = Utils.findRequiredViewAsType(source, R.id.double_three_code, "field 'mThreeCode'", TextCircleView.class);
    target.mFourCode = Utils.findRequiredViewAsType(source, R.id.double_four_code, "field 'mFourCode'", TextCircleView.class);
    target.mFiveCode = Utils.findRequiredViewAsType(source, R.id.double_five_code, "field 'mFiveCode'", TextCircleView.class);
    target.mSixCode = Utils.findRequiredViewAsType(source, R.id.double_six_code, "field 'mSixCode'", TextCircleView.class);
    target.mSevenCode = Utils.findRequiredViewAsType(source, R.id.double_seven_code, "field 'mSevenCode'", TextBlueCircleView.class);
    target.mBringsExpect = Utils.findRequiredViewAsType(source, R.id.txt_brings_expect, "field 'mBringsExpect'", AppCompatTextView.class);
    target.mBringsOneCode = Utils.findRequiredViewAsType(source, R.id.txt_brings_one_code, "field 'mBringsOneCode'", TextCircleView.class);
    target.mBringsTwoCode = Utils.findRequiredViewAsType(source, R.id.txt_brings_two_code, "field 'mBringsTwoCode'", TextCircleView.class);
    target.mBringsThreeCode = Utils.findRequiredViewAsType(source, R.id.txt_brings_three_code, "field 'mBringsThreeCode'", TextCircleView.class);
    target.mBringsFourCode = Utils.findRequiredViewAsType(source, R.id.txt_brings_four_code, "field 'mBringsFourCode'", TextCircleView.class);
    target.mBringsFiveCode = Utils.findRequiredViewAsType(source, R.id.txt_brings_five_code, "field 'mBringsFiveCode'", TextCircleView.class);
    // In this group the sixth and seventh views expect TextBlueCircleView, unlike the group above,
    // where only the seventh does.
    target.mBringsSixCode = Utils.findRequiredViewAsType(source, R.id.txt_brings_six_code, "field 'mBringsSixCode'", TextBlueCircleView.class);
    target.mBringsSevenCode = Utils.findRequiredViewAsType(source, R.id.txt_brings_seven_code, "field 'mBringsSevenCode'", TextBlueCircleView.class);
    // The three-d and array-three groups each bind one text view and three circle views; the
    // array-five group binds five circle views.
    target.mThreeDExpect = Utils.findRequiredViewAsType(source, R.id.txt_three_d_expect, "field 'mThreeDExpect'", AppCompatTextView.class);
    target.mThreeDOneCode = Utils.findRequiredViewAsType(source, R.id.txt_three_d_one_code, "field 'mThreeDOneCode'", TextCircleView.class);
    target.mThreeDTwoCode = Utils.findRequiredViewAsType(source, R.id.txt_three_d_two_code, "field 'mThreeDTwoCode'", TextCircleView.class);
    target.mThreeDThreeCode = Utils.findRequiredViewAsType(source, R.id.txt_three_d_three_code, "field 'mThreeDThreeCode'", TextCircleView.class);
    target.mArrayThreeExpect = Utils.findRequiredViewAsType(source, R.id.txt_array_three_expect, "field 'mArrayThreeExpect'", AppCompatTextView.class);
    target.mArrayThreeOneCode = Utils.findRequiredViewAsType(source, R.id.txt_array_three_one_code, "field 'mArrayThreeOneCode'", TextCircleView.class);
    target.mArrayThreeTwoCode = Utils.findRequiredViewAsType(source, R.id.txt_array_three_two_code, "field 'mArrayThreeTwoCode'", TextCircleView.class);
    target.mArrayThreeThreeCode = Utils.findRequiredViewAsType(source, R.id.txt_array_three_three_code, "field 'mArrayThreeThreeCode'", TextCircleView.class);
    target.mArrayFiveExpect = Utils.findRequiredViewAsType(source, R.id.txt_array_five_expect, "field 'mArrayFiveExpect'", AppCompatTextView.class);
    target.mArrayFiveOneCode = Utils.findRequiredViewAsType(source, R.id.txt_array_five_one_code, "field 'mArrayFiveOneCode'", TextCircleView.class);
    target.mArrayFiveTwoCode = Utils.findRequiredViewAsType(source, R.id.txt_array_five_two_code, "field 'mArrayFiveTwoCode'", TextCircleView.class);
    target.mArrayFiveThreeCode = Utils.findRequiredViewAsType(source, R.id.txt_array_five_three_code, "field 'mArrayFiveThreeCode'", TextCircleView.class);
    target.mArrayFiveFourCode = Utils.findRequiredViewAsType(source, R.id.txt_array_five_four_code, "field 'mArrayFiveFourCode'", TextCircleView.class);
    target.mArrayFiveFiveCode = Utils.findRequiredViewAsType(source, R.id.txt_array_five_five_code, "field 'mArrayFiveFiveCode'", TextCircleView.class);
    // The recycler views are only bound as fields; adapters and layout managers are left to the
    // fragment.
    target.mFastThreeRecycler = Utils.findRequiredViewAsType(source, R.id.fast_three_recycler, "field 'mFastThreeRecycler'", RecyclerView.class);
    target.mSelectFiveRecycler = Utils.findRequiredViewAsType(source, R.id.select_five_recycler, "field 'mSelectFiveRecycler'", RecyclerView.class);
    // The local view variable is reused for each clickable row, so its value is saved to a field
    // before being overwritten.
    view = Utils.findRequiredView(source, R.id.lay_double, "method 'onDoubleClick'");
    layDoubleView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so doClick forwards once per burst.
    // The clicked view p0 is not passed on to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoubleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_brings, "method 'onBringsClick'");
    layBringsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBringsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_three_d, "method 'onThreeDClick'");
    layThreeDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThreeDClick();
      }
    });
    // Row lay_array_three calls onArrayThreeDClick and lay_array_five calls onArrayFiveDClick, so
    // renaming either handler means changing these calls too.
    view = Utils.findRequiredView(source, R.id.lay_array_three, "method 'onArrayThreeDClick'");
    layArrayThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrayThreeDClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_array_five, "method 'onArrayFiveDClick'");
    layArrayFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrayFiveDClick();
      }
    });
    // lay_fast_three and lay_select_five are clickable rows separate from mFastThreeRecycler and
    // mSelectFiveRecycler, which get no listener here.
    view = Utils.findRequiredView(source, R.id.lay_fast_three, "method 'onFastThreeClick'");
    layFastThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFastThreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_select_five, "method 'onSelectFiveClick'");
    laySelectFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectFiveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // is set to null.
    TrendFragment target = this.target;
    // Guards against a double unbind, which would otherwise reach row fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even if the fragment object lives on.
    // Any later access to these fields in the fragment sees null.
    target.mFastThreeTime = null;
    target.mSelectFiveTime = null;
    target.mDoubleExpect = null;
    target.mOneCode = null;
    target.mTwoCode = null;
    target.mThreeCode = null;
    target.mFourCode = null;
    target.mFiveCode = null;
    target.mSixCode = null;
    target.mSevenCode = null;
    target.mBringsExpect = null;
    target.mBringsOneCode = null;
    target.mBringsTwoCode = null;
    target.mBringsThreeCode = null;
    target.mBringsFourCode = null;
    target.mBringsFiveCode = null;
    target.mBringsSixCode = null;
    target.mBringsSevenCode = null;
    target.mThreeDExpect = null;
    target.mThreeDOneCode = null;
    target.mThreeDTwoCode = null;
    target.mThreeDThreeCode = null;
    target.mArrayThreeExpect = null;
    target.mArrayThreeOneCode = null;
    target.mArrayThreeTwoCode = null;
    target.mArrayThreeThreeCode = null;
    target.mArrayFiveExpect = null;
    target.mArrayFiveOneCode = null;
    target.mArrayFiveTwoCode = null;
    target.mArrayFiveThreeCode = null;
    target.mArrayFiveFourCode = null;
    target.mArrayFiveFiveCode = null;
    target.mFastThreeRecycler = null;
    target.mSelectFiveRecycler = null;

    // Listeners are removed before the references are dropped, so a later click cannot reach the
    // fragment after unbind.
    layDoubleView.setOnClickListener(null);
    layDoubleView = null;
    layBringsView.setOnClickListener(null);
    layBringsView = null;
    layThreeDView.setOnClickListener(null);
    layThreeDView = null;
    layArrayThreeView.setOnClickListener(null);
    layArrayThreeView = null;
    layArrayFiveView.setOnClickListener(null);
    layArrayFiveView = null;
    layFastThreeView.setOnClickListener(null);
    layFastThreeView = null;
    laySelectFiveView.setOnClickListener(null);
    laySelectFiveView = null;
  }
}
