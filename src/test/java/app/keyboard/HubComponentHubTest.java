/*
 * Exercises ComponentHub, whose constructor overloads each produce a differently behaving object:
 * a chain of variable scopes, an emoji metadata repository, an action-mode callback wrapper, info
 * builders, a flow collector, a serial task queue, a provider, a lazy snapshot and a main-looper
 * handler. Each test builds one through its overload and then checks the public resolver or
 * bindings fields, cast to the concrete type that overload stores. The tests share no state beyond
 * the application context and the two sentinel values a and b.
 */
package app.keyboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import actionmode.*;
import android.content.Context;
import android.graphics.Typeface;
import android.os.*;
import android.view.*;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.collection.ArrayMap;
import androidx.emoji2.text.MetadataNode;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.tasks.*;
import config.Config;
import factory.Factory;
import flatbuffer.MetadataList;
import flow.CollectorJob;
import flow.Flow;
import inject.Source;
import java.io.IOException;
import java.nio.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import model.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import result.Resolver;
import scope.Scope;
import store.*;

@RunWith(RobolectricTestRunner.class)
public class HubComponentHubTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final Value a = new Value(), b = new Value();

    @Test
    public void scopeChain() {
        // The root's dispatcher maps a to b and returns any other value unchanged, and the child
        // reaches the root's dispatcher and locals through its parent link.
        ComponentHub root = new ComponentHub(null, (scope, v) -> v == a ? b : v), child = root.createChild();
        root.setLocal("x", a);
        assertSame(a, child.lookup("x"));
        ReturnValue ret = new ReturnValue();
        // The chain returns the ReturnValue found in its middle rather than evaluating the
        // trailing a, and an empty expression evaluates to Value.EMPTY.
        assertSame(ret, child.evaluateChain(new Expression(a, ret, a)));
        assertSame(b, child.evaluate(a));
        assertSame(Value.EMPTY, child.evaluateChain(new Expression()));
    }

    @Test
    public void scopeRules() {
        ComponentHub root = new ComponentHub(null, (dispatch.Dispatcher) null), child = root.createChild(), g = child.createChild();
        Value c = new Value();
        root.setLocal("x", a);
        ((Map) root.constants).put("k", true);
        root.setLocal("k", a);
        child.setLocal("x", b);
        // The assignment to x updates the nearest scope that already holds x, so child's x changes
        // while root's stays a. The unknown name z is defined in g itself and not in its parents.
        g.assignRecursive("x", c);
        g.assignRecursive("z", b);
        assertTrue(child.lookup("x") == c && g.isDefined("z") && !child.isDefined("z") && !root.isDefined("k"));
        // Setting a local to null removes it, so lookup from g falls through to the root's a, and
        // an undefined name throws an exception naming it.
        child.setLocal("x", null);
        assertSame(a, g.lookup("x"));
        assertEquals("q is not defined", assertThrows(IllegalArgumentException.class, () -> g.lookup("q")).getMessage());
    }

    /**
     * Writes a minimal little-endian FlatBuffer whose list root sits at position 8, with one table
     * per int array. The first int of each array is stored as that entry's value and the remaining
     * ints as its codepoint vector, so {5} gives an entry with no codepoints.
     */
    static MetadataList metadata(int[]... it) {
        ByteBuffer bb = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(0, (short) 8).putShort(2, (short) 8).putShort(6, (short) 4).putInt(8, 8).putInt(12, 4).putInt(16, it.length);
        int p = 20 + 4 * it.length;
        for (int i = 0; i < it.length; i++) {
            int t = p + 20, n = it[i].length - 1;
            bb.putShort(p, (short) 18).putShort(p + 2, (short) 12).putShort(p + 4, (short) 4).putShort(p + 16, (short) 8);
            bb.putInt(20 + 4 * i, t - 20 - 4 * i).putInt(t, 20).putInt(t + 4, it[i][0]).putInt(t + 8, 4).putInt(t + 12, n);
            for (int j = 1; j <= n; j++) bb.putInt(t + 12 + 4 * j, it[i][j]);
            p = t + 16 + 4 * n;
        }
        MetadataList list = new MetadataList();
        list.buffer = bb;
        list.position = 8;
        return list;
    }

    @Test
    public void emojiRepo() {
        ComponentHub repo = new ComponentHub(Typeface.DEFAULT, metadata(new int[] {0x1F600, 0x1F600}, new int[] {7, 0x1F1E6, 0x1F1E8}));
        // resolver is a char table filled from each entry's first int in UTF-16. 0x1F600 takes two
        // chars, so the second entry's 7 lands at index 2.
        char[] table = (char[]) repo.resolver;
        assertTrue(Character.codePointAt(table, 0) == 0x1F600 && table[2] == 7);
        // bindings is a trie keyed by codepoint. Entry 0 sits directly under 0x1F600, while entry
        // 1 sits under 0x1F1E6 then 0x1F1E8, and the intermediate node carries no data.
        MetadataNode root = (MetadataNode) repo.bindings, flag = root.children.get(0x1F1E6);
        assertTrue(root.children.get(0x1F600).data.index == 0 && flag.data == null && flag.children.get(0x1F1E8).data.index == 1);
        assertEquals("invalid metadata codepoint length", assertThrows(IllegalArgumentException.class,
                () -> new ComponentHub(Typeface.DEFAULT, metadata(new int[] {5}))).getMessage());
    }

    /**
     * A do-nothing handle whose only role is its identity, which decides whether the hub reuses or
     * creates a wrapper mode.
     */
    static class Handle extends ActionModeHandle {
        public void setTitle(CharSequence t) {} public void setTitle(int r) {} public void setSubtitle(CharSequence t) {}
        public void setSubtitle(int r) {} public void setCustomView(View v) {} public void invalidate() {} public void finish() {}
        public Menu getMenu() { return null; } public CharSequence getTitle() { return null; }
        public CharSequence getSubtitle() { return null; } public View getCustomView() { return null; }
        public MenuInflater getMenuInflater() { return null; }
    }

    @Test
    public void actionModeEvents() {
        List<Object> seen = new ArrayList<>();
        // Each callback records its mode and then its menu or item title, and because add returns
        // true, each callback also returns true.
        ComponentHub hub = new ComponentHub(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu u) { return seen.add(m) && seen.add(u); }
            public boolean onPrepareActionMode(ActionMode m, Menu u) { return seen.add(m) && seen.add(u); }
            public boolean onActionItemClicked(ActionMode m, MenuItem i) { return seen.add(m) && seen.add(i.getTitle()); }
            public void onDestroyActionMode(ActionMode m) { seen.add(m); }
        }, ctx, new ArrayList(), new ArrayMap());
        Handle h = new Handle();
        MenuBuilder menu = new MenuBuilder(ctx);
        assertTrue(hub.createActionMode(h, menu) && hub.prepareActionMode(h, menu) && hub.actionItemClicked(h, menu.add("Copy")));
        hub.destroyActionMode(h);
        hub.destroyActionMode(new Handle());
        // The recorded order is create mode and menu, prepare mode and menu, click mode and title,
        // then the two destroy modes, so index 5 is the clicked item's title.
        assertEquals("Copy", seen.get(5).toString());
        // The same handle keeps the same wrapper mode from create to destroy, the same menu
        // wrapper is reused, and a different handle gets a new wrapper.
        assertTrue(seen.get(0) == seen.get(6) && seen.get(1) == seen.get(3) && seen.get(6) != seen.get(7));
    }

    @Test
    public void builders() {
        assertEquals(100, (int) new ComponentHub("main", 12, 100, true).buildProcessInfo().importance);
        // Missing required properties are listed in field order. A null processName and a null
        // importance are both reported, while pid 12 and the boolean pass.
        assertEquals("Missing required properties: processName importance",
                assertThrows(IllegalStateException.class, () -> new ComponentHub(null, 12, null, false).buildProcessInfo()).getMessage());
        assertEquals("Missing required properties: platform version buildVersion jailbroken",
                assertThrows(IllegalStateException.class, () -> new ComponentHub().buildOsInfo()).getMessage());
    }

    @Test
    public void collectFlowLaunchesOnce() {
        List<Runnable> jobs = new ArrayList<>();
        List<Flow> got = new ArrayList<>();
        // The Scope launches by adding to jobs, so collection runs only when a job is run, and
        // Resolver(8) is the buffering channel between collectFlow and the consumer.
        ComponentHub actor = new ComponentHub(new Scope(jobs::add), (CollectorJob.Consumer) got::add, new Resolver(8), new AtomicInteger());
        Flow f1 = new Flow(), f2 = new Flow();
        actor.collectFlow(f1);
        actor.collectFlow(f2);
        // The second collectFlow only buffers its flow because a collector is already launched,
        // and running that one job delivers both flows in order.
        assertEquals(1, jobs.size());
        jobs.get(0).run();
        assertEquals(Arrays.asList(f1, f2), got);
    }

    static String collectError(Resolver channel) {
        // Offers a null flow to the given channel and reports any failure as the exception's
        // simple class name and message.
        Exception e = assertThrows(Exception.class, () -> new ComponentHub(null, null, channel, null).collectFlow(null));
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }

    @Test
    public void collectFlowRejections() {
        Resolver closed = new Resolver(8), failed = new Resolver(8);
        closed.close(null);
        failed.close(new IOException("disk"));
        // A normally closed channel throws ChannelClosedException, a channel closed with a cause
        // rethrows that cause, and a channel of capacity 0 fails a state check.
        assertEquals("ChannelClosedException: Channel was closed normally", collectError(closed));
        assertEquals("IOException: disk", collectError(failed));
        assertEquals("IllegalStateException: Check failed.", collectError(new Resolver(0)));
    }

    @Test
    public void taskQueueIsSerial() {
        ArrayDeque<Runnable> ready = new ArrayDeque<>();
        // The executor only parks runnables in ready, so the test decides when each step runs, and
        // the completed Tasks.forResult(null) is the initial tail of the queue.
        ComponentHub queue = new ComponentHub((Executor) ready::add, Tasks.forResult(null), new Object(), null);
        List<Integer> order = new ArrayList<>();
        TaskCompletionSource<String> pending = new TaskCompletionSource<>();
        Task first = queue.enqueueTask(() -> order.add(1) ? "one" : null);
        Task failing = queue.enqueueTask(() -> { order.add(2); throw new IOException("two"); });
        Task async = queue.enqueueTaskAsync(() -> order.add(3) ? pending.getTask() : null);
        Task last = queue.enqueueTask(() -> order.add(4));
        while (!ready.isEmpty()) ready.poll().run();
        // The async task's inner task is still pending, so task 4 is held back even though task 2
        // failed.
        assertEquals(3, order.size());
        pending.setResult("three");
        while (!ready.isEmpty()) ready.poll().run();
        assertEquals("[1, 2, 3, 4]", order.toString());
        // Each task keeps its own result, and the failure of task 2 stays on that task only.
        assertTrue(first.getResult() == "one" && async.getResult() == "three" && last.isSuccessful());
        assertEquals("two", failing.getException().getMessage());
    }

    @Test
    public void providerSnapshotLock() {
        Config cf = new Config();
        Store st = new Store();
        int[] made = {0, 0};
        // get() builds a Repository from the context, config and store factories and calls the
        // client factory exactly once.
        Repository repo = (Repository) new ComponentHub((Factory) () -> ctx, (Factory) () -> cf, (Factory) () -> st,
                (Factory) () -> { made[0]++; return new client.Client(); }).get();
        assertTrue(repo.context == ctx && repo.config == cf && repo.store == st && made[0] == 1);
        Snapshot snap = (Snapshot) new ComponentHub((Source) Schema::new, (Source) () -> ++made[1], (Source) Metadata::new,
                (Source) () -> { throw new AssertionError(); }).createBundle();
        // Creating the snapshot reads schema and metadata eagerly but leaves tags unread, and the
        // fourth source, which would fail, is never called.
        assertTrue(snap.schema != null && snap.metadata != null && made[1] == 0);
        // Both gets return 1, so the tags source ran once and its value was kept.
        assertTrue(snap.tags.get().equals(1) && snap.tags.get().equals(1));
        ComponentHub manager = new ComponentHub(12);
        // The semaphore must be in bindings before the message is sent, since handling message 0
        // releases a permit on it.
        manager.bindings = new Semaphore(0);
        ((Handler) manager.resolver).sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((Semaphore) manager.bindings).availablePermits());
    }
}
