/*
 * Keeps a list of Game objects and shows each one in a row whose view model gets the
 * MainInterActionListener given to the constructor. setGames replaces the whole list and redraws
 * every row. appendGames adds to the end and announces only the new range. getLastGame exposes the
 * final entry.
 */
package com.sydeno.velnezo.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.binding.PlayerBaseBinding;
import com.sydeno.velnezo.databinding.viewmodels.GameDetailsViewModel;
import com.sydeno.velnezo.models.Game;

import java.util.ArrayList;
import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.GameViewHolder> {

    private MainInterActionListener activity;
    private List<Game> games = new ArrayList<>();

    public GameListAdapter(MainInterActionListener activity) {

        this.activity = activity;
    }

    @NonNull
    @Override
    public GameListAdapter.GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PlayerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_matach_detail, parent, false);
        binding.setViewModel(new GameDetailsViewModel(activity));
        return new GameViewHolder(binding);
    }

    public void setGames(List<Game> games) {

        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach it.
        this.games.clear();
        this.games.addAll(games);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public void appendGames(List<Game> games) {


        // This is the index where the new items begin: with 10 rows held and 5 appended, positions
        // 10 to 14 are reported as inserted. The count uses the parameter, which shadows the
        // field.
        int start = this.games.size();
        this.games.addAll(games);
        notifyItemRangeInserted(start, games.size());

    }

    public Game getLastGame() {

        // Returns null when no game is held.
        if (games.isEmpty()) {

            return null;
        }
        return games.get(games.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull GameListAdapter.GameViewHolder holder, int position) {

        Game game = games.get(position);
        holder.bind(game);
    }


    class GameViewHolder extends RecyclerView.ViewHolder {

        PlayerBaseBinding binding;

        GameViewHolder(PlayerBaseBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Game game) {

            binding.getViewModel().updateStatus(game);
            // Applies the updated bindings right away, so a recycled row does not briefly show the
            // previous game.
            binding.executePendingBindings();
        }
    }
}
