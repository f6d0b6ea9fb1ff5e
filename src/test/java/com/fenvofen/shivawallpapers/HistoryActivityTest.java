/*
 * Robolectric tests for HistoryActivity's verse text, banner request and back navigation around
 * the interstitial ad. The ad classes answer through posts to the main looper, so each test
 * chooses whether to idle it and so whether an ad has arrived.
 */
package com.fenvofen.shivawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * The next started intent must name MainActivity and the activity must be finishing, so back
     * leaves this screen instead of only opening another.
     */
    private static void assertWentToMain(HistoryActivity activity) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsBothVersionsOfTheVersesAndAsksForTheBanner() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();

        String telugu = ((TextView) activity.findViewById(R.id.text1)).getText().toString();
        String latin = ((TextView) activity.findViewById(R.id.text2)).getText().toString();
        // Only the ends of each text are checked; the leading newline shows the verses span lines.
        assertTrue(telugu.startsWith("ఓం మహాప్రాణ దీపం శివం శివం\n"));
        assertTrue(telugu.endsWith("శర్వాయచ… సర్వాయచ"));
        assertTrue(latin.startsWith("Om Mahapraanam Deepam Shivam Shivam\n"));
        assertTrue(latin.endsWith("Sharvaayacha Sarwaayacha…"));
        // AdView.loadAd sets a grey background color, so a ColorDrawable shows the banner load was
        // requested.
        assertTrue(activity.findViewById(R.id.banner_ad).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void backBeforeTheInterstitialArrivesGoesStraightToMain() {
        // Only create() runs and the looper is never idled, so no interstitial exists when back is
        // used.
        HistoryActivity byButton = Robolectric.buildActivity(HistoryActivity.class).create().get();
        byButton.findViewById(R.id.back_btn).performClick();
        assertWentToMain(byButton);

        HistoryActivity bySystem = Robolectric.buildActivity(HistoryActivity.class).create().get();
        bySystem.onBackPressed();
        assertWentToMain(bySystem);
    }

    @Test
    public void backWithALoadedInterstitialShowsItThenGoesToMain() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Idling runs the posted load answer, which gives an ad for a non-empty ad unit id.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));

        activity.onBackPressed();
        // show reports the ad shown at once but posts the dismissal, so the ad is dropped before
        // any activity starts.
        assertNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        assertWentToMain(activity);
    }

    @Test
    public void backWithAnInterstitialThatFailsToShowStillGoesToMain() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object ad = ReflectionHelpers.getField(activity, "mInterstitialAd");
        // The failure callback is fetched from the ad and called directly, since show never
        // reports a failure.
        FullScreenContentCallback callback = ReflectionHelpers.getField(ad, "callback");

        callback.onAdFailedToShowFullScreenContent(new AdError());
        assertNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));
        assertWentToMain(activity);
    }
}
