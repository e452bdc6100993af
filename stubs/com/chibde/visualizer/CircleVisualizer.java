// Stand-in for the chibde audio visualizer's CircleVisualizer (library not served here): a ring whose radius follows
// the waveform.
package com.chibde.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.chibde.BaseVisualizer;

public class CircleVisualizer extends BaseVisualizer {
    private static final int POINTS = 120;
    private float radiusMultiplier = 1;

    public CircleVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadiusMultiplier(float radiusMultiplier) {
        this.radiusMultiplier = radiusMultiplier;
    }

    public void setStrokeWidth(int width) {
        paint.setStrokeWidth(width);
    }

    @Override
    protected void draw(Canvas canvas, byte[] waveform, float cx, float cy) {
        float radius = Math.min(cx, cy) / 4 * radiusMultiplier;
        Path ring = new Path();
        for (int i = 0; i < POINTS; i++) {
            double angle = 2 * Math.PI * i / POINTS;
            float r = radius * (1 + level(waveform, i, POINTS) / 4);
            float x = cx + (float) Math.cos(angle) * r, y = cy + (float) Math.sin(angle) * r;
            if (i == 0) ring.moveTo(x, y); else ring.lineTo(x, y);
        }
        ring.close();
        canvas.drawPath(ring, paint);
    }
}
