/*
 * Holds a header RelativeLayout and a content LinearLayout that the caller supplies; it looks up
 * no views itself.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class LayoutPairBinding {
  public final LinearLayout contentLayout;

  public final RelativeLayout headerLayout;

  public LayoutPairBinding(RelativeLayout headerLayout, LinearLayout contentLayout) {
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
  }
}
