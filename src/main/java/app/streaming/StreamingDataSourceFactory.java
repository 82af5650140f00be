package app.streaming;

import androidx.paging.DataSource;

import com.lanbevel.data.local.entity.Media;

import network.ApiInterface;

/** Makes the paged source of one genre's live streams. */
public class StreamingDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String genreId;
    public final ApiInterface api;

    public StreamingDataSourceFactory(String genreId, ApiInterface api) {
        this.genreId = genreId;
        this.api = api;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new StreamingDataSource(genreId, api);
    }
}
