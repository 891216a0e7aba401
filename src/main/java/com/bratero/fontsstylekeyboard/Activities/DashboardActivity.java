/*
 * Main screen of the keyboard app. On creation it reads two launch flags and a stored click
 * counter, builds a full-screen menu dialog and an exit dialog, and loads a banner into the screen
 * and another into the exit dialog, each unless AppControllerZ.isPurchased is set. Layout click
 * handlers open other screens or VIEW/SEND intents, and onClickButton also raises and saves the
 * counter. On every start the user is sent to SetupKeyboardActivity unless the keyboard is both
 * default and enabled. Back shows the exit dialog instead of finishing the activity.
 */
package com.bratero.fontsstylekeyboard.Activities;

import adrequest.RequestBuilder;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import holders.DialogHolder;

import app.ads.DismissClickListener;
import app.ads.ExitOrMarketClickListener;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;
import com.bratero.fontsstylekeyboard.KbdUtils.settings.SettingsActivity;
import com.bratero.fontsstylekeyboard.MainActivity;

import f.c_2;

import adsdk.BannerSize;

public class DashboardActivity extends MainActivity {

    /**
     * Both fields point to this activity, and the methods below use them interchangeably wherever
     * a Context or DashboardActivity is needed.
     */
    public final DashboardActivity activityRef = this;
    public final DashboardActivity selfRef = this;

    public Dialog menuDialog;

    /**
     * Set from the "isFromKbd" extra; when it is true, onCreate opens the purchase dialog as soon
     * as the screens are built.
     */
    public boolean openedFromKeyboard;
    /**
     * Counts calls to onClickButton across launches; it is loaded from key "pr2" and written back
     * after every click.
     */
    public int clickCount;

    public c_2 countPreferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean showInterstitial = getIntent().getBooleanExtra("isShow", false);
        openedFromKeyboard = getIntent().getBooleanExtra("isFromKbd", false);

        // The preferences are named "count2"; below, field c is read as SharedPreferences and
        // field d is used as its Editor.
        countPreferences = new c_2(selfRef, "count2");
        // Falls back to ZERO (0) when nothing has been stored yet, so the first launch starts
        // counting from zero.
        clickCount = ((SharedPreferences) countPreferences.c).getInt("pr2", ZERO);

        setContentView(R.layout.activity_dashboard);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        // Purchased users get no banner here, and the same check guards the exit dialog's banner
        // further down.
        if(!AppControllerZ.isPurchased){

            RequestBuilder adsBuilder = new RequestBuilder(11);
            adsBuilder.b.l = 6000;
            AppControllerZ.loadBannerAd(adContainerView, adsBuilder, BannerSize.k);

        }

        final DashboardActivity activity = activityRef;

        menuDialog = new Dialog(activity, R.style.DialogTheme);
        menuDialog.setContentView(R.layout.layout_dialog_menu_drawer);
        menuDialog.setCancelable(true);
        // Sizes the menu window to fill the screen with a white background, so it covers the
        // dashboard like a drawer page.
        menuDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        if (menuDialog.getWindow() != null) {
            menuDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation_Window;
        }

        ImageView mCloseBtn = menuDialog.findViewById(R.id.closeBtn);
        mCloseBtn.setOnClickListener(new app.ui.listeners.CloseClickListener(this, 3));

        // The exit dialog is kept in the static DialogHolder.exitDialog, which onBackPressed
        // reads; each run of onCreate replaces the instance held there.
        DialogHolder.exitDialog = new Dialog(activity);
        DialogHolder.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View views = View.inflate(activity, R.layout.layout_exit_dialog, null);

        TextView exitTxtView = views.findViewById(R.id.exit_dialog_exitTextView);
        TextView rateTxtView = views.findViewById(R.id.exit_dialog_rateTextView);
        TextView noTextView = views.findViewById(R.id.exit_dialog_noTextView);
        FrameLayout mAdContainer2 = views.findViewById(R.id.exit_dialog_adView);

        if(!AppControllerZ.isPurchased){

            RequestBuilder adsBuilder = new RequestBuilder(11);
            adsBuilder.b.l = 6000;
            AppControllerZ.loadBannerAd(mAdContainer2, adsBuilder, BannerSize.k);

        }

        // Exit and rate share one listener class, and the second argument (0 for exit, 1 for rate)
        // tells them apart.
        exitTxtView.setOnClickListener(new ExitOrMarketClickListener(activity, 0));
        noTextView.setOnClickListener(new DismissClickListener());
        rateTxtView.setOnClickListener(new ExitOrMarketClickListener(activity, 1));

        DialogHolder.exitDialog.setContentView(views);
        // A transparent window background means only the inflated exit layout is drawn.
        DialogHolder.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Launching with isFromKbd=true opens the purchase offer straight away, on top of the
        // dashboard.
        if (openedFromKeyboard){
            showPurchaseDialog(activity);
        }
    }

    @Override
    public final void onStart(){
        super.onStart();

        DashboardActivity activity = activityRef;

        // Runs on every start, so coming back from the setup screen checks again. Because of the
        // short-circuit, the enabled state is only refreshed when the keyboard is already the
        // default.
        if (!refreshKeyboardDefault(activity) || !refreshKeyboardEnabled(activity)) {
            startActivity(new Intent(selfRef, SetupKeyboardActivity.class));
        }

    }

    /**
     * Dispatches on the clicked view's id; an id that matches no branch starts nothing but is
     * still counted.
     */
    public void onClickButton(View view){

        DashboardActivity activity = activityRef;

        int id = view.getId();

        if (id == R.id.btn1_fonts){
            startActivity(new Intent(activity, FontsActivity.class));
        } else if (id == R.id.btn2_settings){
            startActivity(new Intent(activity, SettingsActivity.class));
        } else if (id == R.id.btn3_test){
            startActivity(new Intent(activity, TestKbdActivity.class));
        } else if (id == R.id.btn4_rate){
            String playAppUrl = getResources().getString(R.string.app_url);
            Intent i = new Intent("android.intent.action.VIEW");
            i.setData(Uri.parse(playAppUrl));
            startActivity(i);
        }else if (id == R.id.menuBtn){
            if (menuDialog != null) {
                menuDialog.show();
            }
        }

        // Every call adds one, for example a stored 4 becomes 5, and commit writes it to disk
        // synchronously before the method returns.
        clickCount = clickCount + 1;
        ((SharedPreferences.Editor) countPreferences.d).putInt("pr2", clickCount);
        ((SharedPreferences.Editor) countPreferences.d).commit();
    }

    /**
     * Maps each ad tile id to a package name and opens its store details page over https; an
     * unmatched id keeps the first package as its default.
     */
    public void adsButtonOnClick(View view){

        int id = view.getId();

        String packageName = "com.za.profilephoto.framemaker.editorapp";

        if (id == R.id.adView1){
            packageName = "com.za.profilephoto.framemaker.editorapp";
        } else if (id == R.id.adView2){
            packageName = "com.za.backgroundchanger.photoeditor";
        } else if (id == R.id.adView3){
            packageName = "com.za.lovequotes.photoframe.editorapp";
        } else if (id == R.id.adView4){
            packageName = "com.za.nickname.generator.free.nickname.finder";
        }

        // A failure to start the viewer, such as no app able to handle the link, is logged here
        // instead of ending the activity.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("SplashActivity", e.toString());
        }

    }

    /**
     * Handles the menu drawer's buttons. Only the more-apps branch catches an exception from
     * startActivity; the other branches let it propagate.
     */
    public void drawerButtonsOnClick(View v){

        int clickId = v.getId();

        if (clickId == R.id.privacyBtn) {

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(getResources().getString(R.string.account_privacy_policy_url)));
            startActivity(intent);

        }else if(clickId == R.id.ratingBtn){

            String playAppUrl = getResources().getString(R.string.app_url);
            Intent i = new Intent("android.intent.action.VIEW");
            i.setData(Uri.parse(playAppUrl));
            startActivity(i);

        }else if (clickId == R.id.moreAppsBtn) {
            try {

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(getResources().getString(R.string.app_account_url)));
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (clickId == R.id.shareAppBtn) {

            // Sends plain text through a system chooser, so the user picks the sharing app each
            // time.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Aa Keyboard Fonts");
            share.putExtra(Intent.EXTRA_TEXT, "\nHey, am sharing this wonderful fonts keyboard app with you.\n\n" +
                    "https://play.google.com/store/apps/details?id=com.aa.keyboard.fontstyle.stylaish.theme\n\n");
            startActivity(Intent.createChooser(share, "Choose one"));

        }else if (clickId == R.id.removeAdsBtn) {


            // Purchased users only get a short toast; everyone else sees the menu closed first so
            // that the purchase dialog is not stacked on it.
            if(AppControllerZ.isPurchased) {
                showToast("You already have purchased");
            }
            else{

                if(menuDialog != null) {
                    menuDialog.dismiss();
                }
                showPurchaseDialog(activityRef);

            }

        }
    }

    /**
     * super is never called, so Back never finishes this screen directly; it only shows the exit
     * dialog, and does nothing if that dialog was never built.
     */
    @Override
    public final void onBackPressed() {

        Dialog dialog = DialogHolder.exitDialog;

        if (null != dialog) {

            dialog.show();

        }

    }

}
