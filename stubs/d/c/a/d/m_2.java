// Stand-in for Glide's load.Transformation under its shrunk name (a real Transformation).
package d.c.a.d;

public interface m_2<T> extends com.bumptech.glide.load.Transformation<T> {
}
