/*
 * Runnable that tears down the player activity's two visualizer views. For each view, b() is
 * called only while it still holds a visualizer. The field a declared in BaseVisualizer is then
 * nulled by reflection on both views, and each is invalidated so it redraws. Any failure,
 * reflection errors included, propagates out of run unchanged.
 */
package app.player.impl;

import com.chibde.BaseVisualizer;
import com.chibde.visualizer.CircleBarVisualizer;
import com.chibde.visualizer.CircleVisualizer;

import ir.selbenex.app.R;
import ir.selbenex.app.mvp.ui.player.PlayerActivity;

import java.lang.reflect.Field;

public final class VisualizerReleaser implements Runnable {
    public VisualizerReleaser(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    public final void run() {
        try {
            // Each view is looked up again on every use; if a lookup returns null, a
            // NullPointerException stops the remaining steps.
            if (((CircleBarVisualizer) activity.findCachedView(R.id.circleBarVisualizer)).getVisualizer() != null) {
                ((CircleBarVisualizer) activity.findCachedView(R.id.circleBarVisualizer)).b();
            }
            if (((CircleVisualizer) activity.findCachedView(R.id.circleVisualizer)).getVisualizer() != null) {
                ((CircleVisualizer) activity.findCachedView(R.id.circleVisualizer)).b();
            }
            // Clear the private field "a" of both visualizers through reflection
            Field declaredField = BaseVisualizer.class.getDeclaredField("a");
            // Needed because the field is not accessible from this class; without it, set throws
            // IllegalAccessException.
            declaredField.setAccessible(true);
            declaredField.set((CircleBarVisualizer) activity.findCachedView(R.id.circleBarVisualizer), null);
            declaredField.set((CircleVisualizer) activity.findCachedView(R.id.circleVisualizer), null);
            ((CircleBarVisualizer) activity.findCachedView(R.id.circleBarVisualizer)).invalidate();
            ((CircleVisualizer) activity.findCachedView(R.id.circleVisualizer)).invalidate();
        } catch (Throwable th) {
            // This lets checked exceptions escape run unwrapped, even though Runnable.run declares
            // none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable as it is, without declaring or wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final PlayerActivity activity;
}
