package ir.normebex.mpl.pecpayment.view.cardlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ir.normebex.mpl.pecpayment.R;

import java.util.ArrayList;

/** The bank logos as an endless strip (for more than five banks, which the dialog scrolls through). */
public final class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.BankHolder> {
    private final ArrayList<Integer> items;

    public BankCardAdapter(ArrayList<Integer> items) {
        this.items = items;
    }

    static final class BankHolder extends RecyclerView.ViewHolder {
        final ImageView bankImage;

        BankHolder(View itemView) {
            super(itemView);
            bankImage = itemView.findViewById(R.id.bankImg);
        }
    }

    @Override
    public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ctc_banklist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BankHolder holder, int position) {
        Integer logo = items.get(position % items.size());
        if (logo != null) {
            holder.bankImage.setImageResource(logo);
        }
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
