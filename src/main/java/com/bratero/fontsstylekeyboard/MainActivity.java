/*
 * Base activity for the dashboard and fonts screens. Static helpers read the bundled fonts JSON
 * into ItemState entries, read liked-font names from preferences, and ask InputMethodManager
 * whether this package's keyboard is enabled and set as default. The refresh methods store those
 * answers in fields. onCreate loads colors, creates the purchase preferences, then builds
 * billingClient around purchaseListener and starts binding to the Play Store billing service,
 * reporting each outcome to a second listener. showPurchaseDialog and showToast are UI helpers
 * used by subclasses.
 */
package com.bratero.fontsstylekeyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import c3.b_2;
import c3.j_2;
import c3.k_2;

import app.fonts.ui.ToastCancelRunnable;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import app.ui.listeners.MultiClickListener;
import com.bratero.fontsstylekeyboard.Activities.DashboardActivity;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import f.c_2;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import keyboard.KeyboardSubtype;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p0.d_2;

import model.ItemState;

import q5.e0_2;

public class MainActivity extends AppCompatActivity {

    /**
     * Always 0; the numeric codes below are written as offsets from it, so ZERO+6 is 6 and ZERO+41
     * is 41.
     */
    public static final int ZERO;

    public c_2 purchasePrefs;
    public List fontList;
    public int whiteColor;
    public int blackColor;

    public b_2 billingClient;
    public d_2 purchaseListener;

    /**
     * These cache the latest checks; both start false and keep their previous value when a check
     * throws.
     */
    public boolean keyboardEnabled = false;
    public boolean keyboardDefault = false;

    static {
        ZERO = 0;
    }

    /**
     * Reads the whole raw resource as UTF-8 text in 1024-char chunks, then parses it. A read error
     * leaves partial text, and any JSONException returns only the entries added so far; for
     * example, a bad third entry yields two fonts. type must not be null because its toString() is
     * compared with every entry.
     */
    public static ArrayList loadFonts(Context c, KeyboardSubtype type){

        ArrayList fonts = new ArrayList();

        InputStream is = c.getResources().openRawResource(R.raw.fonts_data);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            int n;
            // read returns -1 at the end of the stream; otherwise exactly n chars from the buffer
            // are copied.
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when reading fails part way.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsonString = writer.toString();
        try {

            JSONObject our_service_object = new JSONObject(jsonString);
            // Expects a top-level object with an "all_fonts" array; each entry needs subType, id,
            // fontName and isLocked, or parsing stops at that entry.
            JSONArray our_service_array = our_service_object.getJSONArray("all_fonts");

            for (int i = 0; i < our_service_array.length(); i++)
            {
                ItemState model = new ItemState();
                JSONObject ob = our_service_array.getJSONObject(i);
                String subType = ob.getString("subType");
                int id = ob.getInt("id");
                String name = ob.getString("fontName");
                boolean isLocked = ob.getBoolean("isLocked");
                model.id = id;
                model.fontName = name;
                model.subType = subType;
                model.isLocked = isLocked;
                // The font of the current keyboard subtype is always shown as selected
                if(type.toString().equals(subType)){
                    model.isSelected = true;
                }else {
                    // "isSelected" is only read for entries that do not match the current subtype,
                    // so the matching entry may leave that key out.
                    model.isSelected = ob.getBoolean("isSelected");
                }
                System.out.println("nnnnnnnnnnnnmp001--="+model.isSelected+"-=-"+subType+"-=-"+type);
                fonts.add(model);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return fonts;
    }
    
    /**
     * Returns an empty list when no "like" set has been stored. Otherwise it copies the stored
     * set, so the order follows the set's iteration and not the order the names were added.
     */
    public static ArrayList loadLikedFonts(Activity activity){
        SharedPreferences pref = activity.getSharedPreferences("liked", Context.MODE_PRIVATE);
        ArrayList list = new ArrayList();
        Set set = pref.getStringSet("like", null);
        list = (set == null) ? list :  new ArrayList(set);
        return list;
    }

    /**
     * Returns true as soon as any enabled input method belongs to this app's package, and false if
     * none does.
     */
    public static boolean isKeyboardEnabled(final Activity context) {
        final InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        final String myPackageName = context.getPackageName();
        final List<InputMethodInfo> inputMethods = imm
                .getEnabledInputMethodList();
        for (final InputMethodInfo method : inputMethods) {
            if (method.getPackageName().equals(myPackageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the first input method of this package from the full installed list, enabled or not,
     * and compares its id with the system's DEFAULT_INPUT_METHOD setting. It returns false when
     * the package has no input method or the ids differ.
     */
    public static boolean isKeyboardDefault(final Context context) {
        final InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodInfo mCurrentInputMethodInfo = null;
        final String myPackageName = context.getPackageName();
        for (final InputMethodInfo method : imm.getInputMethodList()) {
            if (myPackageName.equals(method.getPackageName())) {
                mCurrentInputMethodInfo = method;
                break;
            }
        }
        final String defaultInputMethod = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        return mCurrentInputMethodInfo != null
                && mCurrentInputMethodInfo.getId().equals(defaultInputMethod);
    }
    
    /**
     * The result is stored on this instance whichever activity is passed. If the check throws, the
     * error is logged and the last cached value is returned.
     */
    public final boolean refreshKeyboardEnabled(MainActivity activity) {
        try {
            keyboardEnabled = isKeyboardEnabled(activity);
        } catch (Exception e) {
            Log.e("IntroSliderActivity", "Exception in check if input method is enabled", e);
        }
        return keyboardEnabled;
    }

    /**
     * Follows the same pattern as refreshKeyboardEnabled: a failed check keeps and returns the
     * previous keyboardDefault value.
     */
    public final boolean refreshKeyboardDefault(MainActivity activity) {
        try {
            keyboardDefault = isKeyboardDefault(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyboardDefault;
    }

    /**
     * Builds a new full-screen, transparent-background dialog on every call, starts the purchase
     * button's animation and then shows it; repeated calls create separate dialogs.
     */
    public final void showPurchaseDialog(final DashboardActivity activity) {

        final Dialog dialog = new Dialog(activity);

        dialog.setContentView(R.layout.layout_purchase_dialog);

        dialog.setCancelable(true);

        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView mCloseBtn = dialog.findViewById(R.id.closeButton);

        Button purchaseButton = (Button) dialog.findViewById(R.id.purchaseButton);

        mCloseBtn.setOnClickListener(new app.ui.listeners.CloseClickListener(dialog, 6));

        Animation layout_animation = AnimationUtils.loadAnimation(activity, R.anim.purchase_button_animation);
        purchaseButton.startAnimation(layout_animation);
        purchaseButton.setOnClickListener(new MultiClickListener(this, dialog, activity, 3));

        dialog.show();
    }

    /**
     * Posts ToastCancelRunnable with the toast to a Handler on the calling thread's looper, to run
     * 1500 ms later, before the toast is shown.
     */
    public final void showToast(String message){
        Toast mToast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        new Handler().postDelayed(new ToastCancelRunnable(mToast, 2), 1500);
        if (mToast != null) mToast.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        whiteColor = getApplicationContext().getResources().getColor(R.color.white);
        int primaryColor = getApplicationContext().getResources().getColor(R.color.primaryColor);
        blackColor = getApplicationContext().getResources().getColor(R.color.black);

        Context prefsContext = getApplicationContext();
        String savedPrefsName = AppControllerZ.prefsName;
        // Preferences named "is_in_app_purchased", created on every onCreate for this activity.
        purchasePrefs = new c_2(prefsContext, "is_in_app_purchased");
        fontList = new ArrayList();

        purchaseListener = new d_2(this, 7);
        Context appContext = getApplicationContext();
        d_2 listener = purchaseListener;
        // Both the context and purchaseListener must be non-null. Otherwise an
        // IllegalArgumentException is thrown, and its message names the context first if both are
        // missing.
        if (appContext != null && listener != null) {
            this.billingClient = new b_2(appContext, listener);
            w4.d_2 stateListener = new w4.d_2(this, 8);
            b_2 client = this.billingClient;
            w4.d_2 listener2 = stateListener;
            // Connect the billing client to the Play Store billing service
            if (client.a()) {
                p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                client.f.F(e0_2.N(ZERO+6));
                listener2.h(k_2.i);
            } else {
                // The connection state lives in client.a: 1 means connecting and 3 means closed,
                // as the log messages state, and either one ends the attempt with a report to
                // listener2. Any other value starts a new setup.
                int state = client.a;
                int i = ZERO+1;
                if (state == ZERO+1) {
                    p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    client.f.E(e0_2.M(ZERO+37, ZERO+6, k_2.d));
                    listener2.h(k_2.d);
                } else if (client.a == ZERO+3) {
                    p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    client.f.E(e0_2.M(ZERO+38, ZERO+6, k_2.j));
                    listener2.h(k_2.j);
                } else {
                    // The state is set to 1 before binding, so a second call made meanwhile takes
                    // the already-connecting branch.
                    client.a = ZERO+1;
                    p_2.d("BillingClient", "Starting in-app billing setup.");
                    // client.h is the object later passed to bindService, so it receives the
                    // connection callbacks and holds listener2 for reporting.
                    client.h = new j_2(client,  listener2);

                    // The bind intent is limited to the com.android.vending package, so only a
                    // service from that package can resolve.
                    Intent mServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    mServiceIntent.setPackage("com.android.vending");
                    List resolveInfos = client.e.getPackageManager().queryIntentServices(mServiceIntent, ZERO+0);
                    // i records why setup failed: 41 if no service resolves, 40 if the resolved
                    // component is not from com.android.vending or has no class name, 39 if
                    // bindService refuses, and it stays 1 when serviceInfo is null.
                    if (resolveInfos != null && !resolveInfos.isEmpty()) {
                        ServiceInfo serviceInfo = ((ResolveInfo)resolveInfos.get(ZERO+0)).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName component = new ComponentName(packageName, className);
                                Intent executeServiceIntent = new Intent(mServiceIntent);
                                executeServiceIntent.setComponent(component);
                                executeServiceIntent.putExtra("playBillingLibraryVersion", client.b);
                                // The flag value 1 is Context.BIND_AUTO_CREATE. On success the
                                // method returns with the state left at 1, and the outcome arrives
                                // later through client.h.
                                if (client.e.bindService(executeServiceIntent, client.h, ZERO+1)) {
                                    p_2.d("BillingClient", "Service was bonded successfully.");
                                    return;
                                }

                                p_2.e("BillingClient", "Connection to Billing service is blocked.");
                                i = ZERO+39;
                            } else {
                                p_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                i = ZERO+40;
                            }
                        }
                    } else {
                        i = ZERO+41;
                    }

                    // Resets the state to 0 so that a later start can try again, then reports the
                    // failure code i with k_2.c to listener2.
                    client.a = ZERO+0;
                    p_2.d("BillingClient", "Billing service unavailable on device.");
                    client.f.E(e0_2.M(i, ZERO+6, k_2.c));
                    listener2.h(k_2.c);
                }
            }
        } else {
            throw new IllegalArgumentException(appContext == null
                    ? "Please provide a valid Context."
                    : "Please provide a valid listener for purchases updates.");
        }
    }

    @Override
    public void onResume() {

        super.onResume();

    }

}
