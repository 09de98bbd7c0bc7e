/*
 * Forwards a tap on one bottom tab to the adapter's TabSelectionListener, passing the position
 * fixed when the row was bound.
 */
package app.home.ads;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final BottomTabAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onItemClick(this.position);
    }

    public TabClickListener(BottomTabAdapter bottomTabAdapter, int position) {
        this.adapter = bottomTabAdapter;
        this.position = position;
    }
}
