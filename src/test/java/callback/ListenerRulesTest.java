/*
 * Drives the exit dialog, the review success dialog and the home tabs under Robolectric, and
 * checks what each button or tab does to the dialog, the activity and the next started activity.
 * click takes the newest dialog Robolectric recorded, presses one of its buttons and drains the
 * main looper so posted work has run before the assertions. Each test builds its activity fresh,
 * and tests share no state of their own.
 */
package callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.brabelix.ui.Buzzerflix_DefaultVideoListActivity;
import com.brabelix.ui.Buzzerflix_MainActivity;
import com.brabelix.ui.Buzzerflix_MoviesActivity;
import com.brabelix.ui.Buzzerflix_ReviewActivity;
import com.brabelix.ui.Buzzerflix_SettingActivity;
import com.entertainmenthub.bezzerflix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dialog-button and tab rules of ListenerCallback and SheetButtonListener. */
@RunWith(RobolectricTestRunner.class)
public class ListenerRulesTest {

    /**
     * Acts only on the most recent dialog, so each test must raise the dialog just before calling
     * it. The isShowing check fails fast if that dialog was never shown or is already gone. which
     * is a DialogInterface button constant such as BUTTON_POSITIVE.
     */
    private static AlertDialog click(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
        // Button listeners may post the dismiss or finish; idling the main looper runs that work
        // so the checks that follow see the outcome.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void deviceVideosExitDialogNoStaysYesCloses() {
        Buzzerflix_DefaultVideoListActivity screen =
                Robolectric.buildActivity(Buzzerflix_DefaultVideoListActivity.class).setup().get();
        screen.onBackPressed();
        AlertDialog no = click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(no.isShowing());
        assertFalse(screen.isFinishing());

        // The second back press must raise a new dialog; click then picks it up because
        // getLatestDialog returns the newest one.
        screen.onBackPressed();
        AlertDialog yes = click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(yes.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reviewSuccessDoneClosesDialogAndForm() {
        Buzzerflix_ReviewActivity review =
                Robolectric.buildActivity(Buzzerflix_ReviewActivity.class).setup().get();
        review.showSuccessDialog();
        AlertDialog done = click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Done", done.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(done.isShowing());
        assertTrue(review.isFinishing());
    }

    @Test
    public void homeTabsOpenTheScreensTheyName() {
        Buzzerflix_MainActivity home = Robolectric.buildActivity(Buzzerflix_MainActivity.class).setup().get();
        // Each getNextStartedActivity call removes one queued intent, so looping until null
        // empties the queue. Without this, the first tab check could read an intent the home
        // screen started on its own.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drop what the screen started by itself
        }
        int[] tabs = {R.id.tabMovies, R.id.tabSettings, R.id.tabHome};
        // Matches tabs by index; null marks the home tab, which must start nothing.
        Class<?>[] screens = {Buzzerflix_MoviesActivity.class, Buzzerflix_SettingActivity.class, null};
        for (int i = 0; i < tabs.length; i++) {
            home.onTabClick(home.findViewById(tabs[i]));
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            if (screens[i] == null) {
                assertNull(started);
            } else {
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
            }
        }
    }
}
