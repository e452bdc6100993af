// Stand-in for Glide's load.resource.bitmap.CenterInside under its shrunk name: the real CenterInside.
package d.c.a.d.d.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

import d.c.a.d.m_2;

public class h_2 extends CenterInside implements m_2<Bitmap> {
}
