// Stand-in for com.universalvideoview.UniversalVideoView (served by no registry): the view type
// of a layout binding, a plain VideoView. Given the library's controller, it plays, pauses and
// seeks through the platform's MediaController, which shows over the video's parent instead.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniversalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ignores the given controller, unlike the library, which drives that one.
     */
    public void setMediaController(UniversalMediaController controller) {
        setMediaController(new MediaController(getContext()));
    }
}
