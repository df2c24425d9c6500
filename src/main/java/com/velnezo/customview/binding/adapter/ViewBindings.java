/*
 * Connects data-binding attributes to view changes: images and avatars are loaded through
 * ImageRepository, visibility is changed on a timer or with animations, numbers are formatted or
 * counted up, and layout sizes are adjusted. Image requests run on the io scheduler and deliver to
 * an observer on the main thread. The cache loaders fall back to the id loaders when the cached
 * load fails, and the avatar adapters all go through loadAvatarWithBottomMargin. The static
 * display metrics and auto-scale flag are shared by every caller, and most adapters treat 0 or -1
 * as "nothing bound" and return early.
 */
package com.velnezo.customview.binding.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.sydeno.velnezo.models.Avatar;
import com.sydeno.velnezo.models.Media;
import com.sydeno.velnezo.models.MediaContainModel;
import com.sydeno.velnezo.network.media.ImageRepository;
import com.sydeno.velnezo.utils.DateUtils;
import com.sydeno.velnezo.utils.ViewUtils;
import com.sydeno.velnezo.zebelkhanhelpers.FileUrls;
import com.velnezo.customview.R;
import com.velnezo.customview.animation.PairAnimator;
import com.velnezo.customview.scrrollview.SmoothScrollView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;

public class ViewBindings {


    /**
     * Turned off for the rest of the process by the first scaleToDensity call that sees a
     * whole-number density, so later calls return straight away.
     */
    private static boolean autoScaleEnabled = true;
    /**
     * Cached from the resources of whichever view reaches fitHeightAndScrollDown or scaleToDensity
     * first, then shared by both methods.
     */
    private static DisplayMetrics displayMetrics;

    @BindingAdapter("media")
    public static void loadMedia(ImageView imageView, Media media) {
        if (media == null)
            return;
        // No schedulers are set here, so the threads used are whatever getImage's Observable
        // already specifies.
        ImageRepository
                .getInstance()
                .getImage(media)
                .subscribe(new ImageUriObserver(imageView));
    }

    @BindingAdapter({"profileWithTypeListener"})
    public static void loadAvatar(ImageView imageView, Avatar avatar) {
        // A null avatar clears the image, so a recycled view never keeps showing an earlier user's
        // picture.
        if (avatar == null) {
            imageView.setImageBitmap(null);
            return;
        }
        String avatarUrl = FileUrls.getAvatarUrlWithType(imageView.getContext(),
                avatar.getId(), avatar.getType());

        // Uses a "profile" file-name prefix, while the id-based avatar loaders use "avatar".
        ImageRepository.getInstance().downloadFileByName(avatarUrl,
                "profile" + avatar.getId() + ".png")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageFileSuccessObserver(imageView));
    }

    @BindingAdapter({"profileIdListener"})
    public static void loadAvatarById(ImageView imageView, int avatarId) {
        String avatarUrl =
                FileUrls.getAvatarUrl(imageView.getContext(), avatarId);

        ImageRepository
                .getInstance()
                .downloadFileByName(avatarUrl, "avatar" + avatarId + ".png")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageFileSuccessObserver(imageView));
    }


    @BindingAdapter("focusListener")
    public static void setFocusListener(View view, View.OnFocusChangeListener focusListener) {
        view.setOnFocusChangeListener(focusListener);
    }

    @BindingAdapter("refreshListener")
    public static void setRefreshListener(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener refreshListener) {
        view.setOnRefreshListener(refreshListener);
    }

    /**
     * The current text must be empty or a plain integer, because Integer.valueOf throws on
     * anything else. The view counts up from that number to number plus value.
     */
    @BindingAdapter({"increaseValue"})
    public static void animateNumberIncrease(TextView view, int value) {
        if (value == 0) {
            return;
        }


        Integer current = 0;
        String text = view.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            current = Integer.valueOf(text);
        }


        ValueAnimator animation = ValueAnimator.ofInt(current, current + value);
        // The duration grows with the log of the increase. For value 10: ln 10 ≈ 2.30, times 100
        // is 230, plus 500 gives about 730 ms.
        animation.setDuration((long) (500 + Math.log(value) * 100));

        animation.addUpdateListener(valueAnimator ->
                view.setText(DateUtils.formatNumber((int) valueAnimator
                        .getAnimatedValue()))
        );

        animation.start();
    }


    @BindingAdapter({"fitScrollHeight"})
    public static void fitHeightAndScrollDown(SmoothScrollView view, int subtractMarginTop) {
        // Reads the metrics only once. Afterwards the cached object is reused for every view.
        if (displayMetrics == null) {
            displayMetrics = view.getContext().getResources().getDisplayMetrics();
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();

        // Both branches give heightPixels minus the margin. For example, 1920 − 200 = 1720 px.
        if (subtractMarginTop == 0) {
            lp.height = displayMetrics.heightPixels;
        } else {
            lp.height = displayMetrics.heightPixels - subtractMarginTop;
        }
        view.setLayoutParams(lp);

        // Scrolls to the bottom right after the new height is set, so the bottom of the content is
        // shown.
        view.fullScroll(ScrollView.FOCUS_DOWN);
    }


    @BindingAdapter("errorRes")
    public static void setErrorText(TextView editText, int errorRes) {
        // A resource id of 0 means there is no error, and any error already shown is left in
        // place.
        if (errorRes == 0) {
            return;
        }
        editText.setError(editText.getContext().getString(errorRes));
    }


    @BindingAdapter("drawable")
    public static void showDrawableTemporarily(ImageView view, Drawable drawable) {
        if (drawable == null) {
            return;
        }

        view.setImageDrawable(drawable);
        view.setVisibility(View.VISIBLE);

        // The Handler is bound to the calling thread's looper. The image is hidden again 2 seconds
        // after it is shown.
        new Handler().postDelayed(() -> {
            view.setVisibility(View.INVISIBLE);
        }, 2000);
    }

    /**
     * Shares the "drawable" attribute with showDrawableTemporarily. Only the view's visibility
     * changes; the drawable just acts as the trigger.
     */
    @BindingAdapter("drawable")
    public static void showViewTemporarily(View view, Drawable drawable) {
        if (drawable == null) {
            return;
        }

        view.setVisibility(View.VISIBLE);

        new Handler().postDelayed(() -> {
            view.setVisibility(View.INVISIBLE);
        }, 2000);
    }

    @BindingAdapter({"zoomOutListener"})
    public static void animateZoomOutDelayed(View view, int id) {
        if (id == 0) {
            return;
        }

        // The delay is 1200 ms when the view's resource entry name contains the digits of id,
        // otherwise 300 ms. The test is a substring match, so id 2 also matches a name containing
        // "12". The view needs a resource id, or getResourceEntryName throws.
        int delay = 300;
        if ((view.getResources().getResourceEntryName(view.getId()) + "").contains(id + "")) {
            delay = 1200;
        }

        new Handler().postDelayed(() -> {
            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .playOn(view);
        }, delay);
    }

    @BindingAdapter({"doneLayoutListener"})
    public static void hideAfterDelay(View view, int id) {
        if (id == 0) {
            return;
        }

        // Same delay rule as animateZoomOutDelayed, but the view is just made invisible with no
        // animation.
        int delay = 300;
        if ((view.getResources().getResourceEntryName(view.getId()) + "").contains(id + "")) {
            delay = 1200;
        }

        new Handler().postDelayed(() -> {
            view.setVisibility(View.INVISIBLE);
        }, delay);
    }

    @BindingAdapter({"resetWeightListener"})
    public static void resetWeightAfterDelay(View view, int id) {
        if (id == 0) {
            return;
        }

        int delay = 300;
        if ((view.getResources().getResourceEntryName(view.getId()) + "").contains(id + "")) {
            delay = 1200;
        }
        new Handler().postDelayed(() -> {
            // Replaces the view's layout params entirely, so any margins or gravity set earlier
            // are dropped. The view ends up match_parent by wrap_content with weight 0.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 0.0f;
            view.setLayoutParams(lp);
        }, delay);
    }

    @BindingAdapter("textFormattedInt")
    public static void setFormattedText(TextView textView, int value) {
        textView.setText(DateUtils.formatNumber(value));
    }

    @BindingAdapter("colorRes")
    public static void setTextColorRes(TextView textView, int intRes) {
        if (intRes == 0) {
            return;
        }

        // A resource id of 0 keeps the current color.
        textView.setTextColor(textView.getContext().getResources().getColor(intRes));
    }

    /**
     * requireAll defaults to true, so the layout must give all three attributes before this
     * adapter runs. Both color resource ids must be valid.
     */
    @BindingAdapter(value = {"colorTrue", "colorFalse", "conditionColor"})
    public static void setTextColorByCondition(TextView textView, int trueColor, int falseColor, boolean condition) {
        if (condition) {
            textView.setTextColor(textView.getResources().getColor(trueColor));
        } else {
            textView.setTextColor(textView.getResources().getColor(falseColor));
        }
    }


    @BindingAdapter("trimmedText")
    public static void setTextOrEmpty(TextView textView, int rawTextRes) {
        String text = "";
        // Both 0 and -1 clear the text. If getString fails, the exception is swallowed and the
        // text stays empty, so the view is still cleared.
        if (rawTextRes == -1 || rawTextRes == 0) {
            textView.setText("");
            return;
        }

        try {
            text = textView.getContext().getString(rawTextRes);
        } catch (Exception ignored) {
        }

        textView.setText(text);
    }

    @BindingAdapter("visibility")
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @BindingAdapter("zoomInOut")
    public static void zoomInThenOut(ViewGroup viewGroup, Integer visibility) {
        YoYo.with(Techniques.ZoomIn)
                .duration(100)
                .playOn(viewGroup);

        viewGroup.setVisibility(View.VISIBLE);
        // The zoom-out starts 1300 ms after the zoom-in starts.
        new Handler().postDelayed(() -> {
            YoYo.with(Techniques.ZoomOut)
                    .duration(200)
                    .playOn(viewGroup);
            viewGroup.setVisibility(View.INVISIBLE);

        }, 1300);
    }

    @BindingAdapter({"slideDown", "slideDownStatus"})
    public static void slideToggle(View view, Integer visibility, boolean status) {
        // When status is true, the view is hidden, moved back to its origin over 350 ms, then slid
        // down by its height and left by its width before being hidden again.
        if (status) {
            view.setVisibility(View.INVISIBLE);
            // A ViewPropertyAnimator listener stays attached for later animate() calls on the same
            // view, so each chained step sets its own listener.
            view.animate()
                    .translationY(0)
                    .translationX(0)
                    .setDuration(350)
                    .alpha(1.0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            view.animate()
                                    .translationY(view.getHeight())
                                    .translationX(view.getWidth() * -1)
                                    .setDuration(350)
                                    .alpha(1.0f)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            view.setVisibility(View.INVISIBLE);
                                        }
                                    });
                        }
                    });

            return;
        }


        // view was hidden or visible
        view.setVisibility(View.VISIBLE);
        // 0 is View.VISIBLE, which slides the view back to its origin. Any other value slides it
        // down and to the left by its own size and hides it when the slide ends.
        if (visibility == 0) {
            view.animate()
                    .translationY(0)
                    .translationX(0)
                    .setDuration(350)
                    .alpha(1.0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            view.animate()
                    .translationY(view.getHeight())
                    .translationX(view.getWidth() * -1)
                    .setDuration(350)
                    .alpha(1.0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.setVisibility(View.INVISIBLE);
                        }
                    });
        }
    }


    @BindingAdapter({"cleanText"})
    public static void setCleanText(TextView textView, int textRes) {
        textView.setText(textView.getText().toString().replaceAll("\\\n", System.getProperty("line.separator")).replaceAll("n", ""));
    }

    @BindingAdapter({"textFormattedNumberWithAnimation"})
    public static void setNumberWithAnimation(TextView textView, int value) {
        String formattedNumber = DateUtils.formatNumber(value);
        // Returns early when the formatted text is unchanged, so binding the same value again does
        // not restart the scale animation.
        if (formattedNumber.equals(textView.getText().toString())) {
            return;
        }

        // Zero is shown without the scale effect.
        if (value == 0) {
            textView.setText(formattedNumber);
            return;
        }

        textView.setText(formattedNumber);

        PairAnimator
                .scaleTo(textView, 1.3f, 2000)
                .start();
    }

    @BindingAdapter({"zoomVisible"})
    public static void setZoomVisible(View view, boolean status) {
        if (status) {
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .playOn(view);
            // Visibility changes as soon as the animation starts, not when it ends.
            view.setVisibility(View.VISIBLE);
        } else {
            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .playOn(view);
            view.setVisibility(View.INVISIBLE);
        }
    }


    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, int intRes) {
        // A resource id of 0 keeps the current background.
        if (intRes == 0) {
            return;
        }

        view.setBackgroundResource(intRes);
    }

    @BindingAdapter("thousandsSeparated")
    public static void setThousandsSeparated(TextView textView, String text) {
        if (text == null) {
            return;
        }

        text = text.trim();
        int index = text.length();
        // Only strings longer than four characters get separators, so "1234" is left as it is. For
        // "1234567", a comma goes in at index 4, giving "1234,567", then at index 1, giving
        // "1,234,567". The loop stops once index is 3 or less.
        if (index > 4) {
            StringBuilder str = new StringBuilder(text);
            index = str.length();
            while (index > 3) {
                str.insert(index - 3, ',');
                index -= 3;
            }

            text = str.toString();
        }

        textView.setText(text);
    }

    @BindingAdapter("thousandsSeparatedWithUnit")
    public static void setThousandsSeparatedWithUnit(TextView textView, String text) {
        // A null value leaves the text unchanged. Any other value, even an empty one, gets the
        // unit suffix after a space.
        if (text == null) {
            return;
        }

        text = text.trim();
        int index = text.length();
        if (index > 4) {
            StringBuilder str = new StringBuilder(text);
            index = str.length();
            while (index > 3) {
                str.insert(index - 3, ',');
                index -= 3;
            }

            text = str.toString();
        }

        text += " تومان";
        textView.setText(text);
    }

    @BindingAdapter({"slideOn"})
    public static void animateSlideOut(View view, int action) {
        // The view is hidden first. Action 1 moves it up by its height and action 2 moves it down,
        // each over 1 ms, before the end listener with 300 takes over. Any other action leaves the
        // view hidden.
        view.setVisibility(View.INVISIBLE);
        if (action == 1) {
            int height = view.getHeight();
            // Before layout, getHeight is 0, so the declared layout height is used instead. For
            // match_parent or wrap_content that is a negative constant.
            if (height == 0) {
                height = view.getLayoutParams().height;
            }

            view.animate()
                    .translationY(-height)
                    .setDuration(1)
                    .setListener(new ViewShowEndListener(view, 300));
        } else if (action == 2) {
            int height = view.getHeight();
            if (height == 0) {
                height = view.getLayoutParams().height;
            }

            view.animate()
                    .translationY(height)
                    .setDuration(1)
                    .setListener(new ViewHideEndListener(view, 300));
        }
    }


    @BindingAdapter("container")
    public static void loadContainer(ImageView imageView, MediaContainModel model) {
        // The model is not checked for null before it is passed to the repository.
        ImageRepository
                .getInstance()
                .getModelImage(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUriObserver(imageView));

    }

    //region imageLoading


    @BindingAdapter("loadBackgroundFromCacheId")
    public static void loadBackgroundFromCache(View view, int imageId) {
        // -1 means no image is bound.
        if (imageId == -1) {
            return;
        }

        Uri imageUri = ImageRepository.getInstance().getMediaUri(imageId);

        // blockingFirst makes the calling thread wait while the load runs on io. Errors are
        // printed and passed on as the emitted item, so anything that is not a Drawable falls
        // through to the id-based loader.
        Object from = Observable
                .fromCallable(() -> {
                    RequestBuilder request = Glide.with(view.getContext())
                            .asDrawable();
                    request.load(imageUri);
                    return request.submit().get();
                })
                .doOnError(System.out::println)
                .onErrorResumeNext((Throwable error) -> Observable.just(error))
                .subscribeOn(Schedulers.io())
                .blockingFirst();

        if (from instanceof Drawable) {
            view.setBackground((Drawable) from);
            return;
        }

        loadBackgroundById(view, imageId);
    }


    @BindingAdapter("loadBitmapFromCacheId")
    public static void loadBitmapFromCache(ImageView imageView, int imageId) {
        if (imageId == -1) {
            return;
        }

        Uri imageUri = ImageRepository.getInstance().getMediaUri(imageId);

        // Same flow as loadBackgroundFromCache, but asks Glide for a Bitmap. If that fails, it
        // falls back to loadImageById.
        Object from = Observable
                .fromCallable(() -> {
                    RequestBuilder request = Glide.with(imageView.getContext())
                            .asBitmap();
                    request.load(imageUri);
                    return request.submit().get();
                }).doOnError(System.out::println)
                .onErrorResumeNext((Throwable error) -> Observable.just(error))
                .subscribeOn(Schedulers.io())
                .blockingFirst();

        if (from instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) from);
            return;
        }

        loadImageById(imageView, imageId);
    }

    @BindingAdapter("loadImageById")
    public static void loadImageById(ImageView imageView, int uKey) {
        if (uKey == -1) {
            return;
        }

        // The URI is looked up on io, and ImageUriObserver receives it on the main thread.
        ImageRepository
                .getInstance()
                .getImageUri(uKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUriObserver(imageView));

    }

    @BindingAdapter("loadBackgroundById")
    public static void loadBackgroundById(View view, int uKey) {
        if (uKey == -1) {
            return;
        }

        // Same as loadImageById, except the result goes to BackgroundObserver, which works on any
        // View, not only an ImageView.
        ImageRepository
                .getInstance()
                .getImageUri(uKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BackgroundObserver(view));
    }

    //endregion

    @BindingAdapter("onEditorAction")
    public static void setEditorActionListener(EditText editText, TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }


    @BindingAdapter(value = {"imageTrue", "imageFalse", "imageCondition"})
    public static void setImageByCondition(ImageView imageView, int resTrue, int resFalse, boolean condition) {
        if (condition) {
            imageView.setImageDrawable(imageView.getResources().getDrawable(resTrue));
        } else {
            imageView.setImageDrawable(imageView.getResources().getDrawable(resFalse));
        }
    }

    @BindingAdapter(value = {"loadImgIdTrue", "loadImgIdFalse", "loadImgIdCondition"})
    public static void loadImageIf(ImageView imageView, int idTrue, int idFalse, boolean condition) {
        // If the chosen id is -1, nothing is loaded, because loadImageById returns early.
        loadImageById(imageView, condition ? idTrue : idFalse);
    }

    @BindingAdapter("showByValue")
    public static void showIfTagMatches(View view, int showInTag) {
        // 0 hides the view. Any other value is shown only if the view's tag text contains its
        // digits; otherwise the view is left as it is. The view must have a tag, because toString
        // is called on it.
        if (showInTag == 0) {
            view.setVisibility(View.INVISIBLE);
            return;
        }

        if (!view.getTag().toString().contains(showInTag + "")) {
            return;
        }


        view.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeIn)
                .duration(250)
                .playOn(view);

        // Uses the main looper explicitly, so the fade-out is posted to the UI thread. It starts 2
        // seconds after the fade-in and hides the view when it ends.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            YoYo.with(Techniques.FadeOut)
                    .duration(250)
                    .onEnd((animator) -> {
                        view.setVisibility(View.INVISIBLE);
                    })
                    .playOn(view);
        }, 2000);

    }


    @BindingAdapter("hintWithColorRes")
    public static void setHintWithColor(TextView textView, int hintRes) {
        if (hintRes == 0) {
            return;
        }

        // The hint color is always the red color resource; hintRes only selects the text.
        textView.setHintTextColor(textView.getContext().getResources().getColor(R.color.red));
        textView.setHint(hintRes);
    }

    @BindingAdapter(value = {"pulseResult"})
    public static void pulseAnimation(final View view, float result) {
        // -1 means no animation. Any other value is the target scale, pulsed between the current
        // scale and that value forever because the repeat mode is REVERSE.
        if (result == -1) {
            return;
        }

        // -2 scales back to normal size once instead of pulsing
        boolean playOnce = result == -2;
        if (result == -2) {
            result = 1;
        }


        final ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, result),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, result));
        // With a repeat count of 0, the -2 case runs once to scale 1.0 and stays there.
        anim.setRepeatCount(playOnce ? 0 : ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setDuration(700);
        // Each run waits 500 ms before starting, then takes 700 ms per leg.
        anim.setStartDelay(500);
        anim.start();
    }

    @BindingAdapter(value = {"spinWithInSeconds"})
    public static void spin(final View view, int seconds) {
        if (seconds == -1) {
            return;
        }

        // Turns a full 360 degrees around the view's centre, taking `seconds` seconds per turn at
        // constant speed and restarting forever. -1 skips the animation.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(seconds * 1000);
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    @BindingAdapter({"increaseValueDelay"})
    public static Single<Long> countUpDelayed(TextView view, int value) {
        if (value == 0) {
            return Single.just(0L);
        }

        // The returned Single emits this same delay once the count-up duration has passed, on the
        // main thread, so a caller can chain work after the animation. For value 10 the delay is
        // about 730 ms.
        final long increaseDelay = (long) (500 + Math.log(value) * 100);
        Integer current = 0;
        String text = view.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            current = Integer.valueOf(text);
        }
        ValueAnimator animation = ValueAnimator.ofInt(current, current + value);
        animation.setDuration(increaseDelay);

        animation.addUpdateListener(valueAnimator ->
                view.setText(DateUtils.formatNumber((int) valueAnimator
                        .getAnimatedValue()))
        );

        animation.start();
        return Single.just(increaseDelay)
                .delay(increaseDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @BindingAdapter({"toggleZoom", "toggleZoomStatus"})
    public static void toggleZoom(View view, Integer visibility, boolean status) {

        // When status is true, the view is shown straight away with no animation.
        if (status) {
            view.setVisibility(View.VISIBLE);
            return;
        }

        // INVISIBLE zooms the view in over 300 ms, and VISIBLE zooms it out over 500 ms and hides
        // it at the end. Any other value, such as GONE, does nothing.
        if (visibility == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.ZoomIn)
                    .duration(300)
                    .playOn(view);
            view.setVisibility(View.VISIBLE);
        } else if (visibility == View.VISIBLE) {
            YoYo
                    .with(Techniques.ZoomOut)
                    .duration(500)
                    .onEnd((animator) -> {
                        view.setVisibility(View.INVISIBLE);
                    })
                    .playOn(view);

        }
    }

    @BindingAdapter({"imageResourceIfSet"})
    public static void setImageResourceIfSet(ImageView view, int imageResource) {
        // -1 keeps the current image resource.
        if (imageResource == -1) {
            return;
        }

        view.setImageResource(imageResource);
    }

    @BindingAdapter({"scaleToDensity"})
    public static void scaleToDensity(View view, int unused) {
        // The int parameter only triggers the adapter; its value is never read.
        if (!autoScaleEnabled) {
            // an earlier call found a whole-number density, so nothing needs scaling
            return;
        }

        if (displayMetrics == null) {
            displayMetrics = view.getContext().getResources().getDisplayMetrics();
        }

        float density = displayMetrics.density;
        // A whole-number density needs no correction, so scaling is switched off for every later
        // call.
        if (density == 1.0f ||
                density == 2.0f ||
                density == 3.0f ||
                density == 4.0f) {
            autoScaleEnabled = false;
            return;
        }

        // A fractional density is rounded up to the next bucket, and each bucket has a reference
        // screen size in pixels.
        int ceil = (int) Math.ceil((double) density);
        int width = 0;
        int height = 0;
        switch (ceil) {
            case 1:
                width = 480;
                height = 800;
                break;
            case 2:
                width = 720;
                height = 1280;
                break;
            case 3:
                width = 1080;
                height = 1920;
                break;
            case 4:
                width = 1440;
                height = 2560;
                break;
        }


        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            // The size is scaled by the screen's real pixels times the bucket, over the reference
            // size times the real density. For example, at density 2.625 (bucket 3, reference
            // 1080x1920) on a 1080x2160 screen, a height of 100 becomes 100·2160·3/(1920·2.625) ≈
            // 128 and a width of 100 becomes 100·1080·3/(1080·2.625) ≈ 114. Dimensions set to
            // MATCH_PARENT are left as they are.
            lp.height = (int) (lp.height * displayMetrics.heightPixels * ceil / (height * displayMetrics.density));
        }
        if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.width = (int) (lp.width * displayMetrics.widthPixels * ceil / (width * displayMetrics.density));
        }
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"heightDp"})
    public static void setHeightDp(View view, float dp) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so it is passed through unchanged. Every
        // other value is treated as dp and converted to pixels.
        lp.height = (int) (dp != -2 ? ViewUtils.dpToPx(view.getContext(), dp) : dp);
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"defaultAvatar"})
    public static void loadDefaultAvatar(ImageView imageView, int avatarId) {
        // A margin of 0 means loadAvatarWithBottomMargin leaves the layout params untouched.
        loadAvatarWithBottomMargin(imageView, new Pair<>(avatarId, 0));
    }

    @BindingAdapter({"trimText"})
    public static void setTextTrimmed(TextView textView, String text) {
        DateUtils.trimText(text);
        textView.setText(text);
    }

    @BindingAdapter({"offsetAvatar"})
    public static void loadAvatarOffset(ImageView imageView, int value) {
        // Gives qualifying avatars a bottom margin of -24 dp, which moves them down inside their
        // FrameLayout.
        loadAvatarWithBottomMargin(imageView, new Pair<>(value, -24));
    }

    @BindingAdapter({"formattedNumber"})
    public static void setFormattedNumber(TextView textView, int value) {
        textView.setText(DateUtils.formatNumber(value));
    }

    @BindingAdapter({"avatarWithBottomMargin"})
    public static void loadAvatarWithBottomMargin(ImageView imageView, Pair<Integer, Integer> data) {
        int id = data.getFirst();

        // -101 is treated as -1 before the URL and file name are built.
        if (id == -101) {
            id = -1;
        }

        // The margin is changed only when the pair's second value is nonzero. Ids from 0 to 93
        // then get a margin of 0, which clears any offset set earlier. The parent must give
        // FrameLayout params, or the cast throws.
        if (data.getSecond() != 0) {
            int bottomMarginInPx = 0;

            // avatars from 94 on, and negative ids, get the custom margin
            if (id >= 94 || id < 0) {
                bottomMarginInPx = ViewUtils.dpToPx(imageView.getContext(), data.getSecond());
            }

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.bottomMargin = bottomMarginInPx;
            imageView.setLayoutParams(layoutParams);
        }

        String avatarUrl = FileUrls.getAvatarUrl(imageView.getContext(), id);

        // Uses the same "avatar" + id + ".png" file name as loadAvatarById.
        ImageRepository
                .getInstance()
                .downloadFileByName(avatarUrl, "avatar" + id + ".png")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageFileSuccessObserver(imageView));
    }

    @BindingAdapter({"defaultImage"})
    public static void loadDefaultImage(ImageView imageView, int id) {
        // Zero and negative ids are replaced by the fixed id 85.
        if (id <= 0) {
            id = 85;
        }

        ImageRepository
                .getInstance()
                .getImageUri(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUriObserver(imageView));

    }

    @BindingAdapter("image")
    public static void loadUri(ImageView imageView, Uri imageUri) {
        // A null URI leaves the current image in place.
        if (imageUri == null) {
            return;
        }

        Glide.with(imageView.getContext()).load(imageUri).into(imageView);
    }

    /**
     * Has no binding annotation, so it is only called directly from code, and the file is not
     * checked for null.
     */
    public static void loadImageFile(ImageView imageView, File file) {
        Glide.with(imageView.getContext()).load(file).into(imageView);
    }
}
