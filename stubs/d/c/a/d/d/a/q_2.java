// Stand-in for Glide's load.resource.bitmap.FitCenter under its shrunk name: the real FitCenter.
package d.c.a.d.d.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import d.c.a.d.m_2;

public class q_2 extends FitCenter implements m_2<Bitmap> {
}
