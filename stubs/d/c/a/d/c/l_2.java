// Stand-in for Glide's load.model.GlideUrl under its shrunk name. The app names it only as a loader's model
// class; the registry stand-in (d.c.a.k_2) hands the real GlideUrl on in its place.
package d.c.a.d.c;

public final class l_2 {
    private l_2() {
    }
}
