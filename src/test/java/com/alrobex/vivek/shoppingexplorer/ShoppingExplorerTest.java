/*
 * Drives the app's three screens under Robolectric: the launcher start, the home MainActivity with
 * its grid of store cards, menu and ads, and the shop WebView. Ad unit ids are seeded by writing
 * to offline Firebase locations, before or after the home screen is built. The stubbed ad SDKs
 * answer through posts to the main looper, so every test idles that looper or polls with await
 * before it asserts. Taps and menu picks are checked through the intents the shadow activity
 * records, and interstitial display is counted from log lines.
 */
package com.alrobex.vivek.shoppingexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;

import com.firebase.client.Firebase;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ShoppingExplorerTest {

    /**
     * These are Firebase locations the home screen reads; whatever string is stored here becomes a
     * banner or interstitial ad unit id.
     */
    private static final String BANNER = "https://ads-config.example/seappban";
    private static final String INTERSTITIAL = "https://ads-config.example/seappandbackint";
    /**
     * This is the exact URL the last card must pass to shop, query string and all, and it is
     * compared only as an opaque string.
     */
    private static final String YAHOO = "https://shopping.yahoo.com/?guce_referrer=aHR0cHM6Ly93d3cuZ29vZ2xlLmNvbS8&guce_referrer_sig=AQAAALXH7sTXRYRjJsdbnUYqywPHBV5zRTJByxUU6oFxZSVNxX4ooZkXQZI71ix23q5JoUnuCV3655YPYTRMc1xwwwLR-l-xSvLAxn35l1rL8qCLsbZlxeZpGuksph9ZV5zF94UgVDO4QX9yG5BIMZfte-TUU0LoVwc2lYlX2MXRAWLT";

    /** Stores a value at a location with the real client, offline, as the remote config would. */
    private static void put(String location, String value) {
        // This is set first because the Firebase client needs an Android context before any
        // reference is constructed.
        Firebase.setAndroidContext(RuntimeEnvironment.getApplication());
        Firebase ref = new Firebase(location);
        // Going offline before setValue keeps the write local, so no server is reached while
        // listeners in this process still receive the value.
        Firebase.goOffline();
        ref.setValue(value);
    }

    /**
     * Polls up to 100 times with a 50 ms sleep, about 5 s in all, idling the main looper each
     * round so posted ad callbacks run. If the condition is still false after the last round, the
     * final assertTrue fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static MainActivity home() {
        // setup() takes the activity through create, start and resume, and the idle then runs
        // whatever those steps posted, such as the stub ad loads.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainActivity homeWithInterstitial(String unitId) throws InterruptedException {
        // The value is seeded before the activity is built, so the home screen sees the unit id
        // from its first read.
        put(INTERSTITIAL, unitId);
        MainActivity activity = home();
        // Returns only after the stub's posted load has delivered an ad.
        await(() -> adReady(activity));
        return activity;
    }

    /** MainActivity keeps a loaded interstitial in mInterstitialAd until it is shown. */
    private static boolean adReady(MainActivity activity) {
        return ReflectionHelpers.getField(activity, "mInterstitialAd") != null;
    }

    /**
     * Clicks the grid child at the given index and returns the intent it started, or null when the
     * click started nothing. Reading the intent also removes it from the shadow's queue.
     */
    private static Intent tap(MainActivity activity, int card) {
        ((GridLayout) activity.findViewById(R.id.mainGrid)).getChildAt(card).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static long shown() {
        // Counts log entries under tag TAG whose message is exactly the shown text. Entries build
        // up within a test, so the counts are cumulative.
        return ShadowLog.getLogsForTag("TAG").stream().filter(l -> l.msg.equals("The ad was shown.")).count();
    }

    @Test
    public void startButtonOpensHomeAndFinishesStart() {
        start activity = Robolectric.buildActivity(start.class).setup().get();
        activity.findViewById(R.id.startButton).performClick();
        // finish() alone makes isFinishing true; the lifecycle does not have to move on for this
        // check to pass.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeShowsLabelledCardsEachOpeningItsStoreInShop() {
        MainActivity activity = home();
        assertEquals("Shopping Explorer", activity.getTitle().toString());
        GridLayout grid = activity.findViewById(R.id.mainGrid);
        // There are 36 cards, and the first, a middle one and the last are sampled below.
        assertEquals(36, grid.getChildCount());
        assertTrue(activity.findViewById(R.id.adView2) instanceof RelativeLayout);
        // Each row holds the index, the label and the URL the card must pass. One loop can tap all
        // three because each read of the started intent consumes it.
        Object[][] cards = {{0, "Amazon", "https://www.amazon.com/"}, {17, "OLX", "https://www.olx.com/"}, {35, "Yahoo Shopping", YAHOO}};
        for (Object[] card : cards) {
            int index = (Integer) card[0];
            // The card's label is its first child.
            assertEquals(card[1], ((TextView) ((CardView) grid.getChildAt(index)).getChildAt(0)).getText().toString());
            Intent intent = tap(activity, index);
            assertEquals(shop.class.getName(), intent.getComponent().getClassName());
            assertEquals(card[2], intent.getStringExtra(MainActivity.EXTRA_MESSAGE));
        }
    }

    @Test
    public void shopLoadsTheGivenUrlInItsWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), shop.class).putExtra(MainActivity.EXTRA_MESSAGE, "https://www.etsy.com/");
        shop activity = Robolectric.buildActivity(shop.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow WebView records the URL passed to loadUrl instead of fetching it.
        assertEquals("https://www.etsy.com/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backOpensStartFinishesHomeAndShowsReadyInterstitial() throws InterruptedException {
        MainActivity activity = homeWithInterstitial("back-unit");
        // With an interstitial ready, Back must start the launcher, finish home and show the ad
        // once. The idle lets the stub's shown callback run.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(1, shown());
    }

    @Test
    public void menuSharesMoreAppsAndRates() throws IntentFilter.MalformedMimeTypeException {
        MainActivity activity = home();
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // There are three items: share, more apps and rate.
        assertEquals(3, menu.size());

        activity.onOptionsItemSelected(menu.findItem(R.id.menu2_shareapp));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.alrobex.vivek.shoppingexplorer"));
        // A fake target with a text/plain SEND filter resolves the send intent only if the
        // intent's type is text/plain. A count of 1 therefore checks the MIME type.
        ComponentName messenger = new ComponentName("messenger", "Messenger");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(messenger);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(messenger, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        assertEquals(1, activity.getPackageManager().queryIntentActivities(send, 0).size());

        activity.onOptionsItemSelected(menu.findItem(R.id.menu2_more));
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.basketball", more.getDataString());

        activity.onOptionsItemSelected(menu.findItem(R.id.menu2_rate));
        // Activity checks are off here, so every intent starts, and the market link is the first
        // one tried.
        assertEquals("market://details?id=com.alrobex.vivek.shoppingexplorer", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateFallsBackToTheWebLinkWhenNothingHandlesMarket() {
        MainActivity activity = home();
        String web = "http://play.google.com/store/apps/details?id=com.alrobex.vivek.shoppingexplorer";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the http web link resolves, to a made-up browser entry.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checks on, starting an intent that nothing handles throws
        // ActivityNotFoundException. The market link therefore fails, and the home screen must
        // fall back to the web link.
        shadowOf(activity.getApplication()).checkActivities(true);
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.menu2_rate));
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachBannerUnitIdAddsALoadedBannerAdView() throws InterruptedException {
        put(BANNER, "banner-1");
        MainActivity activity = home();
        RelativeLayout banner = activity.findViewById(R.id.adView2);
        // The AdView is added only after the posted value arrives, hence the wait.
        await(() -> banner.getChildCount() == 1);
        AdView adView = (AdView) banner.getChildAt(0);
        assertEquals("banner-1", adView.getAdUnitId());
        assertEquals(AdSize.BANNER, adView.getAdSize());

        // A second value appends a second AdView rather than replacing the first, so the child
        // count goes from 1 to 2.
        put(BANNER, "banner-2");
        await(() -> banner.getChildCount() == 2);
        assertEquals("banner-2", ((AdView) banner.getChildAt(1)).getAdUnitId());
    }

    @Test
    public void interstitialShowsOnceOnATapAndReloadsAfterDismissal() throws InterruptedException {
        MainActivity activity = homeWithInterstitial("int-unit");
        // A single tap both navigates and shows the ready ad.
        assertNotNull(tap(activity, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown());

        assertNotNull(tap(activity, 1));
        shadowOf(Looper.getMainLooper()).idle();
        // The shown ad is consumed. The second tap navigates without another display, and no ad is
        // held until the first one is dismissed.
        assertEquals(1, shown());
        assertFalse(adReady(activity));

        // One second reaches the stub's delayed dismissal, after which the home screen loads a new
        // ad. The third tap then shows it, which brings the count to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> adReady(activity));
        tap(activity, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shown());
    }

    @Test
    public void failedInterstitialLoadClearsTheAdAndTapsStillNavigate() throws InterruptedException {
        MainActivity activity = homeWithInterstitial("int-unit");
        // Writing null makes the home screen reload with no unit id. The stub fails such a load,
        // and the field must go back to null.
        put(INTERSTITIAL, null);
        await(() -> !adReady(activity));
        Intent intent = tap(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap still navigates with the first card's URL while no ad is shown.
        assertEquals("https://www.amazon.com/", intent.getStringExtra(MainActivity.EXTRA_MESSAGE));
        assertEquals(0, shown());
    }

    @Test
    public void homeLoadsTheAudienceNetworkInterstitial() {
        MainActivity activity = home();
        // The ad is read from the adManager's field. The idle in home() has already run the stub's
        // posted load, so isAdLoaded is true.
        com.facebook.ads.InterstitialAd ad = ReflectionHelpers.getField(activity.adManager, "mFBInterstitialAd");
        assertEquals("placement id", ad.getPlacementId());
        assertTrue(ad.isAdLoaded());
    }
}
