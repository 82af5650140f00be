/*
 * Gson model of one page of a paginated episode response, mapping snake_case keys such as
 * current_page and next_page_url onto fields; only the data list has a getter.
 */
package model;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedEpisodes {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("data")
    @Expose
    private List<LatestEpisodes> data = null;
    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    @SerializedName("from")
    @Expose
    private Integer from;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("last_page_url")
    @Expose
    private String lastPageUrl;
    /**
     * Typed as Object so Gson accepts either a string URL or a JSON null here.
     */
    @SerializedName("next_page_url")
    @Expose
    private Object nextPageUrl;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("prev_page_url")
    @Expose
    private Object prevPageUrl;
    @SerializedName("to")
    @Expose
    private Integer to;
    @SerializedName("total")
    @Expose
    private Integer total;

    public List<LatestEpisodes> getData() {
        return data;
    }



}
