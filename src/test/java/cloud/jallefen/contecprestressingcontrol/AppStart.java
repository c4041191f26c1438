package cloud.jallefen.contecprestressingcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cloud.jallefen.contecprestressingcontrol.ui.MachineListActivity;

/**
 * Starts the app in its Android host, Robolectric: the application is created, the manifest's
 * providers installed, the launcher activity started, and what its screen shows is printed. The
 * README's start command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MachineTestSupport.installProviders();
        MachineListActivity activity = Robolectric.buildActivity(MachineListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
