/*
 * Tests small ad-SDK helpers under Robolectric, most of them reached by building oo0 with
 * different arguments and an int. Fields of collaborators are set in anonymous-subclass
 * initializer blocks, and each test checks what a call returns or hands on.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.content.*;
import android.util.*;
import java.io.StringWriter;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class InternalsAdsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds an ID3v2 tag as chars: "ID3", the version, a zero revision, zero flags, then a
     * four-byte size whose last byte holds the body length. Each frame is a four-char id, a
     * four-byte size, two flag bytes and its text, so "TIT2Hi" becomes 12 chars. A size fits in
     * its one byte only below 128.
     */
    private static String tag(int version, String... frames) {
        String body = "";
        for (String f : frames) body += f.substring(0, 4) + "\0\0\0" + (char) (f.length() - 4) + "\0\0" + f.substring(4);
        return "ID3" + (char) version + "\0\0\0\0\0" + (char) body.length() + body;
    }

    private static List<String> frames(ps metadata) {
        // Joins each entry's field a with the text of its bytes b, matching the frame strings
        // given to tag.
        return metadata.a.stream().map(f -> ((l2_2) f).a + new String(((l2_2) f).b)).toList();
    }

    @Test
    public void id3PeekDecodesFirstTag() throws Exception {
        String first = tag(4, "TIT2Hi", "TPE1Me"), tags = first + tag(3, "TALBX");
        z_2 in = new z_2((tags + "mp3").getBytes());
        // Two tags sit back to back before "mp3". Only the first tag's frames are expected, and
        // z_2's b and c should read 0 and the length of both tags.
        assertEquals(List.of("TIT2Hi", "TPE1Me"), frames(new oo0(1).f(in, null)));
        assertEquals(List.of(0, tags.length()), List.of(in.b, in.c));
        // The predicate is expected to drop the frames it rejects, here TIT2.
        assertEquals(List.of("TPE1Me"), frames(new oo0(1).f(new z_2(first.getBytes()), id -> !id.equals("TIT2"))));
        in = new z_2("none".getBytes());
        // Input without the "ID3" mark should give null and leave c at 0.
        assertNull(new oo0(1).f(in, null));
        assertEquals(0, in.c);
    }

    private static JSONObject written(byte[] body) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter w = new JsonWriter(out);
        w.beginObject();
        new oo0(body, 0).k(w);
        w.endObject().close();
        // This lookup only succeeds if k writes its output under a "params" key.
        return new JSONObject(out.toString()).getJSONObject("params");
    }

    @Test
    public void bodyBase64OrDigest() throws Exception {
        // A 2-byte body is expected inline as Base64. A 10000-byte body should instead give a
        // digest from vs.n of its Base64 text with "MD5". bodylength is kept in both cases.
        JSONObject small = written(new byte[]{1, 2}), big = written(new byte[10000]);
        assertArrayEquals(new byte[]{1, 2}, Base64.decode(small.getString("body"), 0));
        assertEquals(2, small.getInt("bodylength"));
        assertFalse(big.has("body"));
        assertEquals(vs.n(Base64.encodeToString(new byte[10000], 0), "MD5"), big.getString("bodydigest"));
        assertEquals(10000, big.getInt("bodylength"));
    }

    @Test
    public void mediaTypeAndFlags() throws Exception {
        JSONObject image = new JSONObject("{\"media_type\":0}"), none = new JSONObject();
        assertEquals(List.of(2, 3, "javascript"), List.of(new oo0(image, 1).h(), new oo0(none, 1).h(), new oo0(none, 1).g()));
        assertNull(new oo0(image, 1).g());
        SharedPreferences prefs = ctx.getSharedPreferences("f", 0);
        // With no "flag_configuration" stored, a_8 should give "{}"; otherwise it gives the stored
        // text as is.
        assertEquals("{}", new oo0(prefs, 4).a_8());
        prefs.edit().putString("flag_configuration", "{\"a\":1}").commit();
        assertEquals("{\"a\":1}", new oo0(prefs, 4).a_8());
    }

    @Test
    public void callbacksHandArgumentOn() throws Exception {
        vz done = new vz();
        new oo0(null, 1).c(done);
        kp client = new kp();
        new oo0(client, 18).x(new ff0(3));
        b30 errors = new b30();
        new oo0(new r70(null), 12).e(errors);
        gv0 reporter = new gv0();
        Exception failure = new InterruptedException();
        new oo0(new android.support.v4.media.b_2() {{ c = reporter; }}, 1).onFailure(failure);
        ic image = new ic();
        new oo0(image, 1).q("bad", 404, "u", false);
        // All the calls above run first; these checks then read what each collaborator received.
        assertEquals(List.of(1, "Error 3", 12), List.of(done.n, ((q4.q_2) client.v).a, errors.v.a));
        assertArrayEquals(new Object[]{2025, -1L, failure}, reporter.v);
        // Thread.interrupted also clears the flag that the InterruptedException failure is
        // expected to set, so the flag does not leak into later tests.
        assertTrue(Thread.interrupted());
        assertTrue(image.error.b.endsWith("404, Description: bad, Failing URL: u"));
        ye0 task = new ye0() {{ q = 1; }};
        assertSame(task.a, new oo0(new ll0() {{ c = task; }}, 1).u(new np() {{ q = "req"; }}));
        assertEquals(List.of("req", 3, 1), List.of(task.p, task.q, task.n));
        or0 remote = new or0();
        new oo0(new xh0() {{ b = remote; }}, 1).C(true, ctx, null);
        assertSame(ctx, remote.wrapped.a);
        ke field = new ke();
        pd message = new pd() {{ t = new tk1() {{ a = new id() {{ b = new jd(); }}; }}; }};
        new oo0(field, 1).y(new od() {{ b = message; }});
        assertSame(field, message.j.k);
    }

    @Test
    public void llCompletesAndFinishes() throws Exception {
        zk finisher = new zk();
        ht ok = new ht(), err = new ht();
        ml parser = new ml() {{ b = (gl) json -> json.getString("k"); }};
        new ll(parser, finisher, ok).m(new JSONObject("{\"k\":\"v\"}"));
        new ll(parser, finisher, err).l("e");
        new ll(parser, finisher, err).l(null);
        assertEquals("v", ok.get());
        assertTrue(err.isCompletedExceptionally());
        // Each of the three ll calls should finish once: the success and both failures, including
        // the null message.
        assertEquals(3, finisher.finished);
        assertThrows(ClassCastException.class, () -> new ll1(1).e("x"));
        ni value = new ni();
        assertSame(value, new o00(new x70() {{ b = value; }}).d());
        assertTrue(l11.b.a instanceof r.b_2);
    }
}
