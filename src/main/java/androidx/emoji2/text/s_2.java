package androidx.emoji2.text;

/**
 * Two roles under one merged name: the keyboard-subtype loader of the fonts screen
 * ({@code s_2(locale, res).f()}) and the task state of app.tasks ({@code s_2(6)}).
 */
public final class s_2 {

    // Task role (kind 6): a = complete, b = lock, c = app.tasks listener queue, d = result,
    // n = exception.
    public boolean a;
    public Object b, c, d;
    public Exception n;

    public s_2(int kind) {
        if (kind == 6) {
            b = new Object();
            c = new taskqueue.ListenerQueue();
        }
    }

    /** Succeeded: complete without an exception. */
    public boolean j() {
        synchronized (b) {
            return a && n == null;
        }
    }

    public s_2 addOnCompleteListener(executors.DefaultExecutor executor, callbacks.CompletionListener listener) {
        return addListener(new app.tasks.TaskDispatcher(executor, listener));
    }

    public s_2 addOnFailureListener(java.util.concurrent.Executor executor, app.tasks.OnFailureListener listener) {
        return addListener(new app.tasks.TaskDispatcher(executor, listener));
    }

    public s_2 addOnSuccessListener(java.util.concurrent.Executor executor, app.tasks.OnSuccessListener listener) {
        return addListener(new app.tasks.TaskDispatcher(executor, listener));
    }

    /** Queues the listener; on a task already complete it runs at once. */
    private s_2 addListener(app.tasks.TaskDispatcher dispatcher) {
        ((taskqueue.ListenerQueue) c).add(dispatcher);
        synchronized (b) {
            if (!a) {
                return this;
            }
        }
        ((taskqueue.ListenerQueue) c).flush(this);
        return this;
    }

    // Fonts role: the locale and the resources whose raw/fonts_data f() reads.
    public String locale;
    public android.content.res.Resources res;

    public s_2(String locale, android.content.res.Resources res) {
        this.locale = locale;
        this.res = res;
    }

    /** One KeyboardSubtype per fonts_data entry, in order; the entries read before an error. */
    public java.util.List f() {
        java.util.ArrayList list = new java.util.ArrayList();
        try (java.util.Scanner in = new java.util.Scanner(res.openRawResource(
                com.aa.keyboard.fontstyle.stylaish.theme.R.raw.fonts_data), "UTF-8")) {
            org.json.JSONArray fonts = new org.json.JSONObject(in.useDelimiter("\\A").next())
                    .getJSONArray("all_fonts");
            for (int i = 0; i < fonts.length(); i++) {
                org.json.JSONObject font = fonts.getJSONObject(i);
                list.add(new keyboard.KeyboardSubtype(locale, font.getString("fontName"),
                        font.optBoolean("isLocked")));
            }
        } catch (org.json.JSONException | java.util.NoSuchElementException e) {
            e.printStackTrace();
        }
        return list;
    }
}
