/*
 * Binds a list of VideoItemModel entries to card rows in a RecyclerView, showing each entry's name
 * and a thumbnail fetched with Picasso from img.youtube.com. The view holder looks up the card's
 * child views once, when a row is inflated, and onBindViewHolder fills them for the row's
 * position. The list given to the constructor is kept by reference, and its size sets the row
 * count.
 */
package bridabex.bornomalachorakobita.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import bridabex.bornomalachorakobita.Model.VideoItemModel;
import bridabex.bornomalachorakobita.R;

public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.VideoItemDetails> {

    private Context context;
    private List<VideoItemModel> videoItemModels;

    @Override
    public VideoItemDetails onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still gets its layout params from the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item_with_image,viewGroup,false);
        return new VideoItemDetails(view);
    }

    @Override
    public void onBindViewHolder(final VideoItemDetails videoItemDetails, int i) {

        videoItemDetails.videoName.setText(videoItemModels.get(i).getVideoName());

        // getVideoUrl is placed as a path segment of the thumbnail address, so it must hold only
        // that identifier and not a full link; the launcher icon shows while loading and if the
        // load fails.
        Picasso.with(context).load("http://img.youtube.com/vi/"+videoItemModels.get(i).getVideoUrl()+"/0.jpg")
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(videoItemDetails.imageView);
    }

    @Override
    public int getItemCount() {
        return videoItemModels.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class VideoItemDetails extends RecyclerView.ViewHolder{
        CardView cv;
        TextView videoName;
        ImageView imageView;

        /**
         * Looks each child up once here so that binding does not search the view tree every time a
         * row scrolls into view.
         */
        VideoItemDetails(View itemView) {
            super(itemView);
            cv =(CardView)itemView.findViewById(R.id.cv);
            videoName = (TextView)itemView.findViewById(R.id.videoitem);
            imageView =(ImageView)itemView.findViewById(R.id.imageview);
        }

    }

    public VideoItemAdapter(Context context, List<VideoItemModel> videoItemModels) {
        this.context = context;
        this.videoItemModels = videoItemModels;
    }

}
