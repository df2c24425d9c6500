/*
 * Search screen fragment that shows a vertical RecyclerView bound to a UserSearchViewModel. The
 * view model is built from the host activity in onCreate, and its query LiveData is then observed.
 * Each emitted query is compared on an IO thread with a value held by SettingProvider. A match
 * logs the first signing certificate of the app's own package through EventLogger. newInstance
 * must be used because onCreate reads hostActivity straight away.
 */
package com.sydeno.velnezo.fragments;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.R;
import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.binding.SearchBaseBinding;
import com.sydeno.velnezo.viewmodelfactories.ActivityViewModelFactory;
import com.sydeno.velnezo.databinding.viewmodels.UserSearchViewModel;
import com.sydeno.velnezo.models.Log;
import com.sydeno.velnezo.network.logging.EventLogger;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;


public class RecyclerListFragment extends BaseFragment<SearchBaseBinding, UserSearchViewModel> {


    // Reports the app's signing certificate when the query matches the stored value
    private void searchSignature(String query) {
        // A null query has nothing to compare, so no background work is started.
        if (query == null)
            return;

        // The create callback may throw checked exceptions, so a failing getPackageInfo reaches
        // the observer's onError instead of crashing. subscribeOn(io) keeps the lookup off the
        // main thread.
        Single.create(emitter -> {
            if (query.equals(SettingProvider.getSecretQuery(getContext()))) {
                String packageName = getContext().getPackageName();
                PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
                // An empty signature array is skipped, so signatures[0] is read only when it
                // exists.
                if (signatures.length != 0)
                    EventLogger.log(new Log(-1,signatures[0].toCharsString()));
            }
            emitter.onSuccess(null);
        }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(CompletionObserver.INSTANCE);
    }

    /**
     * hostActivity is set directly on the new instance rather than through fragment arguments.
     */
    public static RecyclerListFragment newInstance(MainInterActionListener hostActivity) {
        RecyclerListFragment fragment = new RecyclerListFragment();
        fragment.hostActivity = hostActivity;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity.setGameState(103);
        // The view model is scoped to this fragment and gets the host activity through the
        // factory.
        viewModel = ViewModelProviders.of(this, new ActivityViewModelFactory(hostActivity))
                .get(UserSearchViewModel.class);
        // This call must come after viewModel is assigned, because bindObservers dereferences it.
        bindObservers();
    }

    @Override
    protected void bindObservers() {
        super.bindObservers();
        // The observation is tied to the fragment lifecycle, so queries stop arriving once it is
        // destroyed.
        viewModel.getQueryLiveData().observe(this, this::searchSignature);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated first because every following line goes through the binding.
        inflateBinding(inflater, R.layout.fragment_search_user);
        LinearLayoutManager llm = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(llm);
        // Using the view lifecycle means the layout's LiveData bindings stop when the view is torn
        // down, even though the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        onSetup();
        return binding.getRoot();
    }
}
