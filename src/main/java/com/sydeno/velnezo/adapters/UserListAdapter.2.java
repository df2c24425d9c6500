package com.sydeno.velnezo.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.binding.ProfileHeaderBinding2;
import com.sydeno.velnezo.databinding.viewmodels.UserViewModel;
import com.sydeno.velnezo.models.VelnezoKhanUser;
import com.velnezo.customview.holder.ProfileImageHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {

	private MainInterActionListener activity;
	private List<VelnezoKhanUser> users;

	public UserListAdapter(MainInterActionListener activity) {
		this.activity = activity;
		users = new ArrayList<>();
	}

	public void clear() {
		this.users.clear();
	}

	public void setUsers(List<VelnezoKhanUser> users) {
		this.users = users;
		notifyDataSetChanged();
	}

	@Override
	public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ProfileHeaderBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558590, parent, false);
		return new UserViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(UserViewHolder holder, int position) {
		holder.bind(users.get(position));
	}

	@Override
	public int getItemCount() {
		return users.size();
	}

	class UserViewHolder extends ProfileImageHolder {
		private ProfileHeaderBinding2 binding;

		UserViewHolder(ProfileHeaderBinding2 binding) {
			super(binding.getRoot(), position -> {
				UserListAdapter.this.i(position);
				return Unit.INSTANCE;
			});
			this.binding = binding;
		}

		void bind(VelnezoKhanUser user) {
			this.binding.setViewModel(new UserViewModel(user, activity));
		}
	}
}
