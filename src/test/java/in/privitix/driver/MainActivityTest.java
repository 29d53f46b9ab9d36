package in.privitix.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensTheWebAppAtEachLaunch() throws Exception {
        // A second fresh launch must load the same URL, not just the first.
        for (int i = 0; i < 2; i++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
            // open throws if the asset is missing, which fails the test.
            activity.getAssets().open("public/index.html").close();
        }
    }
}
