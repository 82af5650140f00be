/*
 * Returns the credits repository's season LiveData for the season detail's ID. A null item throws
 * NullPointerException.
 */
package app.ads3;

import androidx.lifecycle.LiveData;

import model.SeasonDetail;
import repository.CreditsRepository;

public final class LiveDataProvider {

    public static LiveData loadLiveData(SeasonDetail item,
                                        CreditsRepository creditsRepository) {
        return creditsRepository.getSeasonLiveData(item.getId());
    }
}
