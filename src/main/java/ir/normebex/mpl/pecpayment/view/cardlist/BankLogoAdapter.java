/*
 * Binds a list of drawable resource ids to RecyclerView rows. Each row is inflated from
 * ctc_banklist_item, and the id at its position is shown as the image in its bankImg view.
 */
package ir.normebex.mpl.pecpayment.view.cardlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ir.normebex.mpl.pecpayment.R;

import java.util.ArrayList;

public final class BankLogoAdapter extends RecyclerView.Adapter {
    private ArrayList<Integer> items;

    public BankLogoAdapter(ArrayList<Integer> items) {
        this.items = items;
    }

    public class BankLogoHolder extends RecyclerView.ViewHolder {

        public ImageView bankImage;

        public BankLogoHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so that each bind reuses the reference instead of
            // searching the view tree again.
            bankImage = itemView.findViewById(R.id.bankImg);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ctc_banklist_item, parent, false);

        return new BankLogoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter uses the raw RecyclerView.Adapter type, so the holder arrives untyped. The
        // cast holds because onCreateViewHolder only ever creates BankLogoHolder.
        BankLogoHolder bankLogoHolder = (BankLogoHolder) holder;
        int item = items.get(position);
        bankLogoHolder.bankImage.setImageResource(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
