/*
 * Holds one video's display name and URL, both fixed at construction. VideoItemActivity fills it
 * from the third and second fields of each entry.
 */
package bridabex.bornomalachorakobita.Model;

public class VideoItemModel {

    private String videoName;
    private String videoUrl;

    public VideoItemModel(String videoName, String videoUrl) {
        this.videoName = videoName;
        this.videoUrl = videoUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
