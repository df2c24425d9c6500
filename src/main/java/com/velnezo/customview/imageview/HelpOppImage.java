/*
 * Frame layout that stacks a background drawable and a centred avatar image, with the avatar sized
 * as a fraction of the declared layout width. The constructor reads attributes before building the
 * child views because the avatar's size and margin depend on the width read there. The avatar can
 * be replaced later through setAvatarId or applyAvatarId. animateVisibility briefly pops the view
 * in and out when its tag text contains the given id.
 */
package com.velnezo.customview.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velnezo.customview.R;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class HelpOppImage extends FrameLayout {

    private ImageView avatarView;
    /**
     * Pixel value of the declared layout width; it stays 0 when no attributes are given, which
     * gives the avatar zero size.
     */
    private int size;
    /**
     * Ids 0 and -1 mean no avatar is loaded at construction.
     */
    private int avatarId;

    public HelpOppImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);

        initViews(context);
    }

    /**
     * An id of 0 hides the view at once. Otherwise the view zooms in over 250 ms, the zoom-out
     * starts 2000 ms after posting and lasts 250 ms, and the view then ends invisible.
     */
    public static void animateVisibility(HelpOppImage imageView, int avatarId) {
        if (avatarId == 0) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            // only react when the view's tag refers to this id
            if (!imageView.getTag().toString().contains(avatarId + ""))
                return;

            imageView.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.ZoomIn)
                    .duration(250)
                    .playOn(imageView);

            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> YoYo.with(Techniques.ZoomOut)
                            .duration(250)
                            .onEnd(animator -> {
                                imageView.setVisibility(View.INVISIBLE);
                            })
                            .playOn(imageView), 2000);
        }
    }

    public static void applyAvatarId(HelpOppImage imageView, int value) {
        imageView.setAvatarId(value);
    }

    /**
     * The background is added first so the avatar, added last, is drawn on top of it.
     */
    private void initViews(Context context) {
        //apply background

        ImageView bgView = new ImageView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        bgView.setLayoutParams(lp);
        bgView.setImageDrawable(getResources().getDrawable(R.drawable.emoji_bg_v2));
        addView(bgView);

        //apply avatar

        this.avatarView = new ImageView(context);
        // The avatar is 55% of the width with a bottom margin of 11.9%. For a 200 px width, that
        // gives a 110 px square and a 23.8 px margin, which truncates to 23 px.
        lp = new FrameLayout.LayoutParams(
                (int) (this.size * 0.55),
                (int) (this.size * 0.55)
        );
        lp.gravity = Gravity.CENTER;
        lp.bottomMargin = (int) (this.size * 0.119);
        this.avatarView.setLayoutParams(lp);
        if (this.avatarId != 0 && this.avatarId != -1) {
            ViewBindings.loadDefaultAvatar(this.avatarView, this.avatarId);
        }

        addView(this.avatarView);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null)
            return;

        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.HelpOppImage,
                0, 0
        );

        try {
            this.avatarId = attributes.getInt(R.styleable.HelpOppImage_avatarId, 0);
            this.size = (int) attributes.getDimension(R.styleable.HelpOppImage_android_layout_width, 0);
        } finally {
            attributes.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Unlike construction, every id, 0 included, goes to the loader here; when the avatar view
     * does not exist yet, only the field is stored.
     */
    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
        if (this.avatarView != null)
            ViewBindings.loadDefaultAvatar(this.avatarView, avatarId);
    }
}
