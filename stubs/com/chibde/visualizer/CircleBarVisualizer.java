// Stand-in for the chibde audio visualizer's CircleBarVisualizer (library not served here): bars around a circle.
package com.chibde.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.chibde.BaseVisualizer;

public class CircleBarVisualizer extends BaseVisualizer {
    private static final int BARS = 60;

    public CircleBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    @Override
    protected void draw(Canvas canvas, byte[] waveform, float cx, float cy) {
        float radius = Math.min(cx, cy) / 2;
        for (int i = 0; i < BARS; i++) {
            double angle = 2 * Math.PI * i / BARS;
            float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
            float outer = radius * (1 + level(waveform, i, BARS));
            canvas.drawLine(cx + cos * radius, cy + sin * radius, cx + cos * outer, cy + sin * outer, paint);
        }
    }
}
