/*
 * Maps a string key to LiveData of paged media lists for the player activity. The type fixed at
 * construction picks the source. Type 0 pages streaming results from the repository's API service
 * using the player's secondary paging config. Types 1 and 2, and any other type, page movies,
 * series or animes by genre from the settings manager with the primary config. Every branch
 * fetches pages on the IO executor and throws if the chosen config is not yet set on the player.
 */
package app.player;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import app.paging.MediaSourceFactory;
import repository.CreditsRepository;
import app.streaming.StreamingDataSourceFactory;

public final class PagedListFactory implements Function {
    /**
     * Selects the data source in apply(); values other than 0, 1 and 2 fall to the animes branch.
     */
    public final int type;
    public final EasyPlexMainPlayer player;

    public PagedListFactory(EasyPlexMainPlayer player, int type) {
        this.type = type;
        this.player = player;
    }


    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0: {
                final EasyPlexMainPlayer player = this.player;
                // The input must be a String; anything else throws ClassCastException.
                final String it = (String) obj;
                final CreditsRepository creditsRepository = player.creditsRepository;
                final StreamingDataSourceFactory dataSourceFactory = new StreamingDataSourceFactory(it, creditsRepository.apiService);
                // The config is read from the player on each apply(), so it must be assigned
                // before the first key arrives.
                PagedList.Config config = player.secondaryPagedListConfig;
                if (config == null) {
                    throw new IllegalArgumentException("PagedList.Config must be provided");
                }
                final Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
                final Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                // Page loads run on the IO executor, and every call builds a new LiveData.
                return new LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build();
            }
            case 1: {
                final EasyPlexMainPlayer player = this.player;
                final String it = (String) obj;
                final CreditsRepository creditsRepository = player.creditsRepository;
                // Example: key 28 gives the path movies/genre/28.
                final MediaSourceFactory dataSourceFactory = new MediaSourceFactory("movies/genre/" + it, creditsRepository.settingsManager);
                PagedList.Config config = player.pagedListConfig;
                if (config == null) {
                    throw new IllegalArgumentException("PagedList.Config must be provided");
                }
                final Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
                final Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                return new LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build();
            }
            case 2: {
                final EasyPlexMainPlayer player = this.player;
                final String it = (String) obj;
                final CreditsRepository creditsRepository = player.creditsRepository;
                // Same as type 1 but under series/genre/, so key 5 gives series/genre/5.
                final MediaSourceFactory dataSourceFactory = new MediaSourceFactory("series/genre/" + it, creditsRepository.settingsManager);
                PagedList.Config config = player.pagedListConfig;
                if (config == null) {
                    throw new IllegalArgumentException("PagedList.Config must be provided");
                }
                final Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
                final Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                return new LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build();
            }
            default: {
                final EasyPlexMainPlayer player = this.player;
                final String it = (String) obj;
                final CreditsRepository creditsRepository = player.creditsRepository;
                // Any other type builds animes/genre/ followed by the key.
                final MediaSourceFactory dataSourceFactory = new MediaSourceFactory("animes/genre/" + it, creditsRepository.settingsManager);
                PagedList.Config config = player.pagedListConfig;
                if (config == null) {
                    throw new IllegalArgumentException("PagedList.Config must be provided");
                }
                final Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
                final Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                return new LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build();
            }
        }

    }
}
