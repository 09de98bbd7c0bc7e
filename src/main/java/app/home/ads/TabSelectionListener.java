/*
 * Callback that receives the index of the tapped bottom tab.
 */
package app.home.ads;

public interface TabSelectionListener {
    void onItemClick(int position);
}
