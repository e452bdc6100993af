/*
 * Option set in which every setter follows one pattern. If the object is locked (field v), the
 * change is redirected to clone() and that result is returned. Otherwise the field is written, a
 * bit is ORed into the flags field a to record that the option was set, g() is called, and this is
 * returned. Those bits let a(e_2) copy only the options the other object set. a() sets the lock,
 * so after it the caller must keep the returned object rather than the receiver.
 */
package app.image.progress;

import d.c.a.d.b.p_2;
import d.c.a.d.d.a.j_2;
import d.c.a.d.d.a.l_2;
import d.c.a.d.d.a.q_2;
import d.c.a.d.m_2;
import d.c.a.h.e_2;

public final class AppRequestOptions extends e_2 implements Cloneable {
    @Override
    public e_2 b(boolean value) {
        // While locked, the receiver is not written here. The caller gets the object that carries
        // the change.
        if (this.v) {
            return this.clone().b(value);
        } else {
            this.z = value;
            // 1048576 is bit 20, the same bit a(e_2) tests before copying z.
            this.a |= 1048576;
            this.g();
            return this;
        }
    }

    @Override
    public e_2 c() {
        // This sets t without checking v. a() calls it right after setting v.
        this.t = true;
        return this;
    }

    @Override
    public e_2 clone() {
        return (AppRequestOptions)super.clone();
    }

    @Override
    public e_2 d() {
        return this.b(j_2.b, new d.c.a.d.d.a.g_2());
    }

    @Override
    public e_2 e() {
        return this.a(j_2.c, new d.c.a.d.d.a.h_2());
    }

    @Override
    public e_2 f() {
        return this.a(j_2.a, new q_2());
    }

    @Override
    public e_2 a(float sizeMultiplier) {
        if (this.v) {
            return this.clone().a(sizeMultiplier);
        } else if (!(sizeMultiplier < 0.0F) && !(sizeMultiplier > 1.0F)) {
            this.b = sizeMultiplier;
            this.a |= 2;
            this.g();
            return this;
        } else {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
    }

    @Override
    public e_2 b(int k, int j) {
        if (this.v) {
            return this.clone().b(k, j);
        } else {
            // k and j share bit 512, so a(e_2) copies both or neither.
            this.k = k;
            this.j = j;
            this.a |= 512;
            this.g();
            return this;
        }
    }

    @Override
    public e_2 a(p_2 value) {
        if (this.v) {
            return this.clone().a(value);
        } else {
            d.c.a.j.i_2.a(value);
            this.c = value;
            this.a |= 4;
            this.g();
            return this;
        }
    }

    @Override
    public e_2 a(d.c.a.j_2 value) {
        if (this.v) {
            return this.clone().a(value);
        } else {
            d.c.a.j.i_2.a(value);
            this.d_3 = value;
            this.a |= 8;
            this.g();
            return this;
        }
    }

    @Override
    public e_2 a(boolean value) {
        if (this.v) {
            return this.clone().a(value);
        } else {
            // The negation is stored: a(true) leaves i false and a(false) sets it true.
            this.i = !value;
            this.a |= 256;
            this.g();
            return this;
        }
    }

    @Override
    public e_2 a(d.c.a.d.g_2 value) {
        if (this.v) {
            return this.clone().a(value);
        } else {
            d.c.a.j.i_2.a(value);
            this.l = value;
            this.a |= 1024;
            this.g();
            return this;
        }
    }

    @Override
    public e_2 a(d.c.a.d.i_2 option, Object value) {
        if (this.v) {
            return this.clone().a(option, value);
        } else {
            d.c.a.j.i_2.a(option);
            d.c.a.j.i_2.a(value);
            // No bit is set here. The pair goes into q, whose a member is merged at the end of
            // a(e_2).
            this.q.a(option, value);
            this.g();
            return this;
        }
    }

    @Override
    public e_2 a(Class type) {
        if (this.v) {
            return this.clone().a(type);
        } else {
            d.c.a.j.i_2.a(type);
            this.s = type;
            this.a |= 4096;
            this.g();
            return this;
        }
    }

    @Override
    public e_2 a(int value) {
        // This goes through the generic option setter, so it gets that method's lock handling.
        return this.a(d.c.a.d.d.a.c_2.a, value);
    }

    @Override
    public e_2 a(d.c.a.d.b_2 value) {
        d.c.a.j.i_2.a(value);
        // The same value is stored under two option keys by chained calls. The second call runs on
        // whatever the first returned, which is a clone when this object is locked.
        return this.a(l_2.a, value).a(d.c.a.d.d.e.i_2.a, value);
    }

    @Override
    public e_2 a(j_2 value) {
        d.c.a.d.i_2 option = j_2.f;
        d.c.a.j.i_2.a(value);
        return this.a(option, value);
    }

    @Override
    public e_2 a(m_2 value) {
        return this.a(value, true);
    }

    // Merges every option that is set on the other instance into this one
    @Override
    public final AppRequestOptions a(e_2 other) {
        // A locked receiver merges into a clone instead, and the clone is cast back to
        // AppRequestOptions.
        if (this.v) {
            return (AppRequestOptions) this.clone().a(other);
        } else {
            if (e_2.a(other.a, 2)) {
                this.b = other.b;
            }

            if (e_2.a(other.a, 262144)) {
                this.w = other.w;
            }

            if (e_2.a(other.a, 1048576)) {
                this.z = other.z;
            }

            if (e_2.a(other.a, 4)) {
                this.c = other.c;
            }

            if (e_2.a(other.a, 8)) {
                this.d_3 = other.d_3;
            }

            // e and f are alternatives, and so are g and h, and o and p: copying one member clears
            // the other and masks out its bit (-33 clears 32, -17 clears 16). If other set both 16
            // and 32, the second block wins and e ends null.
            if (e_2.a(other.a, 16)) {
                this.e = other.e;
                this.f = 0;
                this.a &= -33;
            }

            if (e_2.a(other.a, 32)) {
                this.f = other.f;
                this.e = null;
                this.a &= -17;
            }

            if (e_2.a(other.a, 64)) {
                this.g = other.g;
                this.h = 0;
                this.a &= -129;
            }

            if (e_2.a(other.a, 128)) {
                this.h = other.h;
                this.g = null;
                this.a &= -65;
            }

            if (e_2.a(other.a, 256)) {
                this.i = other.i;
            }

            if (e_2.a(other.a, 512)) {
                this.k = other.k;
                this.j = other.j;
            }

            if (e_2.a(other.a, 1024)) {
                this.l = other.l;
            }

            if (e_2.a(other.a, 4096)) {
                this.s = other.s;
            }

            if (e_2.a(other.a, 8192)) {
                this.o = other.o;
                this.p = 0;
                this.a &= -16385;
            }

            if (e_2.a(other.a, 16384)) {
                this.p = other.p;
                this.o = null;
                this.a &= -8193;
            }

            if (e_2.a(other.a, 32768)) {
                this.u = other.u;
            }

            if (e_2.a(other.a, 65536)) {
                this.n = other.n;
            }

            if (e_2.a(other.a, 131072)) {
                this.m = other.m;
            }

            // putAll adds other's entries to r and keeps this object's existing ones. y is copied
            // along with them.
            if (e_2.a(other.a, 2048)) {
                this.r.putAll(other.r);
                this.y = other.y;
            }

            if (e_2.a(other.a, 524288)) {
                this.x = other.x;
            }

            // When n is false after the copies, r is emptied and m is reset, even if other just
            // supplied them. Bits 2048 and 131072 are masked out, and y becomes true.
            if (!this.n) {
                this.r.clear();
                this.a &= -2049;
                this.m = false;
                this.a &= -131073;
                this.y = true;
            }

            // Every bit set on other is now set here too, including any that were masked out just
            // above.
            this.a |= other.a;
            this.q.a.a(other.q.a);
            this.g();
            return this;
        }
    }

    @Override
    public e_2 a() {
        // This throws only when t is set and v is not. Calling c() and then a() throws, but
        // calling a() twice does not, because the first call set v.
        if (this.t && !this.v) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        } else {
            this.v = true;
            return this.c();
        }
    }
}
