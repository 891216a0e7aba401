/*
 * Completes a pending result from either a string reply or a JSON reply, then calls n() on the
 * finisher whether completion worked or threw. An IllegalStateException from the completer is
 * dropped rather than propagated.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class ll implements pj {
    public final ht b;
    public final zk a;
    public final ml c;

    @Override
    public final void l(String str) {
        zk finisher = this.a;
        ht completer = this.b;
        try {
            // A null string leads to c with an a5.m_2 built by the no-argument constructor,
            // instead of one that holds the text.
            if (str == null) {
                completer.c(new a5.m_2());
            } else {
                completer.c(new a5.m_2(str));
            }
        } catch (IllegalStateException ignored) {
        } finally {
            finisher.n();
        }
    }

    @Override
    public final void m(JSONObject jsonObject) {
        zk finisher = this.a;
        ht completer = this.b;
        try {
            if (false) {
                throw (JSONException) null;
            }
            completer.b(((gl) this.c.b).i(jsonObject));
        } catch (IllegalStateException ignored) {
        } catch (JSONException e) {
            // A JSONException raised while the gl inside c parses the object goes to the
            // completer's c instead of b.
            completer.c(e);
        } finally {
            finisher.n();
        }
    }

    public ll(ml loader, zk finisher, ht completer) {
        this.c = loader;
        this.a = finisher;
        this.b = completer;
    }
}
