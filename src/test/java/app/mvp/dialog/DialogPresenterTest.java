/*
 * Robolectric test of DialogPresenter with ActionFunction. It clicks a positive button whose
 * action wraps a recording function and checks two things: the function received the presenter
 * exactly once, and the presenter's dialog field was cleared.
 */
package app.mvp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import i.d.a.b_2;
import ir.selbenex.app.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogPresenterTest {

    @Test
    public void buttonsHandTheHolderOnAndDismissClearsTheDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The app theme is set on the activity before DialogPresenter builds its dialog from it.
        activity.setTheme(R.style.AppTheme);
        DialogPresenter holder = new DialogPresenter(activity);
        List<Object> got = new ArrayList<>();
        b_2<Object, Object> record = got::add;
        holder.dialog.positiveButton(null, "OK", new ActionFunction(holder, record));
        holder.dialog.show();

        DialogActionExtKt.getActionButton(holder.dialog, WhichButton.POSITIVE).performClick();
        // Work that the click posted to the main looper runs here, before the assertions read the
        // results.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, got.size());
        assertEquals(holder, got.get(0));
        assertNull(holder.dialog);
    }
}
