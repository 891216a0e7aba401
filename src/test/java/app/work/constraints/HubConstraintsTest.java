/*
 * Tests ConstraintsTracker under Robolectric. Work specs are registered with replaceWorkSpecs,
 * then charging broadcasts and network capability callbacks change the tracked states, and canRun
 * is queried per work id. setUp clears ComponentHub.instance, which holds the shared state
 * trackers, so each test starts with fresh trackers. The callback collects ids reported as all met
 * or updated.
 */
package app.work.constraints;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.os.*;
import app.constraints.*;
import app.keyboard.*;
import java.util.*;
import jobs.JobSpec;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import scheduling.TaskRunner;
import work.NetworkRequirement;

import static work.NetworkRequirement.*;

@RunWith(RobolectricTestRunner.class)
public class HubConstraintsTest {
    /**
     * The runner's executor runs each task inline, so callbacks and state changes are visible
     * right after the triggering call.
     */
    static final TaskRunner RUNNER = () -> Runnable::run;
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<String> met = new ArrayList<>(), notMet = new ArrayList<>();
    final ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    ConstraintsTracker tracker;

    @Before
    public void setUp() {
        // Without this, trackers, listeners and states from an earlier test would carry over
        // through the static instance.
        ComponentHub.instance = null;
        tracker = new ConstraintsTracker(ctx, RUNNER, new ConstraintsCallback() {
            public void onAllConstraintsMet(List<String> ids) { met.addAll(ids); }
            public void onConstraintsUpdated(List<String> ids) { notMet.addAll(ids); }
        });
    }

    static JobSpec job(String id, NetworkRequirement network) {
        JobSpec job = new JobSpec(id);
        job.constraints.requiredNetworkType = network;
        return job;
    }

    void powerConnected() {
        ctx.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chargingWork() {
        JobSpec job = job("w", NOT_REQUIRED);
        job.constraints.requiresCharging = true;
        tracker.replaceWorkSpecs(Arrays.asList(job));
        // Before any power broadcast the charging constraint is unmet, so w is reported as updated
        // and cannot run.
        assertTrue(notMet.equals(Arrays.asList("w")) && !tracker.canRun("w"));
        powerConnected();
        assertTrue(met.equals(Arrays.asList("w")) && tracker.canRun("w"));
    }

    /**
     * A negative type means no active network. The capabilities are pushed to every registered
     * callback, and the result joins, in the order c, u, r, m, the ids that can run.
     */
    String runnableOn(int type, boolean roaming, boolean validated) {
        NetworkInfo info = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, true);
        if (info != null) info.setRoaming(roaming);
        ShadowConnectivityManager shadow = shadowOf(cm);
        shadow.setActiveNetworkInfo(info);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network net = cm.getActiveNetwork();
        shadow.setNetworkCapabilities(net, caps);
        for (ConnectivityManager.NetworkCallback cb : shadow.getNetworkCallbacks()) cb.onCapabilitiesChanged(net, caps);
        String s = "";
        for (String id : new String[] {"c", "u", "r", "m"}) if (tracker.canRun(id)) s += id;
        return s;
    }

    @Test
    public void networkWorkFollowsConnectivity() {
        tracker.replaceWorkSpecs(Arrays.asList(job("c", CONNECTED), job("u", UNMETERED), job("r", NOT_ROAMING), job("m", METERED)));
        // Validated, unroaming Wi-Fi satisfies connected, unmetered and not-roaming, but not
        // metered.
        assertEquals("cur", runnableOn(ConnectivityManager.TYPE_WIFI, false, true));
        // Roaming mobile satisfies connected and metered only.
        assertEquals("cm", runnableOn(ConnectivityManager.TYPE_MOBILE, true, true));
        // Without validation the connected job is blocked, while unmetered and not-roaming still
        // pass.
        assertEquals("ur", runnableOn(ConnectivityManager.TYPE_WIFI, false, false));
        assertEquals("", runnableOn(-1, false, false));
        // m was reported as met during the mobile step.
        assertTrue(met.contains("m"));
    }

    @Test
    public void resetStopsTheTrackers() {
        JobSpec job = job("n", CONNECTED);
        job.constraints.requiresCharging = true;
        tracker.replaceWorkSpecs(Arrays.asList(job));
        // A single network callback is registered for the CONNECTED job.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        tracker.reset();
        // After reset the charging tracker is reached through the instance's parent field.
        StateTracker charging = (StateTracker) ComponentHub.instance.parent;
        powerConnected();
        // The power broadcast after reset changes nothing, because no network callback or charging
        // listener remains and the charging state stays false.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty() && charging.listeners.isEmpty() && charging.currentState == Boolean.FALSE);
    }

    @Test
    public void unknownStateNeverBlocks() {
        JobSpec job = job("b", NOT_REQUIRED);
        job.constraints.requiresBatteryNotLow = true;
        tracker.replaceWorkSpecs(Arrays.asList(job));
        // The battery state has no value in this environment, so b is reported through
        // onConstraintsUpdated yet still runs.
        assertTrue(notMet.equals(Arrays.asList("b")) && tracker.canRun("b"));
    }

    @Test
    public void controllersByApiLevel() {
        ConstraintController con = new ConstraintController(ctx, RUNNER, 2), unm = new ConstraintController(ctx, RUNNER, 3);
        StateTracker net = (StateTracker) ComponentHub.instance.bindings;
        ConstraintTracker mtr = new NetworkMeteredController(net), roam = new NetworkNotRoamingController(net);
        JobSpec tmp = job("t", TEMPORARILY_UNMETERED);
        NetworkState ru = new NetworkState(true, false, true, false), ok = new NetworkState(true, true, false, true);
        assertTrue(con.isConstrained(ru) && unm.matches(tmp));
        // SDK_INT is set to 23 to check the same controllers at that API level, and the finally
        // block restores it so later tests see the real value.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            // At level 23 the results flip: con no longer treats ru as constrained, and unm no
            // longer matches the temporarily unmetered job.
            assertFalse(con.isConstrained(ru) || unm.matches(tmp));
            assertFalse(mtr.isConstrained(ok) || roam.isConstrained(ru));
            assertTrue(roam.isConstrained(new NetworkState(false, true, false, true)));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
