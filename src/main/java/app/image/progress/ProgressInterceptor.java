package app.image.progress;

import ir.selbenex.app.mvp.utils.imageloader.MyAppGlideModule;

import k.B;
import k.I;
import k.M;
import k.O;

public final class ProgressInterceptor implements B {

    /**
     * One shared instance serves every chain it is added to
     */
    public static final ProgressInterceptor instance=new ProgressInterceptor();

    // Wraps the response body so that read progress is reported for its URL
    @Override
    public final M a(Chain chain) {
        k.a.c.h_2 realChain = (k.a.c.h_2) chain;
        I request = realChain.f;
        M originalResponse = realChain.a(request);
        MyAppGlideModule.DispatchingProgressListener listener =
                new MyAppGlideModule.DispatchingProgressListener();
        M.Builder builder = originalResponse.l();
        // This URL string is the key ProgressSource uses to find the callback and last percent, so
        // it must match the key used at registration
        String url = request.a.h().toString();
        O body = originalResponse.g;
        // A response without a body is not passed on and the call ends by throwing
        if(body !=null){
            builder.g=new ProgressResponseBody(url, body, listener);
            M response=builder.a();
            return response;
        }else{
            i.d.b.h_2.a();
            throw null;
        }
    }
}
