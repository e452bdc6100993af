// Stand-in for Glide's load.Key under its shrunk name (a real Key).
package d.c.a.d;

public interface g_2 extends com.bumptech.glide.load.Key {
}
