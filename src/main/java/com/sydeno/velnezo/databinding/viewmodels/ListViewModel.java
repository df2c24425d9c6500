package com.sydeno.velnezo.databinding.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.sydeno.velnezo.activity.MainInterActionListener;
import com.sydeno.velnezo.adapters.GameListAdapter;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.Game;
import com.sydeno.velnezo.models.GameCollection;
import com.sydeno.velnezo.network.api.ResponseCallback;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.utils.GameTypes.PlayMode;

import io.reactivex.Single;

// A game-history tab (fragment_matches_details): the user's games (Game/All) or quiz games (Quiz/All),
// a page at a time after the last game shown.
public class ListViewModel extends BaseViewModel {

    private final GameListAdapter adapter;
    private final PlayMode gameType;
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);

    public ListViewModel(MainInterActionListener activity, PlayMode gameType) {
        this.adapter = new GameListAdapter(activity);
        this.gameType = gameType;
        loadGames();
    }

    public GameListAdapter getAdapter() {
        return adapter;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void loadMore() {
        if (Boolean.TRUE.equals(loading.getValue())) return;
        loading.setValue(true);
        loadGames();
    }

    private void loadGames() {
        Game lastGame = adapter.getLastGame();
        int lastId = lastGame == null ? 0 : lastGame.getMatchId();
        Single<BaseResponse<GameCollection>> games = gameType == PlayMode.QUIZ
                ? CallServer.getDefaultClient().getAllQuizzes(lastId)
                : CallServer.getDefaultClient().getAllGames(lastId);
        games.subscribe(new ResponseCallback<BaseResponse<GameCollection>>() {
            @Override
            public void onValidResponse(BaseResponse<GameCollection> response) {
                adapter.appendGames(response.data.getGames());
                loading.setValue(false);
            }
        });
    }
}
