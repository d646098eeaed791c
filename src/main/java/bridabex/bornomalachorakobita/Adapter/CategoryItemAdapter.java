/*
 * Binds a list of Category objects to RecyclerView rows, one row per list element. Each row is
 * inflated from category_item and shows the category's name. The list is kept by reference, so the
 * caller must not shrink it while the view is showing rows from it.
 */
package bridabex.bornomalachorakobita.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import bridabex.bornomalachorakobita.Model.Category;
import bridabex.bornomalachorakobita.R;

public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.CategoryItemDetails> {

    private List<Category> categories;

    public CategoryItemAdapter(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public CategoryItemDetails onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches and recycles the row view itself.
        return new CategoryItemDetails(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CategoryItemDetails categoryItemDetails, int i) {
        // The position is used directly as an index into categories, so row i always shows element
        // i.
        categoryItemDetails.categoryName.setText(categories.get(i).getName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryItemDetails extends RecyclerView.ViewHolder {
        TextView categoryName;

        CategoryItemDetails(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder so that rebinding a recycled row skips the
            // search.
            categoryName = (TextView) itemView.findViewById(R.id.categoryitem);
        }
    }
}
