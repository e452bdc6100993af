// Stand-in for Glide's request.RequestOptions under its shrunk name (Glide 4.11's is final, its fields private).
// It keeps the fields (a = the bits of the set fields) and setters as AppRequestOptions reads and overrides
// them: b(boolean) = useAnimationPool, c() = lock, d()/e()/f() = optionalCenterCrop/CenterInside/FitCenter,
// a(float) = sizeMultiplier, b(int, int) = override, a(strategy) = diskCacheStrategy, a(priority) = priority,
// a(boolean) = skipMemoryCache, a(key) = signature, a(option, value) = set, a(class) = decode, a(int) =
// encodeQuality, a(format) = format, a(downsample) = downsample, a(transformation) = transform, a(other) =
// apply, a() = autoClone, g() = selfOrThrowIfLocked. real() is the real RequestOptions of a load.
package d.c.a.h;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

import d.c.a.d.b.p_2;
import d.c.a.d.d.a.c_2;
import d.c.a.d.d.a.g_2;
import d.c.a.d.d.a.h_2;
import d.c.a.d.d.a.j_2;
import d.c.a.d.d.a.l_2;
import d.c.a.d.d.a.q_2;
import d.c.a.d.i_2;
import d.c.a.d.m_2;

/**
 * Unlike Glide's RequestOptions, a new object starts with a null disk cache strategy, priority,
 * signature and resource class, not AUTOMATIC, NORMAL, an empty signature and Object.class. real()
 * hands each of these on only when its bit is set, so otherwise the real defaults apply.
 */
public class e_2 implements Cloneable {
    public int a;
    public float b = 1f;
    public p_2 c;
    public d.c.a.j_2 d_3;
    public Drawable e;
    public int f;
    public Drawable g;
    public int h;
    public boolean i = true;
    public int j = -1;
    public int k = -1;
    public d.c.a.d.g_2 l;
    public boolean m;
    public boolean n = true;
    public Drawable o;
    public int p;
    public d.c.a.d.j_2 q = new d.c.a.d.j_2();
    public Map<Class<?>, m_2<Bitmap>> r = new HashMap<>();
    public Class<?> s;
    public boolean t;
    public Resources.Theme u;
    public boolean v;
    public boolean w;
    public boolean x;
    public boolean y = true;
    public boolean z;

    protected static boolean a(int fields, int flag) {
        return (fields & flag) != 0;
    }

    protected e_2 g() {
        if (t) {
            throw new IllegalStateException("You cannot modify locked RequestOptions, consider clone()");
        }
        return this;
    }

    public e_2 b(boolean value) {
        if (v) return clone().b(value);
        z = value;
        a |= 1048576;
        return g();
    }

    public e_2 c() {
        t = true;
        return this;
    }

    @Override
    public e_2 clone() {
        try {
            e_2 result = (e_2) super.clone();
            result.q = new d.c.a.d.j_2();
            result.q.a.a(q.a);
            result.r = new HashMap<>(r);
            result.t = false;
            result.v = false;
            return result;
        } catch (CloneNotSupportedException ex) {
            throw new RuntimeException(ex);
        }
    }

    public e_2 d() {
        return b(j_2.b, new g_2());
    }

    public e_2 e() {
        return a(j_2.c, new h_2());
    }

    public e_2 f() {
        return a(j_2.a, new q_2());
    }

    public e_2 a(float sizeMultiplier) {
        if (v) return clone().a(sizeMultiplier);
        if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        b = sizeMultiplier;
        a |= 2;
        return g();
    }

    public e_2 b(int width, int height) {
        if (v) return clone().b(width, height);
        k = width;
        j = height;
        a |= 512;
        return g();
    }

    public e_2 a(p_2 value) {
        if (v) return clone().a(value);
        c = d.c.a.j.i_2.a(value);
        a |= 4;
        return g();
    }

    public e_2 a(d.c.a.j_2 value) {
        if (v) return clone().a(value);
        d_3 = d.c.a.j.i_2.a(value);
        a |= 8;
        return g();
    }

    public e_2 a(boolean skip) {
        if (v) return clone().a(skip);
        i = !skip;
        a |= 256;
        return g();
    }

    public e_2 a(d.c.a.d.g_2 value) {
        if (v) return clone().a(value);
        l = d.c.a.j.i_2.a(value);
        a |= 1024;
        return g();
    }

    public e_2 a(i_2 option, Object value) {
        if (v) return clone().a(option, value);
        q.a(d.c.a.j.i_2.a(option), d.c.a.j.i_2.a(value));
        return g();
    }

    public e_2 a(Class type) {
        if (v) return clone().a(type);
        s = d.c.a.j.i_2.a(type);
        a |= 4096;
        return g();
    }

    public e_2 a(int quality) {
        return a(c_2.a, quality);
    }

    public e_2 a(d.c.a.d.b_2 value) {
        d.c.a.j.i_2.a(value);
        return a(l_2.a, value).a(d.c.a.d.d.e.i_2.a, value);
    }

    public e_2 a(j_2 value) {
        return a(j_2.f, d.c.a.j.i_2.a(value));
    }

    public e_2 a(m_2 value) {
        return a(value, true);
    }

    /** optionalTransform(strategy, transformation) */
    protected e_2 b(j_2 strategy, m_2 value) {
        if (v) return clone().b(strategy, value);
        a(strategy);
        return a(value, false);
    }

    /** optionalScaleOnlyTransform(strategy, transformation) */
    protected e_2 a(j_2 strategy, m_2 value) {
        e_2 result = b(strategy, value);
        result.y = true;
        return result;
    }

    /** transform(transformation, isRequired) */
    protected e_2 a(m_2 value, boolean required) {
        if (v) return clone().a(value, required);
        // Only the Bitmap entry is kept in this stub. Glide's transform also registers the
        // transformation for Drawable, BitmapDrawable and GifDrawable. real() hands it to Glide's
        // own transform or optionalTransform, which add those entries.
        r.put(Bitmap.class, d.c.a.j.i_2.a(value));
        a |= 2048 | 65536;
        n = true;
        y = false;
        if (required) {
            a |= 131072;
            m = true;
        }
        return g();
    }

    public e_2 a(e_2 other) {
        if (v) return clone().a(other);
        int set = other.a;
        if (a(set, 2)) b = other.b;
        if (a(set, 262144)) w = other.w;
        if (a(set, 1048576)) z = other.z;
        if (a(set, 4)) c = other.c;
        if (a(set, 8)) d_3 = other.d_3;
        if (a(set, 16)) { e = other.e; f = 0; a &= ~32; }
        if (a(set, 32)) { f = other.f; e = null; a &= ~16; }
        if (a(set, 64)) { g = other.g; h = 0; a &= ~128; }
        if (a(set, 128)) { h = other.h; g = null; a &= ~64; }
        if (a(set, 256)) i = other.i;
        if (a(set, 512)) { k = other.k; j = other.j; }
        if (a(set, 1024)) l = other.l;
        if (a(set, 4096)) s = other.s;
        if (a(set, 8192)) { o = other.o; p = 0; a &= ~16384; }
        if (a(set, 16384)) { p = other.p; o = null; a &= ~8192; }
        if (a(set, 32768)) u = other.u;
        if (a(set, 65536)) n = other.n;
        if (a(set, 131072)) m = other.m;
        if (a(set, 2048)) { r.putAll(other.r); y = other.y; }
        if (a(set, 524288)) x = other.x;
        if (!n) {
            r.clear();
            a &= ~(2048 | 131072);
            m = false;
            y = true;
        }
        a |= set;
        q.a.a(other.q.a);
        return g();
    }

    public e_2 a() {
        if (t && !v) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        v = true;
        return c();
    }

    /** The real RequestOptions with each field whose bit is set (and the options set through a(option, value)). */
    @SuppressWarnings("unchecked")
    public RequestOptions real() {
        RequestOptions real = new RequestOptions();
        if (a(a, 2)) real = real.sizeMultiplier(b);
        if (a(a, 4)) real = real.diskCacheStrategy(c.real);
        if (a(a, 8)) real = real.priority(d_3.real);
        if (a(a, 16)) real = real.error(e);
        if (a(a, 32)) real = real.error(f);
        if (a(a, 64)) real = real.placeholder(g);
        if (a(a, 128)) real = real.placeholder(h);
        if (a(a, 256)) real = real.skipMemoryCache(!i);
        if (a(a, 512)) real = real.override(k, j);
        if (a(a, 1024)) real = real.signature(l);
        if (a(a, 4096)) real = real.decode(s);
        if (a(a, 8192)) real = real.fallback(o);
        if (a(a, 16384)) real = real.fallback(p);
        if (a(a, 32768)) real = real.theme(u);
        if (a(a, 262144)) real = real.useUnlimitedSourceGeneratorsPool(w);
        if (a(a, 524288)) real = real.onlyRetrieveFromCache(x);
        if (a(a, 1048576)) real = real.useAnimationPool(z);
        // The scale-only flag y is not handed on. A transformation set through e() or f()
        // therefore reaches the real options through plain optionalTransform, which leaves Glide's
        // scale-only flag false.
        for (m_2<Bitmap> transformation : r.values()) {
            real = m ? real.transform(transformation) : real.optionalTransform(transformation);
        }
        if (a(a, 65536) && !n) real = real.dontTransform();
        for (Map.Entry<i_2, Object> entry : q.a.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof d.c.a.d.b_2) value = ((d.c.a.d.b_2) value).real;
            if (value instanceof j_2) value = ((j_2) value).real;
            real = real.set((Option<Object>) entry.getKey().real, value);
        }
        return real;
    }
}
