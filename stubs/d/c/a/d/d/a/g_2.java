// Stand-in for Glide's load.resource.bitmap.CenterCrop under its shrunk name: the real CenterCrop.
package d.c.a.d.d.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import d.c.a.d.m_2;

public class g_2 extends CenterCrop implements m_2<Bitmap> {
}
