/*
 * Holds four untyped slots (parent, resolver, bindings, constants) whose meaning is set by the
 * constructor or caller, and each method casts them to the types its own role needs. One role is a
 * chain of nested variable scopes for evaluating expression values. Another is a codepoint table
 * and lookup tree built from emoji metadata. The rest are keypress volume and sound settings, an
 * adapter that forwards action-mode callbacks through cached wrappers, builders that check
 * required properties, a flow collector and a serial task queue. Calling a method on a hub built
 * for another role fails with ClassCastException.
 */
package app.keyboard;

import model.Metadata;
import model.Preconditions;
import model.Schema;
import model.Snapshot;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.MetadataNode;

import actionmode.ActionModeCallback;
import actionmode.ActionModeHandle;
import actionmode.ActionModeWrapper;

import callback.HandlerCallback;

import client.Client;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.google.android.gms.internal.ads.ChannelClosedException;
import com.google.android.gms.internal.ads.Strings;
import com.google.android.gms.internal.measurement.Expression;
import com.google.android.gms.internal.measurement.ReturnValue;
import com.google.android.gms.internal.measurement.Value;
import com.google.android.gms.tasks.Task;

import config.Config;

import continuation.Continuation;

import device.OsInfo;
import device.ProcessInfo;

import factory.Factory;

import flatbuffer.MetadataList;
import flatbuffer.Table;

import inject.Inspector;
import inject.Source;
import inject.Tags;

import keypress.Defaults;
import keypress.KeypressSettings;

import mapper.Mapper;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import launch.Launcher;

import dispatch.Dispatcher;

import provider.Provider;

import res.ArrayResolver;

import result.Failure;
import result.Resolver;
import result.Success;

import scope.Scope;

import scheduling.TaskRunner;

import solver.SimplePool;
import solver.SolverVariable;

import store.Repository;
import store.Store;

import flow.CollectorJob;
import flow.Flow;

import androidx.core.internal.view.SupportMenuItem;

public final class ComponentHub implements ActionModeCallback, KeypressSettings, Provider, Source {

    /**
     * Filled lazily by the synchronized getInstance, so every caller shares the same four
     * condition trackers.
     */
    public static ComponentHub instance;

    public static ComponentHub altInstance;

    /**
     * In a scope hub this is the enclosing ComponentHub, and null marks the outermost scope that
     * lookups stop at.
     */
    public Object parent;

    public Object resolver;

    /**
     * In a scope hub this is the name-to-Value map that lookup, isDefined and the assign methods
     * search.
     */
    public Object bindings;

    /**
     * In a scope hub this holds names that setLocal and assignRecursive refuse to overwrite or
     * remove.
     */
    public Object constants;

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, escape through a
     * method that declares none; callers write "throw rethrow(x)" only so the compiler sees the
     * statement end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Leaves all four slots null so that getInstance can fill them after construction.
     */
    public ComponentHub() {
    }

    public ComponentHub(Object parent, Object resolver, Object bindings, Object constants) {
        this.parent = parent;
        this.resolver = resolver;
        this.bindings = bindings;
        this.constants = constants;
    }

    // Which fields get initialised depends on the variant the hub is created for.
    public ComponentHub(int variant) {
        // Variants 16 and 17 leave every slot null, variant 10 sets only constants, and any
        // variant not listed gets three pools of capacity 256 and a 32-slot SolverVariable array.
        switch (variant) {
            case 6:
                this.parent = new ArrayMap();
                this.resolver = new SparseArray<>();
                this.bindings = new LongSparseArray();
                this.constants = new ArrayMap();
                break;
            case 10:
                this.constants = Collections.emptyList();
                break;
            case 12:
                this.parent = new Object();
                // The handler runs on the main looper, so messages sent to it are handled on the
                // UI thread whatever thread posts them.
                this.resolver = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 2));
                break;
            case 16:
            case 17:
                break;
            default:
                this.parent = new SimplePool(256, 0);
                this.resolver = new SimplePool(256, 0);
                this.bindings = new SimplePool(256, 0);
                this.constants = new SolverVariable[32];
                break;
        }
    }

    // Builds the codepoint table and the lookup tree from the metadata list.
    public ComponentHub(Typeface typeface, MetadataList metadataList) {
        this.constants = typeface;
        this.parent = metadataList;
        this.bindings = new MetadataNode(1024);
        Table list = (MetadataList) this.parent;
        // A zero vtable offset means the vector field is absent, so length stays 0 and the char
        // table is empty.
        int vectorOffset = list.offset(6);
        int length = 0;
        if (vectorOffset != 0) {
            int position = vectorOffset + list.position;
            // Follows the stored relative reference to the vector, then reads the element count
            // stored at its start.
            length = list.buffer.getInt(list.buffer.getInt(position) + position);
        }
        // Two chars per entry so that a supplementary codepoint fits as a surrogate pair in slots
        // i*2 and i*2+1.
        this.resolver = new char[length * 2];
        for (int i = 0; i < length; i++) {
            EmojiMetadata metadata = new EmojiMetadata(this, i);
            Table item = metadata.getMetadataItem();
            int idOffset = item.offset(4);
            // An absent id field is written as codepoint 0; a codepoint such as 0x263A fills only
            // slot i*2 and leaves i*2+1 as '\0', while 0x1F600 fills both.
            Character.toChars(idOffset != 0 ? item.buffer.getInt(idOffset + item.position) : 0, (char[]) this.resolver, i * 2);
            // An entry with no codepoints is rejected before it reaches the tree, since the put
            // below would get an end index of -1.
            Preconditions.checkArgument(metadata.getCodepointsLength() > 0, "invalid metadata codepoint length");
            ((MetadataNode) this.bindings).put(metadata, 0, metadata.getCodepointsLength() - 1);
        }
    }

    public static synchronized ComponentHub getInstance(Context context, TaskRunner taskRunner) {
        if (instance == null) {
            ComponentHub hub = new ComponentHub();
            // The trackers get the application context rather than the caller's context, so the
            // singleton keeps no reference to it.
            Context applicationContext = context.getApplicationContext();
            hub.parent = new BatteryChargingTracker(applicationContext, taskRunner);
            hub.resolver = new BatteryNotLowTracker(applicationContext, taskRunner);
            hub.bindings = new NetworkStateTracker(applicationContext, taskRunner);
            hub.constants = new StorageNotLowTracker(applicationContext, taskRunner);
            instance = hub;
        }
        return instance;
    }

    @Override
    public Object get() {
        // Each slot is a Factory asked for its value on every call, so each call builds a new
        // Repository from fresh results.
        Context context = (Context) ((Factory) this.parent).get();
        Config config = (Config) ((Factory) this.resolver).get();
        Store store = (Store) ((Factory) this.bindings).get();
        Client client = (Client) ((Factory) this.constants).get();
        return new Repository(context, config, store);
    }

    public ComponentHub createChild() {
        // The child starts with empty bindings and constants maps, shares this hub's dispatcher,
        // and sees this hub's names through its parent link.
        return new ComponentHub(this, (Dispatcher) this.resolver);
    }

    public Value evaluate(Value value) {
        return ((Dispatcher) this.resolver).evaluate(this, value);
    }

    public Value evaluateChain(Expression chain) {
        // An empty chain returns Value.EMPTY, and otherwise the last evaluated value is returned.
        Value result = Value.EMPTY;
        Iterator it = chain.indices();
        while (it.hasNext()) {
            result = ((Dispatcher) this.resolver).evaluate(this, chain.get(((Integer) it.next()).intValue()));
            // A ReturnValue stops the loop, so statements after a return are never evaluated.
            if (result instanceof ReturnValue) {
                break;
            }
        }
        return result;
    }

    /**
     * Walks up from this scope to the first one whose bindings contain the name, so an inner
     * binding hides an outer one with the same name.
     */
    public Value lookup(String name) {
        ComponentHub scope = this;
        while (!((Map) scope.bindings).containsKey(name)) {
            ComponentHub parent = (ComponentHub) scope.parent;
            if (parent == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", name));
            }
            scope = parent;
        }
        return (Value) ((Map) scope.bindings).get(name);
    }

    /**
     * Writes only to this scope; a name listed in constants is silently left unchanged, and a null
     * value removes the binding rather than storing null.
     */
    public void setLocal(String name, Value value) {
        if (!((Map) this.constants).containsKey(name)) {
            if (value == null) {
                ((Map) this.bindings).remove(name);
            } else {
                ((Map) this.bindings).put(name, value);
            }
        }
    }

    /**
     * Assigns in the nearest scope that already defines the name, or in this scope when no
     * ancestor does.
     */
    public void assignRecursive(String name, Value value) {
        ComponentHub scope = this;
        while (true) {
            if (((Map) scope.bindings).containsKey(name)) {
                break;
            }
            ComponentHub parent = (ComponentHub) scope.parent;
            // isDefined searches the parent's whole chain, so the walk climbs only while some
            // ancestor defines the name.
            if (parent == null || !parent.isDefined(name)) {
                break;
            }
            scope = parent;
        }
        // The constants check uses the scope that was found, not the starting scope, so a constant
        // in an outer scope blocks the assignment.
        if (!((Map) scope.constants).containsKey(name)) {
            if (value == null) {
                ((Map) scope.bindings).remove(name);
            } else {
                ((Map) scope.bindings).put(name, value);
            }
        }
    }

    public boolean isDefined(String name) {
        ComponentHub scope = this;
        do {
            if (((Map) scope.bindings).containsKey(name)) {
                return true;
            }
            scope = (ComponentHub) scope.parent;
        } while (scope != null);
        return false;
    }

    /**
     * Constructor for a nested scope; pass a null parent for the outermost scope.
     */
    public ComponentHub(ComponentHub parent, Dispatcher resolver) {
        this.bindings = new HashMap();
        this.constants = new HashMap();
        this.parent = parent;
        this.resolver = resolver;
    }

    @Override
    public Object createBundle() {
        Object schema = ((Source) this.parent).createBundle();
        Tags tags = Inspector.of((Source) this.resolver);
        Object metadata = ((Source) this.bindings).createBundle();
        // The Inspector result for constants is not used, but the call is still made, between
        // building the metadata and building the snapshot.
        Inspector.of((Source) this.constants);
        return new Snapshot((Schema) schema, tags, (Metadata) metadata);
    }

    @Override
    public boolean actionItemClicked(ActionModeHandle actionModeHandle, MenuItem menuItem) {
        // Here parent is the platform callback and resolver the context used for wrapping, so each
        // framework call is forwarded with the handle and menu item converted to platform types.
        return ((ActionMode.Callback) this.parent).onActionItemClicked(getActionMode(actionModeHandle), new MenuItemWrapperICS((Context) this.resolver, (SupportMenuItem) menuItem));
    }

    @Override
    public int getDefaultKeypressVolume() {
        // The default entry of keypress_volumes is parsed as a float fraction and turned into a
        // whole percentage, for example "0.5" gives 50.
        return (int) (Float.parseFloat(ArrayResolver.resolve(R.array.keypress_volumes, (Resources) this.resolver, Defaults.DEFAULT)) * 100.0f);
    }

    @Override
    public void playKeypressSound(int volume) {
        ((AudioManager) this.bindings).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volume / 100.0f);
    }

    @Override
    public void removePreference(String key) {
        ((SharedPreferences) this.parent).edit().remove(key).apply();
    }

    @Override
    public boolean prepareActionMode(ActionModeHandle actionModeHandle, MenuBuilder menuBuilder) {
        return ((ActionMode.Callback) this.parent).onPrepareActionMode(getActionMode(actionModeHandle), getMenuWrapper(menuBuilder));
    }

    @Override
    public String formatVolumeLabel(int volume) {
        // A negative volume is shown as the system-default label instead of a number.
        if (volume < 0) {
            return ((Resources) this.resolver).getString(R.string.settings_system_default);
        }
        return Integer.toString(volume);
    }

    @Override
    public int getKeypressVolume() {
        SharedPreferences preferences = (SharedPreferences) this.parent;
        Resources resources = (Resources) this.resolver;
        // -1.0f marks that no volume was ever saved, and only then is the resource default used.
        float volume = preferences.getFloat("pref_keypress_sound_volume", -1.0f);
        if (volume == -1.0f) {
            volume = Float.parseFloat(ArrayResolver.resolve(R.array.keypress_volumes, resources, Defaults.DEFAULT));
        }
        // The float fraction is cast to an int percentage, which truncates, so 0.5f gives 50.
        return (int) (volume * 100.0f);
    }

    @Override
    public void destroyActionMode(ActionModeHandle actionModeHandle) {
        ((ActionMode.Callback) this.parent).onDestroyActionMode(getActionMode(actionModeHandle));
    }

    @Override
    public boolean createActionMode(ActionModeHandle actionModeHandle, MenuBuilder menuBuilder) {
        return ((ActionMode.Callback) this.parent).onCreateActionMode(getActionMode(actionModeHandle), getMenuWrapper(menuBuilder));
    }

    public ProcessInfo buildProcessInfo() {
        String missing = "";
        // Each null property adds its name to a space-separated list, so one exception reports
        // every missing value; a null pid alone gives "Missing required properties: pid".
        if (((String) this.parent) == null) {
            missing = missing.concat(" processName");
        }
        if (((Integer) this.resolver) == null) {
            missing = missing.concat(" pid");
        }
        if (((Integer) this.bindings) == null) {
            missing = Strings.append(missing, " importance");
        }
        if (((Boolean) this.constants) == null) {
            missing = Strings.append(missing, " defaultProcess");
        }
        if (missing.isEmpty()) {
            return new ProcessInfo((String) this.parent, (Integer) this.resolver, (Integer) this.bindings, (Boolean) this.constants);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public ActionModeWrapper getActionMode(ActionModeHandle actionModeHandle) {
        // Matches by identity with the handle, so each distinct handle gets one wrapper that is
        // created on first use and reused afterwards.
        int size = ((ArrayList) this.bindings).size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) ((ArrayList) this.bindings).get(i);
            if (actionModeWrapper != null && actionModeWrapper.mode == actionModeHandle) {
                return actionModeWrapper;
            }
        }
        // New wrappers are appended and kept, so the list grows by one for each distinct handle
        // seen.
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) this.resolver, actionModeHandle);
        ((ArrayList) this.bindings).add(wrapper);
        return wrapper;
    }

    public OsInfo buildOsInfo() {
        String missing = "";
        // Same required-property check as buildProcessInfo, applied to the four OS fields.
        if (((Integer) this.parent) == null) {
            missing = missing.concat(" platform");
        }
        if (((String) this.resolver) == null) {
            missing = missing.concat(" version");
        }
        if (((String) this.bindings) == null) {
            missing = Strings.append(missing, " buildVersion");
        }
        if (((Boolean) this.constants) == null) {
            missing = Strings.append(missing, " jailbroken");
        }
        if (missing.isEmpty()) {
            return new OsInfo((Integer) this.parent, (String) this.resolver, (String) this.bindings, (Boolean) this.constants);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public void putFloatPreference(int volume, String key) {
        ((SharedPreferences) this.parent).edit().putFloat(key, volume / 100.0f).apply();
    }

    public Menu getMenuWrapper(MenuBuilder menuBuilder) {
        // Wrappers are cached per MenuBuilder in constants, so repeated create and prepare calls
        // for one menu pass the same Menu object.
        Menu menu = (Menu) ((ArrayMap) this.constants).getOrDefault(menuBuilder, null);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) this.resolver, menuBuilder);
            ((ArrayMap) this.constants).put(menuBuilder, menu);
        }
        return menu;
    }

    public void collectFlow(Flow flow) {
        try {
            // bindings acts as the channel that receives the flow, and the kind of its result
            // decides which branch runs.
            Object result = ((Resolver) this.bindings).send(flow);
            if (result instanceof Failure) {
                Throwable cause = null;
                Failure failure = (Failure) result;
                if (failure != null) {
                    cause = failure.cause;
                }
                // A failure with no cause is reported as a normal channel close.
                if (cause == null) {
                    cause = new ChannelClosedException("Channel was closed normally");
                }
                throw cause;
            } else if (!(result instanceof Success)) {
                // Only the call that moves the counter from 0 launches the collector job in the
                // parent scope; later calls only raise the count.
                if (((AtomicInteger) this.constants).getAndIncrement() == 0) {
                    Launcher.launch((Scope) this.parent, new CollectorJob(this, null));
                }
            } else {
                // A Success result is rejected with IllegalStateException.
                throw new IllegalStateException("Check failed.");
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables as they are, without wrapping them.
            throw rethrow(thrown);
        }
    }

    public void releaseLock() {
        // The release happens while holding parent's monitor, so it cannot interleave with other
        // code that locks parent.
        synchronized (this.parent) {
            Strings.release(this.bindings);
        }
    }

    public Task enqueueTask(Callable callable) {
        Task task;
        // bindings is the lock that makes reading the current tail task and replacing it one
        // atomic step, so two callers never chain onto the same tail.
        synchronized (this.bindings) {
            task = ((Task) this.resolver).continueWith((Executor) this.parent, new Continuation(this, 0, callable));
            // The tail becomes a follow-up of the returned task, so each new callable runs only
            // after the previous one and its follow-up, in submission order.
            this.resolver = task.continueWith((Executor) this.parent, new Mapper(this, 23));
        }
        return task;
    }

    public Task enqueueTaskAsync(Callable callable) {
        Task task;
        synchronized (this.bindings) {
            // Same as enqueueTask, but continueWithTask makes the returned task complete with the
            // Task that the continuation yields instead of with a plain value.
            task = ((Task) this.resolver).continueWithTask((Executor) this.parent, new Continuation(this, 0, callable));
            this.resolver = task.continueWith((Executor) this.parent, new Mapper(this, 23));
        }
        return task;
    }
}
