// Stand-in for the chibde audio visualizer's BaseVisualizer (library not served here): captures the waveform of an
// audio session through android.media.audiofx.Visualizer into field a and redraws; the subclasses draw it.
package com.chibde;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseVisualizer extends View {
    private byte[] a;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Visualizer visualizer;

    public BaseVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public Visualizer getVisualizer() {
        return visualizer;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setPlayer(int audioSessionId) {
        visualizer = new Visualizer(audioSessionId);
        visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
                a = waveform;
                invalidate();
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, false);
        visualizer.setEnabled(true);
    }

    /** Releases the captured session; getVisualizer() keeps the released one. */
    public void b() {
        visualizer.release();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (a != null) {
            draw(canvas, a, getWidth() / 2f, getHeight() / 2f);
        }
    }

    /** Draws the waveform around the centre (cx, cy). */
    protected abstract void draw(Canvas canvas, byte[] waveform, float cx, float cy);

    /** 0..1: how far sample i of n is from silence. */
    protected static float level(byte[] waveform, int i, int n) {
        return Math.abs((waveform[i * waveform.length / n] & 0xFF) - 128) / 128f;
    }
}
