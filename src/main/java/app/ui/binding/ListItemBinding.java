/*
 * Bundles the views of one list item that the caller supplies, keeping them in final fields; it
 * performs no view lookup of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding {
  public final ImageView checkbox;

  public final View divider;

  public final LinearLayout footerLayout;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Parameter order differs from field order, and subtitleText and titleText share a type, so
   * passing them the other way round compiles but swaps the two labels.
   */
  public ListItemBinding(ConstraintLayout rootLayout, ImageView checkbox,
      LinearLayout contentLayout, RelativeLayout favoriteContainer,
      LinearLayout footerLayout, TextView subtitleText,
      TextView titleText, View divider) {
    this.rootLayout = rootLayout;
    this.checkbox = checkbox;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.divider = divider;
  }
}
