package com.sydeno.velnezo.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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

	@Override
	public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PlayerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558586, parent, false);
		GameDetailsViewModel model = new GameDetailsViewModel(activity);
		binding.setViewModel(model);
		return new GameViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(GameViewHolder holder, int position) {
		holder.bind(games.get(position));
	}

	@Override
	public int getItemCount() {
		return games.size();
	}

	public void setGames(List<Game> games) {
		this.games.clear();
		this.games.addAll(games);
		notifyDataSetChanged();
	}

	public void appendGames(List<Game> games) {
		int posStart = this.games.size();
		this.games.addAll(games);
		k(posStart, games.size());
	}

	public Game getLastGame() {
		if(this.games.isEmpty()) {
			return null;
		}
		return this.games.get(this.games.size() - 1);
	}

	class GameViewHolder extends RecyclerView.ViewHolder {
		PlayerBaseBinding binding;

		GameViewHolder(PlayerBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		void bind(Game game) {
			binding.getViewModel().updateStatus(game);
			binding.r();
		}
	}
}
