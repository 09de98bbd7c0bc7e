/*
 * On a pull-to-refresh gesture, reloads the activity's WebView and clears the refresh spinner
 * after a fixed delay.
 */
package app.home.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortetro.bottly.ui.home.HomeActivity;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeActivity activity;

    public HomeRefreshListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.activity.mBinding.webView.reload();
        // Hide the refresh indicator after two seconds
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // The 2000 ms timer does not wait for the reload to finish; posting to the main
                // looper keeps this setRefreshing call on the UI thread.
                SwipeRefreshLayout swipeRefreshLayout = HomeRefreshListener.this.activity.mBinding.swapView;
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }
}
