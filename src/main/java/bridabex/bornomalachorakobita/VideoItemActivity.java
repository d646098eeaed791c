/*
 * Shows the videos of one category. It reads the int extra "id", keeps the entries of the videos
 * string array whose first |-separated field equals that id, and lists them vertically through
 * VideoItemAdapter.
 */
package bridabex.bornomalachorakobita;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import bridabex.bornomalachorakobita.Adapter.VideoItemAdapter;
import bridabex.bornomalachorakobita.Model.VideoItemModel;

public class VideoItemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item);
        // The id becomes text because it is compared with the first field of each entry. A missing
        // extra gives 0, which becomes "0".
        String id = String.valueOf(getIntent().getIntExtra("id", 0));
        List<VideoItemModel> videoItemModels = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.videos)) {
            // split takes a regex, so the bar is escaped. An entry with fewer than three fields
            // throws at parts[2].
            String[] parts = item.split("\\|");
            if (parts[0].equals(id)) {
                // The constructor takes the name first, so the third field is the name and the
                // second is the URL.
                videoItemModels.add(new VideoItemModel(parts[2], parts[1]));
            }
        }
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new VideoItemAdapter(this, videoItemModels));
    }
}
