package com.velnezo.dialog.bonus;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.models.Bonus;
import com.sydeno.velnezo.models.UserBonus;
import com.velnezo.dialog.R;
import com.velnezo.dialog.binding.BonusCardBinding;

import java.util.List;

import io.reactivex.Single;

// The daily-bonus days before the last one (row_bounce_item): the days up to the user's current bonus are
// claimed; tapping the current day claims it
public class BonusClaimer extends RecyclerView.Adapter<BonusClaimer.BonusHolder> {
    private final List<Bonus> bonuses;
    private final UserBonus userBonus;
    private final Runnable onClaim;
    private boolean currentClaimed;

    public BonusClaimer(List<Bonus> bonuses, UserBonus userBonus, Runnable onClaim) {
        this.bonuses = bonuses;
        this.userBonus = userBonus;
        this.onClaim = onClaim;
    }

    public Single<Boolean> claim() {
        return Single.fromCallable(() -> {
            currentClaimed = true;
            notifyDataSetChanged();
            return true;
        });
    }

    private int currentIndex() {
        for (int i = 0; i < bonuses.size(); i++) {
            if (bonuses.get(i).getId() == userBonus.getBonusId()) return i;
        }
        return -1;
    }

    @NonNull
    @Override
    public BonusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BonusCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_bounce_item, parent, false);
        return new BonusHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BonusHolder holder, int position) {
        int current = currentIndex();
        holder.binding.setBonus(bonuses.get(position));
        // the row shows its "received" label when its claimed flag is false
        holder.binding.setClaimed(!(position < current || (position == current && currentClaimed)));
        holder.binding.getRoot().setOnClickListener(position == current && !currentClaimed ? v -> onClaim.run() : null);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return bonuses.size() - 1;
    }

    static class BonusHolder extends RecyclerView.ViewHolder {
        final BonusCardBinding binding;

        BonusHolder(BonusCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
