// Stand-in for Glide's RequestBuilder under its shrunk name: a(options) = apply, a() = getMutableOptions,
// a(model) = load, b(model) = loadGeneric, clone_2() = clone, a(view) = into; f = its options (the manager's
// until changed), l = the thumbnail size multiplier. into(view) loads through the real Glide.
package d.c.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

import d.c.a.j.i_2;

public class m_2<TranscodeType> implements Cloneable {
    private final Context context;
    private final Class<TranscodeType> type;
    private final d.c.a.h.e_2 defaults;
    private Object model;
    public d.c.a.h.e_2 f;
    protected Float l;

    protected m_2(e_2 glide, p_2 manager, Class<TranscodeType> type, Context context) {
        this.context = context;
        this.type = type;
        this.defaults = manager.k;
        this.f = defaults;
    }

    public m_2 a(d.c.a.h.e_2 options) {
        i_2.a(options);
        f = a().a(options);
        return this;
    }

    protected d.c.a.h.e_2 a() {
        return defaults == f ? f.clone() : f;
    }

    public m_2 a(Object model) {
        return b(model);
    }

    public m_2 b(Object model) {
        this.model = model;
        return this;
    }

    public m_2 clone_2() {
        try {
            m_2<TranscodeType> result = (m_2<TranscodeType>) super.clone();
            result.f = f.clone();
            return result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public ViewTarget<ImageView, TranscodeType> a(ImageView view) {
        RequestBuilder<TranscodeType> request = Glide.with(context).as(type).load(model).apply(f.real());
        return (l == null ? request : request.thumbnail(l)).into(view);
    }
}
