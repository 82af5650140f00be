package repository;

import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.networks.Network;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import network.ApiInterface;

/** The app's access to the backend. */
public class CreditsRepository {
    public final ApiInterface api;

    public CreditsRepository(ApiInterface api) {
        this.api = api;
    }

    public Observable<GenresByID> getGenres() {
        return api.getGenres();
    }

    public Observable<List<Network>> getNetworks() {
        return api.getNetworks();
    }
}
