package results;

import details.MovieDetailResponse;

/** A page of the backend's streams; its titles are read with getData(). */
public class StreamResponse extends MovieDetailResponse {
}
