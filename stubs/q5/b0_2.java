package q5;

import r7.c_2;

/** Stand-in for Firebase's message notification part (not served): a = title, b = body. */
public final class b0_2 {
    public final String a;
    public final String b;

    public b0_2(c_2 params) {
        a = params.a("title");
        b = params.a("body");
    }
}
