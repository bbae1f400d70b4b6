// Stand-in for JieCao's video player (fm.jiecao.jcvideoplayer_lib.JCVideoPlayer). The served
// library has no setUp(String, String, String, boolean) and its JCVideoPlayer is abstract, so this
// plain view takes its place: it plays nothing, it shows the video's thumbnail and its title.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class JCVideoPlayer extends FrameLayout {
    private final ImageView thumb;
    private final TextView title;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setBackgroundColor(0x66000000);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** The video at url, its thumbnail image and its title (shown over the thumbnail when ifShowTitle). */
    public void setUp(String url, String image, String title, boolean ifShowTitle) {
        this.title.setText(title);
        this.title.setVisibility(ifShowTitle ? VISIBLE : GONE);
        Glide.with(getContext()).load(image).into(thumb);
    }

    /** Stops every playing video: this stand-in plays none, so there is nothing to stop. */
    public static void releaseAllVideos() {
    }
}
