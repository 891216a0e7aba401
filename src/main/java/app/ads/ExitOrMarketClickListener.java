package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bratero.fontsstylekeyboard.Activities.DashboardActivity;

import holders.DialogHolder;

public final class ExitOrMarketClickListener implements View.OnClickListener {

    /** 0 — закрыть диалог и выйти, иначе — открыть страницу приложения в магазине. */
    public final int action;
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DialogHolder.exitDialog.dismiss();
                activity.finishAffinity();
                return;
            default:
                try {
                    // The package name comes from the activity at click time. If no installed app
                    // handles the market scheme, startActivity throws and the toast below is shown
                    // instead.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(activity, "Operation Not Supported", Toast.LENGTH_SHORT).show();
                }
        }
    }

    public ExitOrMarketClickListener(DashboardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
