package repository;

import androidx.lifecycle.LiveData;

import com.lanbevel.data.local.dao.FavoritesDao;
import com.lanbevel.data.local.dao.HistoryDao;
import com.lanbevel.data.local.dao.ResumeDao;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.model.media.Resume;

import network.ApiInterface;
import network.ApiProvider;

/** The app's access to the backend and to the records kept on the device. */
public class CreditsRepository {
    public final ApiInterface api;
    public final ApiInterface apiService;
    public ApiProvider settingsManager;
    public ApiProvider configStore;
    public HistoryDao historyDao;
    public ResumeDao resumeDao;
    public FavoritesDao favoritesDao;

    public CreditsRepository(ApiInterface api) {
        this.api = api;
        this.apiService = api;
    }

    public LiveData<History> getHistoryLiveData(int mediaId) {
        return historyDao.getHistoryById(mediaId);
    }

    public LiveData<Resume> getSeasonLiveData(Integer episodeId) {
        return resumeDao.getResumeById(episodeId);
    }

    public boolean isSerieFavorite(int id) {
        return favoritesDao.isSerieFavorite(id);
    }

    public boolean isAnimeFavorite(int id) {
        return favoritesDao.isAnimeFavorite(id);
    }
}
