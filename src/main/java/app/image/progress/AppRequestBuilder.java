/*
 * Request builder subclass that AppRequestManager creates for one resource class. It keeps the
 * parent's constructor, casts clone results back to AppRequestBuilder, passes options and models
 * to the inherited methods, and adds a range-checked thumbnail multiplier. Every setter returns
 * this, so calls can be chained.
 */
package app.image.progress;

import android.content.Context;

import d.c.a.m_2;
import d.c.a.p_2;

public class AppRequestBuilder<TranscodeType> extends m_2<TranscodeType> implements Cloneable {

    public AppRequestBuilder(d.c.a.e_2 loader,
                             p_2 manager,
                             Class<TranscodeType> resourceClass,
                             Context context) {
        super(loader, manager, resourceClass, context);
    }

    @Override
    public m_2 clone_2() {
        return (AppRequestBuilder<TranscodeType>)super.clone_2();
    }

    @Override
    public m_2 a(d.c.a.h.e_2 options) {
        // The options argument goes through d.c.a.j.i_2.a before it is used, the same step
        // AppRequestOptions applies to its reference arguments.
        d.c.a.j.i_2.a(options);
        this.f = this.a().a(options);
        return this;
    }

    public AppRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // Both ends are allowed, so 0 and 1 are accepted. A value such as 1.5 or -0.1 throws
        // before field l is written, which leaves the builder unchanged.
        if (sizeMultiplier < 0.0F || sizeMultiplier > 1.0F) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        this.l = sizeMultiplier;
        return this;
    }

    @Override
    public m_2 a(Object model) {
        // The model goes straight to b(model), the same call ImageRequester makes with a URL
        // string.
        this.b(model);
        return this;
    }

    @Override
    public Object clone() {
        // This returns the result of clone_2, so both clone entry points share one copy path.
        return (AppRequestBuilder<TranscodeType>) super.clone_2();
    }
}
