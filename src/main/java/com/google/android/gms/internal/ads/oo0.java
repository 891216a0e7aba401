/*
 * Serves many callback and helper roles: integer a picks the role and field b holds the object
 * that role works on. Each method casts b, or its argument, to the type it expects, so calling a
 * method that belongs to another role throws ClassCastException. The methods c, e, x and a_8
 * switch on a; the others rely on b having one fixed type. The largest routine, f, walks the ID3
 * tags at the start of a media input, decodes one and then skips all of them.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class oo0 implements x6_2, hy0, jt, t21, ws, u50, iw, if0, mc, s70, h21, gq0, OnFailureListener, en0 {

    /**
     * Role-specific payload; no method here reassigns it after construction.
     */
    public Object b;
    public final int a;

    /**
     * Same as the (type, value) constructor below, with the arguments in the other order.
     */
    public oo0(Object value, int type) {
        b = value;
        a = type;
    }

    /**
     * Role 3 starts with an empty list and role 7 with a false AtomicBoolean. Every other role
     * gets a zs0 built with 10, whose array f uses as its 10-byte header scratch buffer.
     */
    public oo0(int i) {
        this.a = i;
        if (i != 3) {
            if (i != 7) {
                this.b = new zs0(10);
            } else {
                this.b = new AtomicBoolean(false);
            }
        } else {
            this.b = Collections.emptyList();
        }
    }

    public oo0(int type, Object value) {
        this.a = type;
        this.b = value;
    }

    /**
     * Builds role 27 around the xb1 made from the bytes; d() then returns the length of that xb1's
     * array.
     */
    public static oo0 i(byte[] bytes) {
        return new oo0(xb1.a(bytes), 27);
    }

    public static oo0 c;

    /**
     * A Throwable from J1 is wrapped in jr0, and any jr0, whether from J1 or from the earlier
     * c(value) call, is rethrown as r70 carrying that jr0's cause.
     */
    @Override
    public final void C(boolean value, Context context, z20 callback) throws r70 {
        xh0 holder = (xh0) this.b;
        try {
            ((or0) holder.b).c(value);
            or0 wrapper = (or0) holder.b;
            wrapper.getClass();
            try {
                wrapper.a.J1(new j5.b_2(context));
                return;
            } catch (Throwable e) {
                throw new jr0(e);
            }
        } catch (jr0 e10) {
            throw new r70(e10.getCause());
        }
    }

    @Override
    public final j7.a_2 a_9() {
        return tr0.j2(null);
    }

    @Override
    public final File a_6() {
        return (File) b;
    }

    @Override
    public final void a_7() {
        ((zk) b).d.q();
    }

    @Override
    public final kx b(fq0 request) {
        return ((tq0) this.b).c(request);
    }

    /**
     * Success counterpart of x. Role 8 removes the future in b from br.l, role 11 calls j(true)
     * where x calls j(false), role 18 hands the descriptor to the client in b, and any other role
     * calls a() on the vz argument.
     */
    @Override
    public final void c(Object obj) {
        switch (this.a) {
            case 8:
                Void result = (Void) obj;
                br.l.remove((j7.a_2) b);
                break;
            case 11:
                Void outcome = (Void) obj;
                ((n10) this.b).f.j(true);
                return;
            case 18:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((kp) b).Q(parcelFileDescriptor);
                    return;
                } catch (RemoteException e) {
                    // A RemoteException from the client is logged and not rethrown.
                    q4.h0_2.l("Service can't call client", e);
                    return;
                }
            default:
               ((vz)obj).a();
        }
    }

    public final int d() {
        return ((xb1)b).a.length;
    }

    /**
     * Role 12 sends a b30 argument the r70 in b as an error with code 12 and its message, roles 13
     * and 14 pass b to w30.D and q50.w, and any other role gives a dl1 argument the result of h()
     * on the tk1 in b.
     */
    @Override
    public final void e(Object obj) {
        int i = this.a;
        if (i != 12) {
            if (i != 13) {
                if (i != 14) {
                    dl1 listener = (dl1) obj;
                    int ignored = yj1.V;
                    listener.d(((tk1)b).h());
                } else {
                    ((q50) obj).w((ad) b);
                }
            } else {
                ((w30) obj).D((y00) b);
            }
        } else {
            ((b30) obj).w(tr0.w1(12, ((r70)b).getMessage(), null));
        }
    }

    // Peeks any leading ID3 tags and decodes the first one found.
    public final ps f(i0_2 input, a0_2 framePredicate) throws IOException {
        // metadata stays null until a tag decodes, and peekedBytes adds up the full size of every
        // tag seen, so the input can pass over all of them at the end.
        ps metadata = null;
        int peekedBytes = 0;
        while (true) {
            int frameHeaderSize;
            try {
                byte[] scratch = ((zs0) this.b).a;
                z_2 extractorInput = (z_2) input;
                // Reset for each tag: 10 is the frame header size for versions 3 and 4, and a
                // version 2 tag lowers it to 6 further down.
                frameHeaderSize = 10;
                extractorInput.I(scratch, 0, 10, false);
            } catch (EOFException e) {
                // Reaching the end of input while reading the next header just ends the scan;
                // input with no tag returns null and gives 0 to d().
                break;
            }
            ((zs0) this.b).e(0);
            // 4801587 is "ID3"
            if (((zs0) this.b).q() != 4801587) {
                // Anything other than the ID3 marker ends the scan, so only tags that follow one
                // another directly are counted.
                break;
            }
            ((zs0) this.b).f(3);
            int tagSize = ((zs0) this.b).n();
            // The size value excludes the 10-byte tag header, so a tagSize of 1000 gives a
            // totalSize of 1010.
            int totalSize = tagSize + 10;
            decodeTag: {
                // Decoding is tried only while no tag has produced metadata, so a tag that fails
                // to decode lets the next one be tried; after a success, later tags are only
                // skipped.
                if (metadata == null) {
                    byte[] tagData = new byte[totalSize];
                    // tagData holds the whole tag: the 10 header bytes already in scratch,
                    // followed by tagSize more bytes read into positions 10 onward.
                    System.arraycopy(((zs0) this.b).a, 0, tagData, 0, 10);
                    ((z_2) input).I(tagData, 10, tagSize, false);
                    ArrayList frames = new ArrayList<>();
                    zs0 tag = new zs0(tagData, totalSize);
                    int available = tag.h();
                    boolean relaxedFrameSizes = true;
                    k2_2 header;
                    parseHeader: {
                        // Fewer than 10 bytes can't hold a complete header, so the tag yields no
                        // metadata.
                        if (available < 10) {
                            cp0.f("Id3Decoder", "Data too short to be an ID3 tag");
                            header = null;
                        } else {
                            int id = tag.q();
                            if (id == 4801587) {
                                int majorVersion = tag.o();
                                tag.f(1);
                                int flags = tag.o();
                                int size = tag.n();
                                if (majorVersion == 2) {
                                    // In version 2, flag 0x40 marks compression, which has no
                                    // defined scheme, so such tags are skipped.
                                    if ((flags & 0x40) != 0) {
                                        cp0.f("Id3Decoder",
                                                "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                        header = null;
                                        break parseHeader;
                                    }
                                } else if (majorVersion == 3) {
                                    if ((flags & 0x40) != 0) {
                                        int extendedHeaderSize = tag.j();
                                        tag.f(extendedHeaderSize);
                                        // In version 3 the extended header size excludes its own
                                        // 4-byte field: a size of 6 skips 6 bytes and removes 10
                                        // from the frame area.
                                        size -= extendedHeaderSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        a2.q_2.v("Skipped ID3 tag with unsupported majorVersion=", majorVersion, "Id3Decoder");
                                        header = null;
                                        break parseHeader;
                                    }
                                    if ((flags & 0x40) != 0) {
                                        // In version 4 the extended header size includes its own 4
                                        // bytes, which are already read: a size of 12 skips 8 more
                                        // bytes and removes 12 from the frame area.
                                        int extendedHeaderSize = tag.n();
                                        tag.f(extendedHeaderSize - 4);
                                        size -= extendedHeaderSize;
                                    }
                                    if ((flags & 0x10) != 0) {
                                        // In version 4, flag 0x10 marks a 10-byte footer, which
                                        // holds no frames.
                                        size -= 10;
                                    }
                                }
                                // Tag-wide unsynchronisation is applied only below version 4 with
                                // flag 0x80; for version 4 this flag is not applied to the whole
                                // tag here.
                                boolean unsynchronized = majorVersion < 4 && (flags & 0x80) != 0;
                                header = new k2_2(majorVersion, unsynchronized, size);
                            } else {
                                cp0.f("Id3Decoder", "Unexpected first three bytes of ID3 tag header: 0x" + String.valueOf(String.format("%06X", new Object[]{Integer.valueOf(id)})));
                                header = null;
                            }
                        }
                    }
                    if (header != null) {
                        int startPosition = tag.b;
                        int majorVersion = header.a;
                        if (majorVersion == 2) {
                            // Version 2 frames have 6-byte headers.
                            frameHeaderSize = 6;
                        }
                        boolean unsynchronized = header.b;
                        int framesSize = header.c;
                        if (unsynchronized) {
                            // For unsynchronised tags, tr0.I1 recomputes the size of the frame
                            // area before the end position is set.
                            framesSize = tr0.I1(framesSize, tag);
                        }
                        tag.d(startPosition + framesSize);
                        // Frames are first checked with false; only version 4 gets a second try
                        // with true. relaxedFrameSizes stays true only when that second try is the
                        // one that passed.
                        if (!tr0.z2(tag, majorVersion, frameHeaderSize, false)) {
                            if (majorVersion != 4 || !tr0.z2(tag, 4, frameHeaderSize, true)) {
                                a2.q_2.v("Failed to validate ID3 tag with majorVersion=", majorVersion, "Id3Decoder");
                                // A tag that fails both checks yields no metadata, but its bytes
                                // still count toward peekedBytes.
                                metadata = null;
                                break decodeTag;
                            }
                        } else {
                            relaxedFrameSizes = false;
                        }
                        // Frames are read while a full frame header still fits; frames for which
                        // U1 returns null are dropped.
                        while (tag.h() >= frameHeaderSize) {
                            l2_2 frame = tr0.U1(majorVersion, tag, relaxedFrameSizes, frameHeaderSize, framePredicate);
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        metadata = new ps(frames);
                    } else {
                        metadata = null;
                    }
                } else {
                    ((z_2) input).d(tagSize, false);
                }
            }
            // Counted for every tag, decoded or skipped; tags of 1010 and 200 bytes add up to
            // 1210.
            peekedBytes += totalSize;
        }
        // After the scan, h() is called on the input and then d() receives the total tag length,
        // such as 1210 for the two tags above.
        input.h();
        ((z_2) input).d(peekedBytes, false);
        return metadata;
    }

    /**
     * Role 0 returns the o of its bp. Other roles go through h(): media_type 0 gives h() 2 and so
     * null, while 1, any other value or a missing key gives "javascript".
     */
    public final String g() {
        int i = this.a;
        return i != 0 ? (h() + -1 != 1 ? "javascript" : null) : ((bp) b).o;
    }

    /**
     * Maps media_type 0 to 2 and 1 to 1; anything else, including a missing key read as -1, maps
     * to 3.
     */
    public final int h() {
        int optInt = ((JSONObject) this.b).optInt("media_type", -1);
        if (optInt != 0) {
            return optInt != 1 ? 3 : 1;
        }
        return 2;
    }

    /**
     * Writes a params object from the byte body, Base64-encoded with flag 0, the default encoding
     * that inserts line breaks. Under 10000 bytes the encoded text goes into body. From 10000
     * bytes on, only the value vs.n computes from that text with "MD5" is written, as bodydigest,
     * and it is left out when vs.n returns null. For example, 9999 bytes give body, while 10000
     * bytes give bodydigest.
     */
    @Override
    public final void k(JsonWriter jsonWriter) throws IOException {
        Object ignored = xs.b;
        jsonWriter.name("params").beginObject();
        byte[] bArr = (byte[]) b;
        int length = bArr.length;
        String encodeToString = Base64.encodeToString(bArr, 0);
        if (length >= 10000) {
            String digest = vs.n(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        } else {
            jsonWriter.name("body").value(encodeToString);
        }
        // This is the raw byte count, not the length of the Base64 text.
        jsonWriter.name("bodylength").value((long) length);
        jsonWriter.endObject();
    }

    @Override
    public final void onFailure(Exception exc) {
        android.support.v4.media.b_2 owner = (android.support.v4.media.b_2) this.b;
        owner.getClass();
        // A thrown InterruptedException clears the thread's interrupt status, so the status is set
        // again before the failure is reported with code 2025.
        if (exc instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        ((gv0) owner.c).b(2025, -1L, exc);
    }

    @Override
    public final void q(String str, int i, String str2, boolean z10) {
        ic icVar = (ic) this.b;

                    // When z10 is true only d() is called; otherwise the error code, description
                    // and URL are combined into one qj0 message.
                    if (z10) {
                        icVar.d();
                    } else {
                        icVar.c(new qj0(1, "Image Web View failed to load. Error code: " + i + ", Description: " + str + ", Failing URL: " + str2));
                    }
    }

    @Override
    public final j7.a_2 u(np request) {
        ye0 task = (ye0) ((ll0)this.b).c;
        String requestValue = request.q;
        // Every check and change of the task's fields below happens while holding its lock b, so
        // concurrent calls here see one consistent state.
        synchronized (task.b) {
            if (task.q == 1 || task.q == 3) {
                // Only state values 1 and 3 are accepted; once c is set, later calls get the same
                // a back without starting anything again.
                if (task.c) {
                    return task.a;
                }
                // On the first accepted call the state becomes 3, c is set and the request's q is
                // stored in p; then i() runs on o and an xe0 is attached to a with ft.f.
                task.q = 3;
                task.c = true;
                task.p = requestValue;
                task.o.i();
                task.a.a(new xe0(task, 1), ft.f);
                return task.a;
            }
            // Any other state gets the result of tr0.c2 with an ff0 built from 2.
            return tr0.c2(new ff0(2));
        }
    }

    @Override
    public final void x(Throwable th2) {
        // Failure counterpart of c for roles 8, 11 and 18.
        switch (this.a) {
            case 8:
                br.l.remove((j7.a_2) b);
                break;
            case 11:
                ((n10) this.b).f.j(false);
                return;
            case 18:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    kp client = (kp) this.b;
                    o4.e2_2 requestError = tr0.D(th2);
                    // The throwable's own message is used unless ay0.a flags it, in which case the
                    // text from tr0.D's error is used; the code always comes from tr0.D.
                    String message = ay0.a(th2.getMessage()) ? requestError.b : th2.getMessage();
                    client.j0(new q4.q_2(message, requestError.a));
                    return;
                } catch (RemoteException e) {
                    q4.h0_2.l("Service can't call client", e);
                    return;
                }
            default:
                // Other roles turn the throwable into an error using a value from the ox reached
                // through b, report it to the t20 in b's e, and log it with its code under
                // DelayedBannerAd.onFailure.
                o4.e2_2 adError = tr0.E0(th2, ((n10) ((ox) ((ri0) this.b).b).m1.d()).l);
                ((t20) ((ri0) this.b).e).F(adError);
                tr0.N0("DelayedBannerAd.onFailure", th2, adError.a);
        }
    }

    @Override
    public final void y(od entry) {
        // The builder starts from the entry's current w() value. d() is called on it before the ke
        // in b is added through jd.x, and d() is called on the entry before the built result is
        // stored back with pd.C.
        ad1 builder = ((id) ((pd) entry.b).w().h());
        ke keVar = (ke) this.b;
        builder.d();
        jd.x((jd) builder.b, keVar);
        entry.d();
        pd.C((pd) entry.b, (jd) builder.b());
    }

    /**
     * Role 4 reads the flag_configuration string from the SharedPreferences in b, with "{}" as the
     * default; other roles wrap the Context in b in a new er1.
     */
    @Override
    public final Object a_8() {
        switch (a) {
            case 4:
                return ((SharedPreferences) b).getString("flag_configuration", "{}");
            default:
                return new er1((Context) b);
        }
    }
}
