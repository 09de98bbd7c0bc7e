/*
 * Feeds a RecyclerView of bottom tabs. Each row shows the title from dataSet and an icon whose
 * drawable name comes from EventTracker.config.tabs at the same index, and a tap is passed to
 * TabSelectionListener with that index. onCreateViewHolder stores the context that
 * onBindViewHolder later uses for resources, so a holder must be created before any binding, which
 * is the order RecyclerView follows.
 */
package app.home.ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetro.bottly.R;

import java.util.ArrayList;

import app.data.model.TabItem;
import app.data.tracking.EventTracker;

public final class BottomTabAdapter extends RecyclerView.Adapter<BottomTabAdapter.TabViewHolder> {

    public final ArrayList<TabItem> dataSet;
    public final TabSelectionListener listener;

    /**
     * Set from the inflated view in onCreateViewHolder; it stays null until the first holder is
     * created.
     */
    public Context mContext;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TabViewHolder viewHolder, int position) {
        Resources resources = this.mContext.getResources();
        // The tab icon is looked up by its drawable resource name
        int identifier = resources.getIdentifier(EventTracker.config.tabs.get(position).icon, "drawable", this.mContext.getPackageName());
        boolean isEmpty = this.dataSet.get(position).title.isEmpty();
        // An empty title is GONE, not INVISIBLE, so it frees its space
        // instead of leaving a blank gap.
        if (isEmpty) {
            viewHolder.titleText.setVisibility(View.GONE);
        } else {
            viewHolder.titleText.setVisibility(View.VISIBLE);
        }
        viewHolder.titleText.setText(this.dataSet.get(position).title);
        viewHolder.iconImage.setImageDrawable(this.mContext.getDrawable(identifier));
        // The listener captures the position at bind time, and it reports that index until the row
        // is bound again.
        viewHolder.itemView.setOnClickListener(new TabClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TabViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent supplies the layout params, while attachToRoot false leaves adding the view
        // to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_bottom_tab, viewGroup, false);
        Context context = view.getContext();
        this.mContext = context;
        return new TabViewHolder(view);
    }

    public BottomTabAdapter(ArrayList<TabItem> dataSet, TabSelectionListener listener) {
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.dataSet.size();
    }

    public static final class TabViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final AppCompatImageView iconImage;

        public TabViewHolder(View view) {
            super(view);

            View textView = view.findViewById(R.id.txtTab);
            this.titleText = (TextView) textView;

            View imageView = view.findViewById(R.id.imgTab);
            this.iconImage = (AppCompatImageView) imageView;
        }
    }
}
