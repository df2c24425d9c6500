/*
 * Supplies a view pager with one page per layout id, inflating each page on demand and handing it
 * to the dialog for binding by position. The page view itself is the pager's key object, so
 * instantiateItem, isViewFromObject and destroyItem all work on the same view.
 */
package ir.normebex.mpl.pecpayment.view.cardlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import ir.normebex.mpl.pecpayment.view.CardToCardDialog;
import ir.normebex.mpl.pecpayment.view.CardToCardInitiator;

public final class CardPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private int[] layoutIds;
    private CardToCardInitiator activity;
    private View currentView;
    private CardToCardDialog listener;

    public CardPagerAdapter(CardToCardInitiator activity, int[] layoutIds, CardToCardDialog listener) {
        this.activity = activity;
        this.layoutIds = layoutIds;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Positions past 3 still inflate but receive no binding.
        return layoutIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity match holds because instantiateItem returns the inflated view as its key.
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false leaves attaching to the addView below, so the view is added once.
        View view = inflater.inflate(layoutIds[position], container, false);

        container.addView(view);
        // Holds only the most recently instantiated page, not necessarily the visible one.
        currentView = view;

        // Each page hands its views to the dialog for binding
        if (position == 0) {
            listener.bindInputViews(view);
        } else if (position == 1) {
            listener.bindDestinationViews(view);
        } else if (position == 2) {
            listener.bindPaymentViews(view);
        } else if (position == 3) {
            listener.bindResultViews(view);
        }

        return currentView;
    }


}
