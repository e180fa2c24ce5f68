/*
 * Decides whether to show a banner ad in a given container by checking the user's in-app purchases
 * through the Play Billing library. showAds is the entry point. It stores the context, container
 * and ad unit id in fields, then either hides ads at once when offline or connects a BillingClient
 * and calls show with the result of the purchase query. show applies the view changes later on the
 * container's thread, and getAdSize derives the banner width from the display. show and getAdSize
 * read the fields set by showAds, so showAds must run first.
 */
package com.velvetro.rpgnotes.tools.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.velvetro.rpgnotes.tools.Tools;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class BillingTools implements PurchasesUpdatedListener {

    private Context context;
    private FrameLayout container;
    /**
     * Starts as whatever Tools.getAdView returns for the container; show(true) builds a new AdView
     * only while this is still null.
     */
    private AdView adView;
    private SharedPreferences appSettings;
    private String ad_unit_id;

    /**
     * Offline, a failed billing setup and an exception all end in show(false), so ads appear only
     * after a successful query returns an empty purchase list.
     */
    public void showAds(Context context, FrameLayout container, String ad_unit_id) {
        this.context = context;
        this.container = container;
        this.ad_unit_id = ad_unit_id;
        adView = Tools.getAdView(container);
        try {
            if (!Tools.isOnline(context)) {
                show(false);
            } else {
                // Pending purchases are enabled before build, and this object is registered as the
                // purchase-update listener, though that callback does nothing.
                BillingClient billingClient = BillingClient.newBuilder(context)
                        .enablePendingPurchases().setListener(this).build();
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Only one-time in-app products are queried; any non-empty list counts
                            // as a purchase, whatever it holds.
                            billingClient.queryPurchasesAsync(
                                    BillingClient.SkuType.INAPP,
                                    new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                            if (list.size() > 0) {
                                                // a purchase exists: hide ads and stop asking for donations
                                                show(false);
                                                // Mode 0 is MODE_PRIVATE; the flag is written only
                                                // while it is still true, so later calls with a
                                                // purchase make no further writes.
                                                appSettings = context.getSharedPreferences("AppPreferences", 0);
                                                if (appSettings.getBoolean("showDonateRequest", true)) {
                                                    SharedPreferences.Editor prefEditor = appSettings.edit();
                                                    prefEditor.putBoolean("showDonateRequest", false);
                                                    prefEditor.apply();
                                                }
                                            } else {
                                                // no purchases found: show ads
                                                show(true);
                                            }
                                            // The client is closed once the result is handled; a
                                            // fresh one is built on every showAds call.
                                            billingClient.endConnection();
                                        }
                                    }
                            );
                        } else {
                            // connection to BillingService could not be established
                            show(false);
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // unused method
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            show(false);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        // unused method

    }

    private void show(final boolean show) {

        Log.d("qwerty1","showAd = " + show);
        // Billing callbacks need not arrive on the UI thread, so the view changes are posted to
        // the container's message queue and run there.
        container.post(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    if (adView != null) {
                        adView.resume();
                    } else {
                        // On the first show(true) the banner is created, the container made
                        // visible and one request loaded; later calls with a view already present
                        // only resume it.
                        adView = new AdView(context);
                        adView.setAdUnitId(ad_unit_id);
                        container.setVisibility(View.VISIBLE);
                        container.addView(adView);
                        adView.setAdSize(getAdSize());
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);
                    }
                } else {
                    if (adView != null) {
                        adView.destroy();
                    }
                    // Removes children without asking for a new layout pass; setting GONE right
                    // after takes the container out of the layout.
                    container.removeAllViewsInLayout();
                    container.setVisibility(View.GONE);
                }
            }
        });
    }

    private AdSize getAdSize() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp with truncation: 1080 px at density 2.75 gives 392.7, so the
        // banner is requested 392 dp wide.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

}
