/*
 * Shows user search results and builds a fresh UserViewModel for a row on every bind, using the
 * MainInterActionListener given to the constructor. Each holder is a ProfileImageHolder that gets
 * a callback asking this adapter to redraw a given position.
 */
package com.sydeno.velnezo.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.R;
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
    /**
     * Starts empty. setUsers replaces it with the caller's own list instead of a copy.
     */
    private List<VelnezoKhanUser> users;

    public UserListAdapter(MainInterActionListener activity) {

        this.activity = activity;
        users = new ArrayList<>();
    }

    public void clear() {
        users.clear();
    }

    public void setUsers(List<VelnezoKhanUser> users) {

        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UserListAdapter.UserViewHolder holder, int position) {
        VelnezoKhanUser user = users.get(position);
        holder.bind(user);
    }

    @NonNull
    @Override
    public UserListAdapter.UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No view model is set here, because bind sets one each time a row is shown.
        ProfileHeaderBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_search_user_rv, parent, false);
        return new UserViewHolder(binding);
    }

    class UserViewHolder extends ProfileImageHolder {

        private ProfileHeaderBinding2 binding;

        UserViewHolder(ProfileHeaderBinding2 binding) {
            // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE. The
            // integer it receives is used as the adapter position to refresh.
            super(binding.getRoot(), integer -> {
                UserListAdapter.this.notifyItemChanged(integer);
                return Unit.INSTANCE;
            });
            this.binding = binding;
        }

        void bind(VelnezoKhanUser user) {
            // A new view model is set on each bind, so a recycled row never keeps the previous
            // user's model.
            UserViewModel viewModel = new UserViewModel(user, activity);
            binding.setViewModel(viewModel);
        }
    }
}
