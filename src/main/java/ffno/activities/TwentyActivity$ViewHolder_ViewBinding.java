/*
 * Connects one row holder of the twenty-number list to its views and later releases them. The
 * constructor takes the row's root view and looks up each view by id: the issue label, twenty
 * circle views for the drawn numbers and the open-time label. Each one goes into the holder's
 * matching field. unbind nulls the same twenty-two fields and drops the holder reference, so each
 * binding can be released only once.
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

/**
 * Unlike the activity binding, this class has only a constructor that takes an explicit source
 * view, since a row holder has no window of its own to search.
 */
public class TwentyActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it. A null value marks bindings that are already
   * cleared.
   */
  private TwentyActivity.ViewHolder target;

  @UiThread
  public TwentyActivity$ViewHolder_ViewBinding(TwentyActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.mExpect = Utils.findRequiredViewAsType(source, R.id.txt_expect, "field 'mExpect'", TextView.class);
    // Circle ids map in order to mOne through mTwenty, which onBind fills from positions 0 to 19
    // of the split code list.
    target.mOne = Utils.findRequiredViewAsType(source, R.id.txt_one_code, "field 'mOne'", TextCircleView.class);
    target.mTwo = Utils.findRequiredViewAsType(source, R.id.txt_two_code, "field 'mTwo'", TextCircleView.class);
    target.mThree = Utils.findRequiredViewAsType(source, R.id.txt_three_code, "field 'mThree'", TextCircleView.class);
    target.mFour = Utils.findRequiredViewAsType(source, R.id.txt_four_code, "field 'mFour'", TextCircleView.class);
    target.mFive = Utils.findRequiredViewAsType(source, R.id.txt_five_code, "field 'mFive'", TextCircleView.class);
    target.mSix = Utils.findRequiredViewAsType(source, R.id.txt_six_code, "field 'mSix'", TextCircleView.class);
    target.mSeven = Utils.findRequiredViewAsType(source, R.id.txt_seven_code, "field 'mSeven'", TextCircleView.class);
    target.mEight = Utils.findRequiredViewAsType(source, R.id.txt_eight_code, "field 'mEight'", TextCircleView.class);
    target.mNine = Utils.findRequiredViewAsType(source, R.id.txt_nine_code, "field 'mNine'", TextCircleView.class);
    target.mTen = Utils.findRequiredViewAsType(source, R.id.txt_ten_code, "field 'mTen'", TextCircleView.class);
    target.mEleven = Utils.findRequiredViewAsType(source, R.id.txt_eleven_code, "field 'mEleven'", TextCircleView.class);
    target.mTwelve = Utils.findRequiredViewAsType(source, R.id.txt_twelve_code, "field 'mTwelve'", TextCircleView.class);
    target.mThirteen = Utils.findRequiredViewAsType(source, R.id.txt_thirteen_code, "field 'mThirteen'", TextCircleView.class);
    target.mFourteen = Utils.findRequiredViewAsType(source, R.id.txt_fourteen_code, "field 'mFourteen'", TextCircleView.class);
    target.mFifteen = Utils.findRequiredViewAsType(source, R.id.txt_fifteen_code, "field 'mFifteen'", TextCircleView.class);
    target.mSixteen = Utils.findRequiredViewAsType(source, R.id.txt_sixteen_code, "field 'mSixteen'", TextCircleView.class);
    target.mSeventeen = Utils.findRequiredViewAsType(source, R.id.txt_seventeen_code, "field 'mSeventeen'", TextCircleView.class);
    target.mEighteen = Utils.findRequiredViewAsType(source, R.id.txt_eighteen_code, "field 'mEighteen'", TextCircleView.class);
    target.mNineteen = Utils.findRequiredViewAsType(source, R.id.txt_nineteen_code, "field 'mNineteen'", TextCircleView.class);
    target.mTwenty = Utils.findRequiredViewAsType(source, R.id.txt_twenty_code, "field 'mTwenty'", TextCircleView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.txt_open_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local first lets it be nulled before the views are released.
    TwentyActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views.
    target.mExpect = null;
    target.mOne = null;
    target.mTwo = null;
    target.mThree = null;
    target.mFour = null;
    target.mFive = null;
    target.mSix = null;
    target.mSeven = null;
    target.mEight = null;
    target.mNine = null;
    target.mTen = null;
    target.mEleven = null;
    target.mTwelve = null;
    target.mThirteen = null;
    target.mFourteen = null;
    target.mFifteen = null;
    target.mSixteen = null;
    target.mSeventeen = null;
    target.mEighteen = null;
    target.mNineteen = null;
    target.mTwenty = null;
    target.mTime = null;
  }
}
