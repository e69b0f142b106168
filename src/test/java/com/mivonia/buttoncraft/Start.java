package com.mivonia.buttoncraft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.time.Duration;

/**
 * The app's start in its host: launches MainFrame as a device would, lets the splash end and prints
 * what the screen holds. Run with `mvn test -Dtest=Start`; the tests launch the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Does the device's part (a native library folder that exists, which Fresco's SoLoader reads)
     * and creates, starts and resumes MainFrame. Frames are paused, so the splash stays until
     * {@link #frames} moves the clock.
     */
    public static ActivityController<MainFrame> launch() {
        // A fixed folder under the temp directory; mkdirs does nothing when it already exists, so
        // every run can reuse it.
        File libs = new File(System.getProperty("java.io.tmpdir"), "buttoncraft-libs");
        libs.mkdirs();
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = libs.getPath();
        // While paused, frames run only as frames() moves the clock, so the splash timer can be
        // stepped exactly.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(MainFrame.class).setup();
    }

    /** Steps the clock one frame at a time for millis, then runs what is left on the main looper. */
    public static void frames(long millis) {
        Duration frame = ShadowChoreographer.getFrameDelay();
        // Steps of one frame delay: with a 10 ms frame, 5500 ms takes 550 steps, and a part step
        // is rounded up to a whole frame.
        for (long t = 0; t < millis; t += frame.toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(frame);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address that a drawee's controller asks for. */
    public static String address(View drawee) {
        // Takes the text after "uri=" up to a comma or closing brace from the controller's
        // description; (?s) lets it span line breaks.
        return ((SimpleDraweeView) drawee).getController().toString().replaceAll("(?s).*uri=([^,}]*).*", "$1");
    }

    /** Launches the app and runs it past the splash, to the category screen. */
    public static MainFrame categories() {
        MainFrame activity = launch().get();
        frames(5500);
        // Frames run freely from here, so later layouts and clicks need no stepping.
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void run() {
        MainFrame activity = categories();
        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.mainframe);
        System.out.println("Shown: " + shown.getClass().getSimpleName());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.categoryrview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling first lays the row out, so that its holder exists.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            System.out.println(((TextView) row.findViewById(R.id.categoryname)).getText() + "  "
                    + address(row.findViewById(R.id.categorythumbnail)));
        }
        System.out.println("Banner (adll) visible: " + (activity.findViewById(R.id.adll).getVisibility() == View.VISIBLE));
    }
}
