/*
 * Shows a donation dialog whose slider picks one of sixteen dollar amounts, then buys the matching
 * one-time in-app product through the Play Billing client. Pressing donate blocks the host screen
 * and connects a fresh BillingClient. It then queries details for every base and _alt product,
 * checks existing purchases to choose between the base product and its _alt twin, and launches the
 * billing flow. The result comes back through onPurchasesUpdated, which acknowledges purchases,
 * turns off the donate request preference and thanks the user. Slider position, an open-dialog
 * flag and the blocking overlay live on the host activity, and they work only when its class is
 * exactly one of five activities.
 */
package com.velvetro.rpgnotes.tools.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.velvetro.rpgnotes.CategoriesActivity;
import com.velvetro.rpgnotes.MainActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.StoryNotesActivity;
import com.velvetro.rpgnotes.SubjectActivity;
import com.velvetro.rpgnotes.SubjectsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the purchases listener of each BillingClient it builds, so results of the launched flow
 * arrive in onPurchasesUpdated on this same instance, which still holds the slider and the host.
 */
@SuppressWarnings("CanBeFinal")
public class DonateDialog implements PurchasesUpdatedListener {

    /**
     * Host screen; besides showing dialogs it stores the dialog state and provides the block
     * screen, but only when its class is exactly one of the five activities tested below.
     */
    private Activity activity;
    /**
     * Created anew on each donate press in startConnection and null until then, so
     * queryProductDetails, startPurchase and handlePurchase must only run after a connection was
     * started.
     */
    private BillingClient billingClient;
    /**
     * Dollar amount shown in the label; it is used only for display, since the product to buy is
     * picked from the seekBar progress instead.
     */
    private int amount;
    /**
     * Kept so queryProductDetails can read the chosen slider position after the dialog has closed;
     * its progress is the index into skuList.
     */
    private SeekBar seekBar;

    public DonateDialog(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @SuppressWarnings("deprecation")
    public void callDialog() {
        // Inflated with a null parent because AlertDialog supplies the container through setView.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.item_alert_donation, null);

        final TextView donationAmount = view.findViewById(R.id.donationAmount);
        seekBar = view.findViewById(R.id.seekBar);

        //задаем состояние сикбара до инициал. значения отображаемого значения доната($5) и по умолч. задаем позицию донат диалога
        int seekBarInitialPosition;
        // A dialog still flagged active on the host reuses the saved slider position; otherwise it
        // starts at 2, which maps to $5.
        if (getActivityDialogActiveState()) {
            seekBarInitialPosition = getActivitySeekBarPosition();
        } else {
            seekBarInitialPosition = 2;
        }
        seekBar.setProgress(seekBarInitialPosition);

        //обработка значения доната слайдера
        amount = seekBarInitialPosition + 3;
        // Positions 0 to 7 give $3 to $10 directly (position + 3); from position 8 on the steps
        // become $5: position 8 gives 11, remapped to 15, and position 15 gives 18, remapped to
        // 50. The result matches the skuList entry at the same index, e.g. position 9 gives 12,
        // remapped to 20, and skuList index 9 is donate_20.
        if (amount == 11) amount = 15;
        else if (amount == 12) amount = 20;
        else if (amount == 13) amount = 25;
        else if (amount == 14) amount = 30;
        else if (amount == 15) amount = 35;
        else if (amount == 16) amount = 40;
        else if (amount == 17) amount = 45;
        else if (amount == 18) amount = 50;
        donationAmount.setText("$" + amount);

        // Stored right away so the host holds a valid position even if the slider is never moved.
        setActivitySeekBarPosition(seekBarInitialPosition);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as in callDialog; both copies must stay identical, or the label
                // would disagree with the product picked from skuList.
                amount = progress + 3;
                if (amount == 11) amount = 15;
                else if (amount == 12) amount = 20;
                else if (amount == 13) amount = 25;
                else if (amount == 14) amount = 30;
                else if (amount == 15) amount = 35;
                else if (amount == 16) amount = 40;
                else if (amount == 17) amount = 45;
                else if (amount == 18) amount = 50;
                donationAmount.setText("$" + amount);
                // Saved on every change, including programmatic ones, so a dialog reopened while
                // still flagged active restores the last position.
                setActivitySeekBarPosition(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Marked active before showing; the dismiss listener clears it again, whether the dialog
        // closes by a button, the back key or an outside touch.
        setActivityDialogActiveState(true);
        AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog);
        alert.setView(view);
        alert.setPositiveButton(activity.getString(R.string.alert_donation_button_donate), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Blocks touches before connecting; the failure branches of the billing callbacks
                // call showBlockScreen(false) to lift it, and onPurchasesUpdated lifts it after a
                // launched flow returns.
                showBlockScreen(true);
                startConnection();
            }
        });
        alert.setNegativeButton(activity.getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setActivityDialogActiveState(false);
            }
        });
        alert.setCancelable(true).create().show();
    }

    /**
     * Writes the flag onto the host's donateDialogActive field; getClass().equals matches only the
     * exact class, so a subclass or any other activity is ignored without error.
     */
    private void setActivityDialogActiveState(boolean donateDialogActive) {
        if (activity.getClass().equals(MainActivity.class)) {
            ((MainActivity) activity).donateDialogActive = donateDialogActive;
        } else if (activity.getClass().equals(CategoriesActivity.class)) {
            ((CategoriesActivity) activity).donateDialogActive = donateDialogActive;
        } else if (activity.getClass().equals(SubjectsActivity.class)) {
            ((SubjectsActivity) activity).donateDialogActive = donateDialogActive;
        } else if (activity.getClass().equals(SubjectActivity.class)) {
            ((SubjectActivity) activity).donateDialogActive = donateDialogActive;
        } else if (activity.getClass().equals(StoryNotesActivity.class)) {
            ((StoryNotesActivity) activity).donateDialogActive = donateDialogActive;
        }
    }

    /**
     * Reads the host's flag; it is false for any activity outside the five classes, so such hosts
     * always start the slider at position 2.
     */
    private boolean getActivityDialogActiveState() {
        if (activity.getClass().equals(MainActivity.class)) {
            return ((MainActivity) activity).donateDialogActive;
        } else if (activity.getClass().equals(CategoriesActivity.class)) {
            return ((CategoriesActivity) activity).donateDialogActive;
        } else if (activity.getClass().equals(SubjectsActivity.class)) {
            return ((SubjectsActivity) activity).donateDialogActive;
        } else if (activity.getClass().equals(SubjectActivity.class)) {
            return ((SubjectActivity) activity).donateDialogActive;
        } else if (activity.getClass().equals(StoryNotesActivity.class)) {
            return ((StoryNotesActivity) activity).donateDialogActive;
        }
        return false;
    }

    /**
     * Saves the slider position on the host under the same exact-class rule; other hosts keep
     * nothing.
     */
    private void setActivitySeekBarPosition(int seekBarPosition) {
        if (activity.getClass().equals(MainActivity.class)) {
            ((MainActivity) activity).donateDialogSeekBarPosition = seekBarPosition;
        } else if (activity.getClass().equals(CategoriesActivity.class)) {
            ((CategoriesActivity) activity).donateDialogSeekBarPosition = seekBarPosition;
        } else if (activity.getClass().equals(SubjectsActivity.class)) {
            ((SubjectsActivity) activity).donateDialogSeekBarPosition = seekBarPosition;
        } else if (activity.getClass().equals(SubjectActivity.class)) {
            ((SubjectActivity) activity).donateDialogSeekBarPosition = seekBarPosition;
        } else if (activity.getClass().equals(StoryNotesActivity.class)) {
            ((StoryNotesActivity) activity).donateDialogSeekBarPosition = seekBarPosition;
        }
    }

    /**
     * Reads the position saved by setActivitySeekBarPosition for the exact host class, and gives 4
     * for any other class.
     */
    private int getActivitySeekBarPosition() {
        if (activity.getClass().equals(MainActivity.class)) {
            return ((MainActivity) activity).donateDialogSeekBarPosition;
        } else if (activity.getClass().equals(CategoriesActivity.class)) {
            return ((CategoriesActivity) activity).donateDialogSeekBarPosition;
        } else if (activity.getClass().equals(SubjectsActivity.class)) {
            return ((SubjectsActivity) activity).donateDialogSeekBarPosition;
        } else if (activity.getClass().equals(SubjectActivity.class)) {
            return ((SubjectActivity) activity).donateDialogSeekBarPosition;
        } else if (activity.getClass().equals(StoryNotesActivity.class)) {
            return ((StoryNotesActivity) activity).donateDialogSeekBarPosition;
        }
        return 4;
    }

    /**
     * Base product IDs in slider order: the index equals the seekBar progress, so the 16 entries
     * cover progress 0 to 15 and the amounts computed in callDialog.
     */
    private static final List<String> skuList = new ArrayList<String>() {{
        add("donate_3");
        add("donate_4");
        add("donate_5");
        add("donate_6");
        add("donate_7");
        add("donate_8");
        add("donate_9");
        add("donate_10");
        add("donate_15");
        add("donate_20");
        add("donate_25");
        add("donate_30");
        add("donate_35");
        add("donate_40");
        add("donate_45");
        add("donate_50");
    }};

    /**
     * Each base ID followed by its _alt twin; querying the whole list lets one request return
     * details for both candidates of the chosen amount. Package-private, unlike skuList.
     */
    static final List<String> fullSkuList = new ArrayList<String>() {{
        add("donate_3");
        add("donate_3_alt");
        add("donate_4");
        add("donate_4_alt");
        add("donate_5");
        add("donate_5_alt");
        add("donate_6");
        add("donate_6_alt");
        add("donate_7");
        add("donate_7_alt");
        add("donate_8");
        add("donate_8_alt");
        add("donate_9");
        add("donate_9_alt");
        add("donate_10");
        add("donate_10_alt");
        add("donate_15");
        add("donate_15_alt");
        add("donate_20");
        add("donate_20_alt");
        add("donate_25");
        add("donate_25_alt");
        add("donate_30");
        add("donate_30_alt");
        add("donate_35");
        add("donate_35_alt");
        add("donate_40");
        add("donate_40_alt");
        add("donate_45");
        add("donate_45_alt");
        add("donate_50");
        add("donate_50_alt");
    }};

    /**
     * Builds a new client with this object as purchases listener, then connects; only a successful
     * setup continues to queryProductDetails.
     */
    private void startConnection() {
        // Initialize a Google Play Billing Library Client.
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(DonateDialog.this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d("qwerty1", "onBillingSetupFinished() старт, billingResponseCode = " + billingResult.getResponseCode());
                // Any code other than OK lifts the block screen; USER_CANCELED and ITEM_NOT_OWNED
                // do so without a toast, the others show a message chosen by the code, with
                // toast_error as the default.
                switch (billingResult.getResponseCode()) {
                    case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                        showBlockScreen(false);
                        Toast.makeText(activity, activity.getString(R.string.toast_service_timeout), Toast.LENGTH_LONG).show();
                        break;
                    case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                        showBlockScreen(false);
                        Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                        showBlockScreen(false);
                        Toast.makeText(activity, activity.getString(R.string.toast_service_disconnected), Toast.LENGTH_LONG).show();
                        break;
                    case BillingClient.BillingResponseCode.OK:
                        queryProductDetails();
                        break;
                    case BillingClient.BillingResponseCode.USER_CANCELED:
                        showBlockScreen(false);
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                        showBlockScreen(false);
                        Toast.makeText(activity, activity.getString(R.string.toast_service_unavailable), Toast.LENGTH_LONG).show();
                        break;
                    case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                        showBlockScreen(false);
                        Toast.makeText(activity, activity.getString(R.string.toast_service_unavailable), Toast.LENGTH_LONG).show();
                        break;
                    case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                        showBlockScreen(false);
                        Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                        break;
                    case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                        showBlockScreen(false);
                        Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                        break;
                    case BillingClient.BillingResponseCode.ERROR:
                        showBlockScreen(false);
                        Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                        break;
                    case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                        showBlockScreen(false);
                        Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                        break;
                    case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                        showBlockScreen(false);
                        break;
                    default:
                        showBlockScreen(false);
                        Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection only lifts the block; nothing here reconnects, so the user has
                // to press donate again.
                showBlockScreen(false);
                Log.d("qwerty1", "onBillingServiceDisconnected() старт");
            }
        });
    }

    /**
     * Wraps showBlockScreen in runOnUiThread, which runs the Runnable at once on the UI thread and
     * posts it there otherwise, so billing callbacks can call it from any thread.
     */
    private void showLoadingScreen(final boolean state) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                showBlockScreen(state);
            }
        });
    }

    /**
     * Same UI-thread wrapper, for a long toast.
     */
    private void showToastInUI(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requests details of all 32 in-app IDs, then picks the pair for the current slider position
     * and decides which of the two to buy.
     */
    private void queryProductDetails() {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(fullSkuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                Log.d("qwerty1", "onSkuDetailsResponse() старт, responseCode = " + billingResult.getResponseCode());
                // The list may be null, so its size is logged only when present.
                if (skuDetailsList != null) {
                    Log.d("qwerty1", "onSkuDetailsResponse(), skuDetailsList.size() = " + skuDetailsList.size());
                }

                // Only OK with a non-null list goes on; SERVICE_DISCONNECTED and
                // SERVICE_UNAVAILABLE get their own toasts, any other result a generic error, each
                // after lifting the block.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    //здесь мы получаем детали выбранного продукта и его альтернативного (alt) варианта
                    String selectedSku = skuList.get(seekBar.getProgress());
                    final String selectedSkuAlt = selectedSku + "_alt";
                    SkuDetails skuDetailsTemp = null;
                    SkuDetails skuDetailsAltTemp = null;

                    // IDs are compared ignoring case, and the loop stops once both matches are
                    // found; an ID missing from the response leaves its details null.
                    for (SkuDetails skuDetails : skuDetailsList) {
                        String sku = skuDetails.getSku();
                        if (selectedSku.equalsIgnoreCase(sku)) {
                            skuDetailsTemp = skuDetails;
                        } else if (selectedSkuAlt.equalsIgnoreCase(sku)) {
                            skuDetailsAltTemp = skuDetails;
                        }
                        if (skuDetailsTemp != null && skuDetailsAltTemp != null) break;
                    }
                    final SkuDetails skuDetails = skuDetailsTemp;
                    final SkuDetails skuDetailsAlt = skuDetailsAltTemp;

                    //проверить, можно ли купить продукт: вдруг потребление не произошло и ранее куплен
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                            Log.d("qwerty1", "purchases.size() = " + purchases.size());
                            boolean mainProduct = false; //here we will note whether the selected product (selectedSku) is already purchased
                            for (int i = 0; i < purchases.size(); i++) {
                                // getSkus() is matched with an exact, case-sensitive contains,
                                // unlike the detail lookup above.
                                if (purchases.get(i).getSkus().contains(selectedSku)) {
                                    Log.d("qwerty1", "продукт уже приобретен, selectedSku = " + selectedSku);
                                    mainProduct = true;
                                    break; // if there is a purchase, then exit the loop
                                }
                            }

                            // Decision, e.g. for $5: donate_5 not owned means buy donate_5;
                            // donate_5 owned and donate_5_alt not owned means buy donate_5_alt;
                            // both owned means consume donate_5_alt first, then buy it.
                            if (mainProduct) { // the main product is already owned, so the alternative (alt) product is bought instead
                                boolean alternateProduct = false; //here we will note whether the alternative product (selectedSkuAlt) is owned too
                                Purchase purchase = null; //here we will find the purchase with the alternative product
                                for (int i = 0; i < purchases.size(); i++) {
                                    if (purchases.get(i).getSkus().contains(selectedSkuAlt)) {
                                        Log.d("qwerty1", "продукт уже приобретен, selectedSkuAlt = " + selectedSkuAlt);
                                        purchase = purchases.get(i);
                                        alternateProduct = true;
                                        break; // if there is a purchase, then exit the loop
                                    }
                                }

                                if (alternateProduct) { // the alternative product is owned too: consume it first, then launch its purchase
                                    if (purchase == null) {
                                        showToastInUI(activity.getString(R.string.toast_error));
                                        return;
                                    }
                                    // Specify the purchase token to consume
                                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                                    // Consumption is asynchronous, so the purchase is launched
                                    // from its callback; launching before it finishes would meet
                                    // the alt product still owned.
                                    billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                                        @Override
                                        public void onConsumeResponse(BillingResult billingResult, String s) {
                                            Log.d("qwerty1", "onConsumeResponse() старт, responseCode = " + billingResult.getResponseCode());
                                            // ITEM_NOT_OWNED also goes on, as the alt product is
                                            // then not held; any other code lifts the block
                                            // through the UI-thread helpers and shows an error.
                                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK || billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                                                Log.d("qwerty1", "пытаемся приобрести, skuDetailsAlt = " + skuDetailsAlt);
                                                startPurchase(skuDetailsAlt);
                                            } else {
                                                Log.d("qwerty1", "ошибка при попытке потребить, selectedSkuAlt = " + selectedSkuAlt);
                                                showLoadingScreen(false);
                                                showToastInUI(activity.getString(R.string.toast_error));
                                            }
                                        }
                                    });
                                } else {
                                    Log.d("qwerty1", "пытаемся приобрести, skuDetailsAlt = " + skuDetailsAlt);
                                    startPurchase(skuDetailsAlt);
                                }
                            } else {
                                Log.d("qwerty1", "пытаемся приобрести, selectedSku = " + selectedSku);
                                startPurchase(skuDetails);
                            }
                        }
                    });
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                    Log.d("qwerty1", "SERVICE_DISCONNECTED");
                    showBlockScreen(false);
                    Toast.makeText(activity, activity.getString(R.string.toast_service_disconnected), Toast.LENGTH_LONG).show();
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                    Log.d("qwerty1", "SERVICE_UNAVAILABLE");
                    showBlockScreen(false);
                    Toast.makeText(activity, activity.getString(R.string.toast_service_unavailable), Toast.LENGTH_LONG).show();
                } else {
                    //Обработайте любые другие коды ошибок.
                    Log.d("qwerty1", "ERROR");
                    showBlockScreen(false);
                    Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Opens the Play purchase screen; the immediate result is ignored, and the outcome arrives
     * later in onPurchasesUpdated.
     */
    private void startPurchase(SkuDetails skuDetails) {
        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        //noinspection ResultOfMethodCallIgnored
        billingClient.launchBillingFlow(activity, purchaseParams).getResponseCode();
    }

    /**
     * Called by the client for the launched flow. OK acknowledges each purchase, stores
     * showDonateRequest as false in AppPreferences and shows a thank-you dialog; other codes show
     * a toast, while USER_CANCELED, ITEM_NOT_OWNED and unknown codes show nothing.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
                //отключить уведомление о любом донате
                SharedPreferences sharedPreferences = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor sPPutBoolean = sharedPreferences.edit();
                sPPutBoolean.putBoolean("showDonateRequest", false);
                sPPutBoolean.apply();

                //если пользователь оплатил покупку, то мы говорит ему спасибо
                @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.item_alert_donation_thanks, null);
                AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog);
                alert.setView(view);

                alert.setPositiveButton(activity.getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                alert.setCancelable(true).create().show();
                break;
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                Toast.makeText(activity, activity.getString(R.string.toast_service_timeout), Toast.LENGTH_LONG).show();
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                Toast.makeText(activity, activity.getString(R.string.toast_service_disconnected), Toast.LENGTH_LONG).show();
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                Toast.makeText(activity, activity.getString(R.string.toast_service_unavailable), Toast.LENGTH_LONG).show();
                break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                Toast.makeText(activity, activity.getString(R.string.toast_service_unavailable), Toast.LENGTH_LONG).show();
                break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                break;
            case BillingClient.BillingResponseCode.ERROR:
                Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Toast.makeText(activity, activity.getString(R.string.toast_error), Toast.LENGTH_LONG).show();
                break;
            // Falls through to default, which does nothing.
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
            default:
        }
        // Reached after every code, so the window becomes touchable again whether the purchase
        // succeeded or not.
        showBlockScreen(false);
    }

    /**
     * Acknowledges a purchase that is not yet acknowledged; an already acknowledged purchase gets
     * no request and no dialog.
     */
    private void handlePurchase(final Purchase purchase) {
        // Purchase retrieved from BillingClient#queryPurchases or your BillingClient.PurchasesUpdatedListener.
        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                // The warning depends on the Purchase captured before the request and on its
                // state, not on the code in billingResult; since the request is sent only for an
                // unacknowledged purchase, it appears when that state is not 1.
                if (!purchase.isAcknowledged() && purchase.getPurchaseState() != 1) {
                    //если покупка не подтверждена, сообщаем об этом пользователю
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog);
                    alert.setMessage(activity.getString(R.string.alert_purchase_not_acknowledged_message));
                    alert.setPositiveButton(activity.getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });
                    alert.setCancelable(true).create().show();
                }
            }
        };

        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
        }
    }

    /**
     * Shows or hides the host's blocking overlay with the donate-in-progress message, and sets or
     * clears FLAG_NOT_TOUCHABLE so the window ignores touch events while blocked.
     */
    private void showBlockScreen(boolean enterData) {
        if (activity.getClass().equals(MainActivity.class)) {
            ((MainActivity) activity).showBlockScreen(enterData, activity.getString(R.string.donate_is_running_message), "");
        } else if (activity.getClass().equals(CategoriesActivity.class)) {
            ((CategoriesActivity) activity).showBlockScreen(enterData, activity.getString(R.string.donate_is_running_message), "");
        } else if (activity.getClass().equals(SubjectsActivity.class)) {
            ((SubjectsActivity) activity).showBlockScreen(enterData, activity.getString(R.string.donate_is_running_message), "");
        } else if (activity.getClass().equals(SubjectActivity.class)) {
            ((SubjectActivity) activity).showBlockScreen(enterData, activity.getString(R.string.donate_is_running_message), "");
        } else if (activity.getClass().equals(StoryNotesActivity.class)) {
            ((StoryNotesActivity) activity).showBlockScreen(enterData, activity.getString(R.string.donate_is_running_message), "");
        }

        // The window flag is changed for any host, even one that matched none of the five classes
        // above; each call with true must be followed by one with false, or the screen stays
        // untouchable.
        if (enterData) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
