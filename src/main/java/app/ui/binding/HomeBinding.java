/*
 * Gives typed access to the views of the home layout. inflate creates the layout and hands its
 * root to bind, which looks up each child by id and passes the results to the constructor in
 * parameter order. The constructor stores them in final fields, so a binding is fixed once built.
 * HomeRefreshListener reaches the WebView and the SwipeRefreshLayout through these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.nortetro.bottly.R;

public final class HomeBinding {
  /**
   * The root view handed to bind, held as the top of the hierarchy rather than looked up by id.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView backIcon;

  public final Button btnAddFavList;

  public final Button btnPrimaryMethod;

  public final Button btnRestoreFavList;

  public final DrawerLayout drawerLayout;

  public final AppCompatImageView favoriteIcon;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView ivBanner;

  public final AppCompatImageView ivToolbar;

  public final AppCompatImageView menuButton;

  public final RelativeLayout bottomBarLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout menuLayout;

  public final RelativeLayout emptyLayout;

  public final RelativeLayout headerLayout;

  public final RelativeLayout loadingLayout;

  public final View dividerView;

  public final ProgressBar pbProgress;

  public final SpinKitView spinKit;

  public final NavigationView nvDrawer;

  public final ConstraintLayout spinKitLayout;

  public final RecyclerView rvBottomTab;

  /**
   * HomeRefreshListener turns this spinner off two seconds after a reload starts.
   */
  public final SwipeRefreshLayout swapView;

  public final TextView tvCount;

  public final TextView txtPercentage;

  public final TextView txtPercentage1;

  public final TextView txtPercentage2;

  public final ImageView ivLogo;

  public final TextView tvTitle;

  public final LinearLayout webContainer;

  /**
   * Reloaded by HomeRefreshListener on each pull-to-refresh.
   */
  public final WebView webView;

  public final AdView viewBannerAds;

  public final LinearLayout layoutFooterAds;

  /**
   * Arguments are matched by position only, and many share a type, so swapping two
   * AppCompatImageView or TextView arguments still compiles yet binds the wrong views; keep this
   * order in step with bind.
   */
  public HomeBinding(ConstraintLayout rootLayout, AppCompatImageView backIcon,
      Button btnAddFavList, Button btnPrimaryMethod, Button btnRestoreFavList,
      DrawerLayout drawerLayout, AppCompatImageView moreIcon, AppCompatImageView searchIcon,
      AppCompatImageView favoriteIcon, AppCompatImageView imageView2,
      AppCompatImageView ivBanner, AppCompatImageView ivToolbar,
      AppCompatImageView menuButton, RelativeLayout bottomBarLayout,
      LinearLayout contentLayout, LinearLayout menuLayout, RelativeLayout emptyLayout,
      RelativeLayout headerLayout, RelativeLayout loadingLayout, RelativeLayout overlayLayout,
      View dividerView, ProgressBar pbProgress, SpinKitView spinKit, NavigationView nvDrawer,
      ConstraintLayout spinKitLayout, RecyclerView rvBottomTab, SwipeRefreshLayout swapView,
      TextView tvCount, TextView txtPercentage, TextView txtPercentage1,
      TextView txtPercentage2, ImageView ivLogo, TextView tvTitle,
      LinearLayout webContainer, WebView webView, AdView viewBannerAds,
      LinearLayout layoutFooterAds) {
    // Each field is assigned exactly once here; the binding holds references to views that live in
    // the inflated hierarchy.
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.btnAddFavList = btnAddFavList;
    this.btnPrimaryMethod = btnPrimaryMethod;
    this.btnRestoreFavList = btnRestoreFavList;
    this.drawerLayout = drawerLayout;
    this.favoriteIcon = favoriteIcon;
    this.imageView2 = imageView2;
    this.ivBanner = ivBanner;
    this.ivToolbar = ivToolbar;
    this.menuButton = menuButton;
    this.bottomBarLayout = bottomBarLayout;
    this.contentLayout = contentLayout;
    this.menuLayout = menuLayout;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.loadingLayout = loadingLayout;
    this.dividerView = dividerView;
    this.pbProgress = pbProgress;
    this.spinKit = spinKit;
    this.nvDrawer = nvDrawer;
    this.spinKitLayout = spinKitLayout;
    this.rvBottomTab = rvBottomTab;
    this.swapView = swapView;
    this.tvCount = tvCount;
    this.txtPercentage = txtPercentage;
    this.txtPercentage1 = txtPercentage1;
    this.txtPercentage2 = txtPercentage2;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
    this.webView = webView;
    this.viewBannerAds = viewBannerAds;
    this.layoutFooterAds = layoutFooterAds;
  }

  /**
   * The layout is inflated with no parent and not attached, so the returned root sits in no
   * hierarchy until the caller adds it, and root layout attributes that need a parent are not
   * applied.
   */
  public static HomeBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.home, null, false));
  }

  /**
   * root must be a ConstraintLayout or the cast throws ClassCastException. Each findViewById
   * result is cast to the matching parameter type, so an id bound to a different view type throws
   * ClassCastException, while an id absent from root yields null, which is stored without a check.
   */
  public static HomeBinding bind(View root) {
    return new HomeBinding((ConstraintLayout) root, root.findViewById(R.id.backIcon),
        root.findViewById(R.id.btnAddFavList), root.findViewById(R.id.btnPrimaryMethod),
        root.findViewById(R.id.btnRestoreFavList), root.findViewById(R.id.drawerLayout),
        root.findViewById(R.id.moreIcon), root.findViewById(R.id.searchIcon),
        root.findViewById(R.id.favoriteIcon), root.findViewById(R.id.imageView2),
        root.findViewById(R.id.ivBanner), root.findViewById(R.id.ivToolbar),
        root.findViewById(R.id.menuButton), root.findViewById(R.id.bottomBarLayout),
        root.findViewById(R.id.contentLayout), root.findViewById(R.id.menuLayout),
        root.findViewById(R.id.emptyLayout), root.findViewById(R.id.headerLayout),
        root.findViewById(R.id.loadingLayout), root.findViewById(R.id.overlayLayout),
        root.findViewById(R.id.dividerView), root.findViewById(R.id.pbProgress),
        root.findViewById(R.id.spinKit), root.findViewById(R.id.nvDrawer),
        root.findViewById(R.id.spinKitLayout), root.findViewById(R.id.rvBottomTab),
        root.findViewById(R.id.swapView), root.findViewById(R.id.tvCount),
        root.findViewById(R.id.txtPercentage), root.findViewById(R.id.txtPercentage1),
        root.findViewById(R.id.txtPercentage2), root.findViewById(R.id.ivLogo),
        root.findViewById(R.id.tvTitle), root.findViewById(R.id.webContainer),
        root.findViewById(R.id.webView), root.findViewById(R.id.viewBannerAds),
        root.findViewById(R.id.layoutFooterAds));
  }
}
