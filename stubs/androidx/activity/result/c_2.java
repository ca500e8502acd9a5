package androidx.activity.result;

/**
 * Stand-in (ad SDK, not rebuilt): the full-screen content callback of an ad. The stand-in ads call
 * h() when shown, f() on the impression and c() when dismissed; b() is a click and e() a failure
 * to show.
 */
public abstract class c_2 {
    public void h() {
    }

    public void b() {
    }

    public void c() {
    }

    public void e() {
    }

    public void f() {
    }
}
