/*
 * Handles taps on four rows of the fragment_mine layout: two open other screens, and the other two
 * only show a fixed toast message.
 */
package ffno.frags.main;

import butterknife.OnClick;

import com.tc168.R;

import ffno.activities.AboutActivity;
import ffno.activities.FeedbackActivity;

import net.pelronix.lottery.common.common.app.Application;
import net.pelronix.lottery.common.common.app.Fragment;

public class MineFragment extends Fragment {

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mine;
    }

    @OnClick(R.id.lay_feedback)
    void onFeedbackClick(){
        FeedbackActivity.show(getContext());
    }

    @OnClick(R.id.lay_about)
    void onAboutClick(){
        AboutActivity.show(getContext());
    }

    @OnClick(R.id.lay_build)
    void onBuildClick(){
        Application.showToast("当前已是最新版本");
    }

    @OnClick(R.id.lay_clean_cache)
    void onCleanCacheClick(){
        Application.showToast("清除成功");
    }

}
