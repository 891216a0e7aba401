/*
 * Handles a view click by switching on an action code fixed at construction and casting three
 * stored objects to the types the chosen branch needs. Code 0 forwards the objects and the view to
 * a static call. Codes 1 and 2 update the selection state of two list adapters and tell their
 * listeners. Any other code dismisses a dialog and starts a purchase for the first entry of the
 * main activity's font list. The purchase path checks the billing client's connection and feature
 * flags in turn, reports each failure through the client's logger and deliverResult, builds a
 * parameter Bundle, runs a buy-intent task with a 5000 ms limit and, on success, opens
 * ProxyBillingActivity with the returned PendingIntent.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.h_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.applovin.impl.adview.activity.b.d_2;
import com.applovin.impl.sdk.n_2;
import com.bratero.fontsstylekeyboard.MainActivity;
import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.i_2;
import com.google.android.gms.internal.play_billing.p_2;

import billing.BillingResults;
import billing.BuyIntentTask;
import billing.ConnectionState;
import billing.ExtraParamsBuyIntentTask;
import billing.FlowParamsBuilder;
import billing.OperationResult;
import billing.PlayBillingClient;

import model.ItemState;
import reporting.ReportFactory;

import ui.CardRowAdapter;
import app.fonts.ui.CardRowViewHolder;
import app.fonts.ui.FontCardViewHolder;
import app.fonts.ui.FontsAdapter;
import app.fonts.ui.ToastCancelRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * This click listener runs one of several actions, chosen by the action code. The fields target,
 * source and payload are cast to the types each branch expects, so a mismatched constructor call
 * only fails, with ClassCastException, when the view is clicked.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick on every click; it is final, so one listener always runs the
     * same action.
     */
    public final int action;
    /**
     * Subject of the branch: a d_2, a FontsAdapter, a CardRowAdapter or a MainActivity, depending
     * on action.
     */
    public final Object target;
    /**
     * Second object: an Activity, a FontCardViewHolder, a CardRowViewHolder, or the Dialog that
     * the purchase branch dismisses.
     */
    public final Object source;
    /**
     * Third object: an n_2, the ItemState of the clicked row, or a Context that the purchase
     * branch also casts to Activity.
     */
    public final Object payload;

    /**
     * The action code comes last. Codes 0, 1 and 2 pick their own branches, and any other value
     * runs the purchase branch.
     */
    public MultiClickListener(Object target, Object source, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts the fields only inside its own branch, so a listener built for one
        // action never reaches the casts of another.
        switch (action) {
            case 0: {
                // This is the only branch that passes on the clicked view; all other branches
                // ignore it.
                d_2.v((d_2) target, (Activity) source, (n_2) payload, view);
                break;
            }
            case 1: {
                // The casts run on each click, so a FontsAdapter paired with the wrong holder type
                // fails here rather than when the listener is built.
                final FontsAdapter fontsAdapter = (FontsAdapter) target;
                FontCardViewHolder viewHolder = (FontCardViewHolder) source;
                ItemState itemState = (ItemState) payload;

                // The listener gets the position before any selection change, so it sees the tap
                // and not the new state.
                int fontPos = viewHolder.getAdapterPosition();
                fontsAdapter.listener.onItemClick(fontPos);
                // Tapping the card that is already selected turns it off. For example, with
                // selectedIndex 3, a tap on position 3 gives -1, while a tap on position 5 gives
                // 5.
                if (viewHolder.getAdapterPosition() == fontsAdapter.selectedIndex) {
                    itemState.isSelected = false;
                    fontsAdapter.selectedIndex = -1;
                    // Only this row changes on a deselect, so a single-item refresh is enough.
                    fontsAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                } else {
                    itemState.isSelected = true;
                    fontsAdapter.selectedIndex = viewHolder.getAdapterPosition();
                    // A full refresh is used because the old selected index has just been
                    // overwritten, and the previously selected row still has to redraw as
                    // unselected.
                    fontsAdapter.notifyDataSetChanged();
                }
                // After both paths selectedPosition mirrors selectedIndex, including -1 after a
                // deselect.
                fontsAdapter.selectedPosition = fontsAdapter.selectedIndex;
                break;
            }
            case 2: {
                final CardRowAdapter rowAdapter = (CardRowAdapter) target;
                final CardRowViewHolder viewHolder = (CardRowViewHolder) source;
                ItemState itemState = (ItemState) payload;

                int fontPos = viewHolder.getAdapterPosition();
                // The listener is told about every tap, locked rows included.
                rowAdapter.listener.onItemClick(fontPos);

                // Locked rows are reported but never selected. Unlike action 1 there is no
                // toggle-off, so tapping the selected row selects it again.
                if (!itemState.isLocked) {
                    itemState.isSelected = true;
                    rowAdapter.selectedIndex = viewHolder.getAdapterPosition();
                    rowAdapter.notifyDataSetChanged();
                    // selectedPosition only changes together with a new selection, so after a
                    // locked tap both keep their old values.
                    rowAdapter.selectedPosition = rowAdapter.selectedIndex;
                }
                break;
            }
            default: {
                final MainActivity mainActivity = (MainActivity) target;
                Dialog dialog = (Dialog) source;
                Context context = (Context) payload;
                // The dialog closes first, so it is gone whether the purchase starts, fails or the
                // list is not ready.
                dialog.dismiss();

                List skuList = mainActivity.fontList;
                // A purchase only proceeds when the list has a non-null first entry; otherwise the
                // toast branch near the end runs.
                if (skuList != null && !skuList.isEmpty() && mainActivity.fontList.get(0) != null) {

                    // The first entry must be a SkuDetails or this cast throws, and only that one
                    // SKU is put in the list.
                    SkuDetails skuDetails = (SkuDetails) mainActivity.fontList.get(0);
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(skuDetails);

                    // Validate the selected SKUs before building the flow parameters
                    boolean z = !arrayList.isEmpty();
                    // With exactly one SKU in the list, the empty and null checks pass and the
                    // type and package checks below are skipped.
                    if (!z) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (arrayList.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    // A longer list is accepted only when every SKU has the same type as the first
                    // one; a type of "play_pass_subs" on either side matches anything.
                    if (arrayList.size() > 1) {
                        SkuDetails skuDetails2 = (SkuDetails) arrayList.get(0);
                        String firstType = skuDetails2.a();
                        int size = arrayList.size();
                        int i2 = 0;
                        while (i2 < size) {
                            SkuDetails skuDetails3 = (SkuDetails) arrayList.get(i2);
                            if (firstType.equals("play_pass_subs") || skuDetails3.a().equals("play_pass_subs") || firstType.equals(skuDetails3.a())) {
                                i2++;
                            } else {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        // Package names must match too, again excusing any pair where either side
                        // has type "play_pass_subs".
                        String optString = skuDetails2.b.optString("packageName");
                        int size2 = arrayList.size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            SkuDetails skuDetails4 = (SkuDetails) arrayList.get(i3);
                            if (!firstType.equals("play_pass_subs") && !skuDetails4.a().equals("play_pass_subs") && !optString.equals(skuDetails4.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                    FlowParamsBuilder flowParams = new FlowParamsBuilder();
                    // This is true when the SKU's JSON has a non-empty packageName. It later makes
                    // extra params necessary and can lead to API version 15.
                    flowParams.hasSkuPackageName = z && !((SkuDetails) arrayList.get(0)).b.optString("packageName").isEmpty();
                    flowParams.accountId = null;
                    flowParams.profileId = null;
                    // TextUtils.isEmpty(null) returns true, so z2 and z3 are both false here and
                    // the conflict check below does not throw.
                    boolean z2 = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
                    boolean z3 = !TextUtils.isEmpty(null);
                    if (z2 && z3) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // The update parameters are set to null or zero, so below no prorationMode,
                    // oldSkuPurchaseToken or originalExternalTransactionId key is added.
                    h_2 updateParams = new h_2();
                    updateParams.d = null;
                    updateParams.b = 0;
                    updateParams.c = 0;
                    updateParams.n = null;
                    flowParams.updateParams = updateParams;
                    // The builder gets its own copy of the list, and the client path later reads
                    // the SKUs through this copy.
                    flowParams.skuDetailsList = new ArrayList(arrayList);
                    flowParams.offerPersonalized = false;
                    c_2 emptyProductList = e_2.b;
                    // The product-details value is a static shared object; the checks below
                    // iterate it and test whether it is empty.
                    flowParams.productDetailsParams = i_2.n;

                    // The client is read from the activity at click time, so whatever instance the
                    // activity currently holds is used.
                    final PlayBillingClient billingClient = mainActivity.billingClient;
                    // The Context must be an Activity, because it is used to read the launching
                    // intent and to start the billing activity.
                    Activity activity = (Activity) context;
                    // Both the connection and its state's listener must be present; otherwise only
                    // the MISSING_LISTENER entry at the end is logged.
                    if (billingClient.connection != null && ((ConnectionState) billingClient.connection.state).listener != null) {
                        if (!billingClient.isReady()) {
                            k4_2 f = billingClient.logger;
                            OperationResult operationResult = BillingResults.SERVICE_DISCONNECTED;
                            // Each failure below follows the same pattern. A log entry is built
                            // from a numeric code, 2 and the result, it goes to logger.E, and
                            // deliverResult hands the same result on. Here the code is 2.
                            f.E(ReportFactory.buildLogEntry(2, 2, operationResult));
                            billingClient.deliverResult(operationResult);
                        } else {
                            ArrayList arrayList3 = new ArrayList();
                            // arrayList3 holds the same SKUs in the same order; on this branch it
                            // holds exactly one.
                            arrayList3.addAll((ArrayList) flowParams.skuDetailsList);
                            e_2 productDetailsList = (e_2) flowParams.productDetailsParams;
                            Iterator iterator = arrayList3.iterator();
                            // The first SKU supplies the product id and the type string that both
                            // buy-intent task kinds receive.
                            SkuDetails skuDetails1 = (SkuDetails) (iterator.hasNext() ? iterator.next() : null);
                            Iterator it2 = productDetailsList.iterator();
                            dx.z(it2.hasNext() ? it2.next() : null);
                            // The product id comes from the first SKU's JSON; optString gives an
                            // empty string when the key is absent.
                            String str = skuDetails1.b.optString("productId");
                            String skuType = skuDetails1.a();
                            // A SKU whose a() value is "subs" stops with
                            // SUBSCRIPTIONS_NOT_SUPPORTED when the client lacks subscription
                            // support.
                            if (skuType.equals("subs") && !billingClient.subscriptionsSupported) {
                                p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                k4_2 f2 = billingClient.logger;
                                OperationResult operationResult2 = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                f2.E(ReportFactory.buildLogEntry(9, 2, operationResult2));
                                billingClient.deliverResult(operationResult2);
                            } else {
                                // Plain purchases without account, update or offer data need no extra params
                                boolean needsExtraParams = true;
                                // Worked through with this branch's values: accountId, profileId
                                // and n are null, and b and c are 0. Both modes are therefore 0
                                // whatever a is, offerPersonalized is false, and the outcome rests
                                // on hasSkuPackageName alone, so a SKU with a packageName needs
                                // extra params.
                                if (flowParams.accountId == null && flowParams.profileId == null) {
                                    h_2 h_22 = (h_2) flowParams.updateParams;
                                    if ((String) h_22.n == null) {
                                        // The two modes are read from b and c, with their order
                                        // swapped when a equals 3; both must be 0 for a plain
                                        // purchase.
                                        int firstMode = h_22.a == 3 ? h_22.b : h_22.c;
                                        if (firstMode == 0) {
                                            int secondMode = h_22.a == 3 ? h_22.c : h_22.b;
                                            if (secondMode == 0 && !flowParams.hasSkuPackageName && !flowParams.offerPersonalized) {
                                                needsExtraParams = false;
                                            }
                                        }
                                    }
                                }
                                // If extra params are needed but unsupported, the flow stops
                                // before any task is scheduled.
                                if (needsExtraParams && !billingClient.extraParamsSupported) {
                                    p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    k4_2 f3 = billingClient.logger;
                                    OperationResult operationResult3 = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                    f3.E(ReportFactory.buildLogEntry(18, 2, operationResult3));
                                    billingClient.deliverResult(operationResult3);
                                    return;
                                }
                                // Multi-item purchases need their own support flag; with the
                                // single SKU built here, this check never fails.
                                if (arrayList3.size() > 1 && !billingClient.multiItemSupported) {
                                    p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                    k4_2 f6 = billingClient.logger;
                                    OperationResult m = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                    f6.E(ReportFactory.buildLogEntry(19, 2, m));
                                    billingClient.deliverResult(m);
                                } else if (!productDetailsList.isEmpty() && !billingClient.productDetailsSupported) {
                                    p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    k4_2 f5 = billingClient.logger;
                                    OperationResult n = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                    f5.E(ReportFactory.buildLogEntry(20, 2, n));
                                    billingClient.deliverResult(n);
                                } else {
                                    Future scheduledFuture;
                                    int failureReason;
                                    // There are two task kinds. With extra params supported, the
                                    // full Bundle is built and sent; otherwise a plain
                                    // BuyIntentTask gets only the product id and type.
                                    if (billingClient.extraParamsSupported) {
                                        boolean z5 = billingClient.pendingPurchasesEnabled;
                                        boolean z6 = billingClient.alternativeBillingEnabled;
                                        String str2 = billingClient.libraryVersion;
                                        Bundle bundle = new Bundle();
                                        // The library version is always included; each other key
                                        // below is added only when its value is set.
                                        bundle.putString("playBillingLibraryVersion", str2);
                                        h_2 h_23 = (h_2) flowParams.updateParams;
                                        // The first non-zero of the two modes, read in the
                                        // opposite order to the earlier check, becomes
                                        // prorationMode. With b and c both 0 here, the key is left
                                        // out.
                                        int prorationMode = h_23.a == 3 ? h_23.c : h_23.b;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        } else {
                                            int replacementMode = h_23.a == 3 ? h_23.b : h_23.c;
                                            if (replacementMode != 0) {
                                                bundle.putInt("prorationMode", replacementMode);
                                            }
                                        }

                                        // accountId and profileId were set to null above, so these
                                        // two keys are skipped on this path.
                                        if (!TextUtils.isEmpty(flowParams.accountId)) {
                                            bundle.putString("accountId", flowParams.accountId);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.profileId)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.profileId);
                                        }
                                        if (flowParams.offerPersonalized) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty((String) ((h_2) flowParams.updateParams).d)) {
                                            bundle.putString("oldSkuPurchaseToken", (String) ((h_2) flowParams.updateParams).d);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty((String) ((h_2) flowParams.updateParams).n)) {
                                            bundle.putString("originalExternalTransactionId", (String) ((h_2) flowParams.updateParams).n);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // The pending-purchase and alternative-billing flags are
                                        // copied from the client's settings read above.
                                        if (z5) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (z6) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        // This part runs when SKUs were given; the else part
                                        // builds the lists from product details instead.
                                        if (!arrayList3.isEmpty()) {
                                            ArrayList<String> arrayList4 = new ArrayList<>();
                                            ArrayList<String> arrayList5 = new ArrayList<>();
                                            ArrayList<String> arrayList6 = new ArrayList<>();
                                            ArrayList<Integer> arrayList7 = new ArrayList<>();
                                            ArrayList<String> arrayList8 = new ArrayList<>();
                                            boolean z7 = false;
                                            boolean z8 = false;
                                            boolean hasOfferType = false;
                                            boolean z9 = false;
                                            // The offer token, offer id, offer type and docid
                                            // lists each get one entry per SKU, empty or zero ones
                                            // included, so their indexes line up with the SKU
                                            // order. skuDetailsTokens collects only non-empty
                                            // tokens.
                                            for (Object next : arrayList3) {
                                                SkuDetails skuDetails5 = (SkuDetails) next;
                                                if (!skuDetails5.b.optString("skuDetailsToken").isEmpty()) {
                                                    arrayList4.add(skuDetails5.b.optString("skuDetailsToken"));
                                                }
                                                JSONObject jSONObject = skuDetails5.b;
                                                String optString2 = jSONObject.optString("offerIdToken");
                                                // The camelCase key is tried first and the
                                                // snake_case key is the fallback.
                                                if (optString2.isEmpty()) {
                                                    optString2 = jSONObject.optString("offer_id_token");
                                                }
                                                String optString3 = skuDetails5.b.optString("offer_id");
                                                int optInt = skuDetails5.b.optInt("offer_type");
                                                String optString4 = skuDetails5.b.optString("serializedDocid");
                                                arrayList5.add(optString2);
                                                // Each flag records whether any SKU had a non-empty
                                                // value, and its list is sent only then. For
                                                // example, a single SKU with no offer_id leaves
                                                // SKU_OFFER_ID_LIST out.
                                                z7 |= !TextUtils.isEmpty(optString2);
                                                arrayList6.add(optString3);
                                                z8 |= !TextUtils.isEmpty(optString3);
                                                arrayList7.add(Integer.valueOf(optInt));
                                                hasOfferType |= optInt != 0;
                                                z9 |= !TextUtils.isEmpty(optString4);
                                                arrayList8.add(optString4);
                                            }
                                            if (!arrayList4.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", arrayList4);
                                            }
                                            if (z7) {
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList5);
                                            }
                                            if (z8) {
                                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", arrayList6);
                                            }
                                            if (hasOfferType) {
                                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", arrayList7);
                                            }
                                            if (z9) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList8);
                                            }
                                            // The first SKU travels as the task's product id and
                                            // type, so only SKUs from index 1 on are listed here.
                                            // Three SKUs would give two additionalSkus entries
                                            // with matching additionalSkuTypes.
                                            if (arrayList3.size() > 1) {
                                                ArrayList<String> arrayList10 = new ArrayList<>(arrayList3.size() - 1);
                                                ArrayList<String> arrayList11 = new ArrayList<>(arrayList3.size() - 1);
                                                for (int i5 = 1; i5 < arrayList3.size(); i5++) {
                                                    arrayList10.add(((SkuDetails) arrayList3.get(i5)).b.optString("productId"));
                                                    arrayList11.add(((SkuDetails) arrayList3.get(i5)).a());
                                                }
                                                bundle.putStringArrayList("additionalSkus", arrayList10);
                                                bundle.putStringArrayList("additionalSkuTypes", arrayList11);
                                            }
                                        } else {
                                            // On the product-details path SKU_OFFER_ID_TOKEN_LIST
                                            // is put even when empty, and that alone triggers the
                                            // offer-token support check that follows.
                                            ArrayList<String> arrayList12 = new ArrayList<>(productDetailsList.size() - 1);
                                            ArrayList<String> arrayList13 = new ArrayList<>(productDetailsList.size() - 1);
                                            ArrayList<String> arrayList14 = new ArrayList<>();
                                            ArrayList<String> arrayList15 = new ArrayList<>();
                                            ArrayList<String> arrayList16 = new ArrayList<>();
                                            if (productDetailsList.size() > 0) {
                                                dx.z(productDetailsList.get(0));
                                                throw null;
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList15);
                                            if (!arrayList14.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", arrayList14);
                                            }
                                            if (!arrayList16.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList16);
                                            }
                                            if (!arrayList12.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", arrayList12);
                                                bundle.putStringArrayList("additionalSkuTypes", arrayList13);
                                            }
                                        }

                                        // Any Bundle holding offer tokens needs
                                        // offerTokenSupported; the check only looks at whether the
                                        // key exists, not at its contents.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokenSupported) {
                                            k4_2 f4 = billingClient.logger;
                                            OperationResult operationResult4 = BillingResults.OFFER_TOKEN_NOT_SUPPORTED;
                                            f4.E(ReportFactory.buildLogEntry(21, 2, operationResult4));
                                            billingClient.deliverResult(operationResult4);
                                            return;
                                        }

                                        boolean hasPackageName;
                                        // hasPackageName feeds the API version choice below.
                                        if (!TextUtils.isEmpty(skuDetails1.b.optString("packageName"))) {
                                            bundle.putString("skuPackageName", skuDetails1.b.optString("packageName"));
                                            hasPackageName = true;
                                        } else {
                                            hasPackageName = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // A PROXY_PACKAGE extra on the activity's launching intent
                                        // is forwarded with that package's version name. A null
                                        // intent is only reported, and the Bundle is sent without
                                        // proxy keys.
                                        Intent intent = activity.getIntent();
                                        if (intent == null) {
                                            p_2.e("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", stringExtra);
                                            try {
                                                bundle.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException unused2) {
                                                // A missing proxy package still sends a version
                                                // string, so proxyPackage never goes without
                                                // proxyPackageVersion.
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // Pick the billing API version that supports the requested features
                                        int i6 = billingClient.productDetailsSupported && !productDetailsList.isEmpty() ? 17
                                                : billingClient.packageNameSupported && hasPackageName ? 15
                                                : billingClient.pendingPurchasesEnabled ? 9 : 6;
                                        // Worked example of the version choice just above: with no
                                        // product details, packageNameSupported true and a SKU
                                        // that has a packageName, it gives 15. The task then runs
                                        // under a 5000 ms limit on the client's handler.
                                        scheduledFuture = billingClient.executeAsync(new ExtraParamsBuyIntentTask(billingClient, i6, str, skuType, flowParams, bundle), 5000L, null, billingClient.handler);
                                        // failureReason is the log code for an error response that
                                        // came without a bundle: 78 on the extra-params path, 80
                                        // on the plain one.
                                        failureReason = 78;
                                    } else {
                                        scheduledFuture = billingClient.executeAsync(new BuyIntentTask(billingClient, str, skuType, 0), 5000L, null, billingClient.handler);
                                        failureReason = 80;
                                    }
                                    try {
                                        // A null future is reported as SERVICE_DISCONNECTED with
                                        // log code 25.
                                        if (scheduledFuture == null) {
                                            k4_2 f7 = billingClient.logger;
                                            OperationResult operationResult5 = BillingResults.SERVICE_DISCONNECTED;
                                            f7.E(ReportFactory.buildLogEntry(25, 2, operationResult5));
                                            billingClient.deliverResult(operationResult5);
                                            return;
                                        }
                                        // This blocks the click handler for up to 5000 ms while it
                                        // waits for the response bundle; a timeout lands in the
                                        // first catch.
                                        Bundle bundle2 = (Bundle) scheduledFuture.get(5000L, TimeUnit.MILLISECONDS);
                                        int a3 = p_2.a(bundle2, "BillingClient");
                                        String c2 = p_2.c(bundle2, "BillingClient");
                                        // A non-zero response code becomes an OperationResult
                                        // carrying the bundle's message and is delivered. The log
                                        // code is 23 when a bundle came back, otherwise
                                        // failureReason.
                                        if (a3 != 0) {
                                            p_2.e("BillingClient", "Unable to buy item, Error response code: " + a3);
                                            OperationResult a4 = BillingResults.fromResponse(a3, c2);
                                            billingClient.logger.E(ReportFactory.buildLogEntry(bundle2 != null ? 23 : failureReason, 2, a4));
                                            billingClient.deliverResult(a4);
                                            return;
                                        }
                                        // On success the returned PendingIntent is handed to
                                        // ProxyBillingActivity, started from the context Activity.
                                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                        intent.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                        activity.startActivity(intent);
                                    } catch (TimeoutException | CancellationException e) {
                                        p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                        k4_2 f8 = billingClient.logger;
                                        OperationResult operationResult6 = BillingResults.SERVICE_TIMEOUT;
                                        f8.E(ReportFactory.buildLogEntry(4, 2, operationResult6));
                                        billingClient.deliverResult(operationResult6);
                                        return;
                                    } catch (Exception e) {
                                        p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                        k4_2 f9 = billingClient.logger;
                                        OperationResult operationResult7 = BillingResults.SERVICE_DISCONNECTED;
                                        f9.E(ReportFactory.buildLogEntry(5, 2, operationResult7));
                                        billingClient.deliverResult(operationResult7);
                                        return;
                                    }
                                    OperationResult okResult = BillingResults.OK;
                                }
                            }
                        }
                    } else {
                        // A missing connection or listener is only logged with MISSING_LISTENER
                        // and code 12; deliverResult is not called here.
                        billingClient.logger.E(ReportFactory.buildLogEntry(12, 2, BillingResults.MISSING_LISTENER));
                    }
                } else {
                    // This toast is shown when the font list is null, empty or starts with null,
                    // so no purchase is attempted.
                    Toast toast = Toast.makeText(context, "Packages under Process", Toast.LENGTH_SHORT);
                    // A runnable holding the toast and the value 3 is posted on a Handler bound to
                    // the current thread's Looper, to run 1500 ms later.
                    new Handler().postDelayed(new ToastCancelRunnable(toast, 3), 1500L);
                    if (toast != null) {
                        toast.show();
                    }
                }
                return;
            }
        }
    }
}
