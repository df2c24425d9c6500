/*
 * Shows per-category quiz statistics in a RecyclerView, one row per category. Each row gets the
 * category title and media, a colored score circle with the percentage, and a strip of ten chevron
 * bars. The bars fill left to right to show that percentage, including a partly filled bar.
 * onBindViewHolder computes the rate and color and passes them to updateScoreView and updateBars.
 * The bar pixel size is measured once from the first laid-out row and kept in viewWidth and
 * viewHeight for every later bind.
 */
package com.sydeno.velnezo.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.MediaItemBindingBase;
import com.sydeno.velnezo.binding.animation.ObservableMediaState;
import com.sydeno.velnezo.models.MediaContainModel;
import com.sydeno.velnezo.models.StatisticCategory;
import com.sydeno.velnezo.models.Statistics;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.CategoryHolder> {


    /**
     * Binding reads colors and drawables from this, so it must be set through the two-argument
     * constructor before any row is bound.
     */
    private Context context;
    private Statistics statistics;
    /**
     * Both stay 0 until a first layout pass measures a bar; every row after that reuses the same
     * size.
     */
    private int viewWidth;
    private int viewHeight;

    public ItemAdapter() {
    }


    /**
     * Draws a chevron pointing right: a notch at the left middle and a tip at the right middle.
     * The Drawable ignores alpha and color filters and paints only with the given color.
     */
    private Drawable createBarDrawable(int width, int height, int color) {

        return new Drawable() {

            @Override
            public void draw(@NonNull Canvas canvas) {

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(color);

                // width / 2 is integer division before widening, so an odd width of 41 gives a
                // half width of 20.
                float halfWidth = width / 2;
                Path path = new Path();
                path.moveTo(0, 0);
                path.lineTo(halfWidth, 0);
                path.lineTo(width, height / 2);
                path.lineTo(halfWidth, height);
                path.lineTo(0, height);
                path.lineTo(halfWidth, height / 2);
                path.lineTo(0, 0);
                path.close();

                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.OPAQUE;
            }
        };
    }

    /**
     * filledPartPercent is a fraction in 0..1, not 0..100. The gray remainder of the chevron is
     * painted first, then the colored left part is drawn over it.
     */
    private Drawable createPartialBarDrawable(int width, int height, int color, float filledPartPercent) {

        float emptyPartPercent = 1 - filledPartPercent;

        return new Drawable() {

            @Override
            public void draw(@NonNull Canvas canvas) {

                Paint emptyPartPaint = new Paint();
                emptyPartPaint.setStyle(Paint.Style.FILL);
                emptyPartPaint.setColor(context.getResources().getColor(R.color.default_rating_bar));

                Path emptyPartPath = new Path();

                float halfWidth = width / 2;
                float halfHeight = height / 2;

                // The split sits filled*halfWidth from the left edge. For width 40 and a filled
                // fraction of 0.3, emptyPartPercent is 0.7, so the split is at x = 20 - 14 = 6 and
                // the middle tip at 40 - 14 = 26.
                emptyPartPath.moveTo(halfWidth - (emptyPartPercent * halfWidth), 0);
                emptyPartPath.lineTo(halfWidth, 0);
                emptyPartPath.lineTo(width, halfHeight);
                emptyPartPath.lineTo(halfWidth, height);
                emptyPartPath.lineTo(halfWidth - (emptyPartPercent * halfWidth), height);
                emptyPartPath.lineTo(width - (emptyPartPercent * halfWidth), halfHeight);
                emptyPartPath.lineTo(halfWidth - (emptyPartPercent * halfWidth), 0);
                emptyPartPath.close();

                canvas.drawPath(emptyPartPath, emptyPartPaint);

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);

                Path path = new Path();

                path.moveTo(0, 0);
                path.lineTo(halfWidth - (emptyPartPercent * halfWidth), 0);
                path.lineTo(width - (emptyPartPercent * halfWidth), halfHeight);
                path.lineTo(halfWidth - (emptyPartPercent * halfWidth), height);
                path.lineTo(0, height);
                path.lineTo(halfWidth, halfHeight);
                path.lineTo(0, 0);
                path.close();

                canvas.drawPath(path, paint);

            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.OPAQUE;
            }
        };
    }

    /**
     * Bars 0..rate/10-1 are full, and bar rate/10 shows the remainder. For rate 47, bars 0-3 are
     * full, bar 4 is 70% filled and bars 5-9 are gray.
     */
    private void updateBars(int width, int height, int rate, int color, CategoryHolder holder) {

        // Rate 100 is handled below because rate/10 would be 10 and index past the last bar. Rate
        // 0 is handled below as all gray.
        if (rate != 0 && rate != 100) {

            Drawable fullPart = createBarDrawable(width, height, color);
            Drawable emptyPart = createBarDrawable(width, height, context.getResources().getColor(R.color.default_rating_bar));

            float percent = (rate % 10) / 10f;
            // With an exact multiple of ten such as 40, there is no partial bar, so bar 4 gets the
            // plain gray chevron.
            Drawable partialPart = percent == 0 ? emptyPart : createPartialBarDrawable(width, height, color, percent);

            int numberOfFullBars = rate / 10;

            for (int i = 0; i < numberOfFullBars; i++) {
                holder.bars.get(i).setImageDrawable(fullPart);
            }

            for (int i = numberOfFullBars + 1; i < 10; i++) {
                holder.bars.get(i).setImageDrawable(emptyPart);
            }

            holder.bars.get(numberOfFullBars).setImageDrawable(partialPart);
            return;
        }

        // At 100 every bar uses the good color, and at 0 every bar uses the default gray.
        Drawable drawable = createBarDrawable(width, height, rate == 100 ?
                context.getResources().getColor(R.color.good) :
                context.getResources().getColor(R.color.default_rating_bar));

        for (ImageView imageView : holder.bars) {
            imageView.setImageDrawable(drawable);
        }

    }

    private void updateScoreView(int rate, int color, CategoryHolder holder) {

        // mutate() keeps the color change from reaching other users of the shared circle_bg
        // drawable.
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.circle_bg).mutate();
        drawable.setColor(color);
        holder.binding.scoreCircle.setBackground(drawable);
        holder.binding.getItem().setCounter(rate);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {

        StatisticCategory category = statistics.getStatistic().getCategories().get(position);
        holder.binding.getItem().setText(category.getTitle());
        holder.binding.getItem().setMedia(new MediaContainModel(category.getImageId(), category.getMediaId()));


        int categoryRate = 0;
        if (category.getScore().getTotal() != 0) {

            // The result is assigned to an int, so this is integer division that truncates: 7
            // correct of 15 gives 700 / 15 = 46.
            categoryRate = (100 * category.getScore().getCorrect() / category.getScore().getTotal());
        }


        // Bands of width 20 up to 100; a rate outside 0..100 leaves color as 0.
        int color = 0;
        if (categoryRate <= 20) {
            color = context.getResources().getColor(R.color.weak);
        } else if (categoryRate <= 40) {
            color = context.getResources().getColor(R.color.semiWeak);
        } else if (categoryRate <= 60) {
            color = context.getResources().getColor(R.color.average);
        } else if (categoryRate <= 80) {
            color = context.getResources().getColor(R.color.semiGood);
        } else if (categoryRate <= 100) {
            color = context.getResources().getColor(R.color.good);
        }

        updateScoreView(categoryRate, color, holder);

        if (viewWidth == 0 || viewHeight == 0) {

            // bar sizes are unknown until the first layout pass
            int finalCategoryRate = categoryRate;
            int finalColor = color;
            holder.bars.get(0).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes it run once per registration, not on every
                    // later layout.
                    holder.bars.get(0).getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    ImageView imageView = holder.bars.get(0);
                    // The measured size goes into the shared fields, so later binds skip this path
                    // and draw at once.
                    viewWidth = imageView.getWidth();
                    viewHeight = imageView.getHeight();

                    updateBars(viewWidth, viewHeight, finalCategoryRate, finalColor, holder);
                }
            });
        } else
            updateBars(viewWidth, viewHeight, categoryRate, color, holder);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        MediaItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_statistic_rv, parent, false);
        // A fresh state object per holder keeps binding.getItem() non-null for onBindViewHolder
        // and updateScoreView.
        binding.setItem(new ObservableMediaState());
        return new CategoryHolder(binding);
    }

    class CategoryHolder extends RecyclerView.ViewHolder {

        MediaItemBindingBase binding;
        /**
         * Bars are added in progress1..progress10 order, and updateBars fills by index, so this
         * order sets the left-to-right fill. updateBars reaches index 9, so the layout must
         * provide all ten.
         */
        List<ImageView> bars = new ArrayList<>();

        CategoryHolder(MediaItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;

            bars.add(itemView.findViewById(R.id.progress1));
            bars.add(itemView.findViewById(R.id.progress2));
            bars.add(itemView.findViewById(R.id.progress3));
            bars.add(itemView.findViewById(R.id.progress4));
            bars.add(itemView.findViewById(R.id.progress5));
            bars.add(itemView.findViewById(R.id.progress6));
            bars.add(itemView.findViewById(R.id.progress7));
            bars.add(itemView.findViewById(R.id.progress8));
            bars.add(itemView.findViewById(R.id.progress9));
            bars.add(itemView.findViewById(R.id.progress10));
        }
    }

    public void setStatistics(Statistics statistics) {

        this.statistics = statistics;
        // Rebinds every row, since the whole category list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A missing statistics object, statistic or category list shows an empty list instead of
        // failing.
        if (statistics == null || statistics.getStatistic() == null || statistics.getStatistic().getCategories() == null) {
            return 0;
        }
        return statistics.getStatistic().getCategories().size();
    }

    /**
     * This is the constructor that sets the context needed for binding.
     */
    public ItemAdapter(Context context, Statistics statistics) {
        this.statistics = statistics;
        this.context = context;
    }
}
