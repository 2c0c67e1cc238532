/*
 * Drives the home screen of a paired device end to end. Each test opens home with home() or
 * host.start, then keeps the app running with host.runUntil until the screen, its dialogs, the
 * started intents or the servers' records show the expected state; the returned flag, asserted
 * true, is how a wait fails the test. Guests check in through checkIn and guestShares, which open
 * an entry screen whose tick, cross or refusal button records the visit's state. Setting
 * servers.venueDown on or off mid-test makes the venue server fail or answer, which is how the HUD
 * and the error alerts are reached.
 */
package com.dradania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradania.ui.activity.entry.EntryAcceptedActivity;
import com.dradania.ui.activity.entry.EntryRejectedActivity;
import com.dradania.ui.activity.entry.EntryWatchlistActivity;
import com.dradania.ui.activity.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

public class HomeTest extends HomeTestBase {

    /**
     * Reads from whichever activity is on top when it is called, not from a saved reference, so
     * after a screen change it reads the new screen; the cast fails if that id is not a TextView
     * there.
     */
    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /** The texts of the top screen's dialogs. */
    private String dialogTexts() {
        StringBuilder texts = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog keeps dialogs that are already dismissed or belong to earlier screens,
            // so only dialogs still showing and owned by the top activity are read.
            if (dialog.isShowing() && dialog.getOwnerActivity() == host.top()) {
                // Texts are joined with no separator, so callers only test the result with
                // contains.
                texts.append(AppHost.texts(dialog.getWindow().getDecorView()));
            }
        }
        return texts.toString();
    }

    @Test
    public void homeShowsTheVenuesNameLogoAndColour() {
        HomeActivity home = home();
        assertTrue(host.runUntil(() -> text(R.id.messageTextView).startsWith("Welcome to The Velvet Room."), 10000));
        assertNotNull(((ImageView) home.findViewById(R.id.logoImageView)).getDrawable());
        // The logo background colour comes from the venue data, so it differs from the value the
        // next test sees while the venue server fails.
        assertEquals(0xFF3F0D5E, ((ColorDrawable) home.findViewById(R.id.logoBackgroundLayout).getBackground()).getColor());
    }

    @Test
    public void theHudShowsUntilTheVenuesDataArrives() {
        pairedDevice();
        // With the venue server failing, home cannot load the venue's data, so the HUD stays open
        // and the background keeps its colour without venue data.
        servers.venueDown = true;
        host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The short run lets the HUD be shown before the latest dialog is taken.
        host.run(500);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        assertEquals(0xFF14232A, ((ColorDrawable) host.top().findViewById(R.id.logoBackgroundLayout).getBackground()).getColor());

        // No tap follows: once the server answers again, home gets the data by itself, the HUD
        // closes and the welcome text appears.
        servers.venueDown = false;
        assertTrue(host.runUntil(() -> !hud.isShowing(), 15000));
        assertTrue(text(R.id.messageTextView).startsWith("Welcome to The Velvet Room."));
    }

    @Test
    public void anAdultIsAcceptedAndTheTickSendsAccepted() throws Exception {
        HomeActivity home = home();
        assertTrue(host.runUntil(() -> shownQrCode(home) != null, 10000));
        // While its QR code is shown, home holds exactly one websocket to the servers.
        assertEquals(1, servers.openSockets());
        checkIn(home, "Ada", "Lovelace", "1990-12-10", EntryAcceptedActivity.class);
        assertTrue(host.runUntil(() -> servers.openSockets() == 0, 5000)); // home let its session's websocket go
        assertEquals("Ada", text(R.id.nameTextView));
        assertEquals("Over 18", text(R.id.minAgeTextView));

        // The tooltip fades when closed; 700 ms later its alpha must be 0, within 0.01.
        host.top().findViewById(R.id.closeTooltipImageButton).performClick();
        host.run(700);
        assertEquals(0f, host.top().findViewById(R.id.tooltipLayout).getAlpha(), 0.01f);

        // The tick sends the decision for visit 1, the visit the check-in created, and home comes
        // back on top.
        host.top().findViewById(R.id.tickImageButton).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
        assertEquals("ACCEPTED", servers.visit(1).state);
    }

    @Test
    public void aListedAdultGetsTheWatchlistScreenAndTheCrossDeclines() throws Exception {
        checkIn(home(), "Rex", "Brawler", "1990-04-12", EntryWatchlistActivity.class);
        // The expected text is derived from the server data: the days from today to the first
        // watchlist entry's bannedUntil date, so a ban ending 30 days from now gives "30 days".
        long days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(servers.data().watchlist.get(0).bannedUntil));
        assertEquals("Fighting on the dance floor", text(R.id.offenceTextView));
        assertEquals(days + " days", text(R.id.daysTextView));

        host.top().findViewById(R.id.crossImageButton).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
        assertEquals("DECLINED", servers.visit(1).state);
    }

    @Test
    public void aMinorIsRejectedAndRefusedEntryDeclines() throws Exception {
        // A birth date exactly 17 years before today keeps the guest under 18 on any run date.
        String seventeen = LocalDate.now().minusYears(17).toString();
        checkIn(home(), "Tim", "Young", seventeen, EntryRejectedActivity.class);
        assertEquals("Under 18", text(R.id.minAgeTextView));

        host.top().findViewById(R.id.refusedEntryButton).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
        assertEquals("DECLINED", servers.visit(1).state);
    }

    @Test
    public void aFailedDecisionShowsTheServerErrorAlert() throws Exception {
        checkIn(home(), "Ada", "Lovelace", "1990-12-10", EntryAcceptedActivity.class);
        // The server fails only after check-in, so the visit exists but sending the decision
        // fails; the alert appears and the accepted screen stays on top.
        servers.venueDown = true;
        host.top().findViewById(R.id.tickImageButton).performClick();
        assertTrue(host.runUntil(() -> dialogTexts().contains("Server error"), 10000));
        assertTrue(host.top() instanceof EntryAcceptedActivity);
    }

    @Test
    public void aTimedOutSessionClearsTheQrCodeAndATapStartsANewOne() throws Exception {
        // A one-second session makes the QR code expire quickly; home then shows no code and
        // leaves the QR layout enabled for a tap.
        servers.data().sessionSeconds = 1;
        HomeActivity home = home();
        assertTrue(host.runUntil(() -> shownQrCode(home) != null, 10000));
        String first = shownQrCode(home);
        assertTrue(host.runUntil(() -> shownQrCode(home) == null, 10000));
        assertTrue(home.findViewById(R.id.qrCodeLayout).isEnabled());

        home.findViewById(R.id.qrCodeLayout).performClick();

        assertTrue(host.runUntil(() -> shownQrCode(home) != null, 10000));
        // The tap starts a new session, so the new code must differ from the first.
        assertFalse(first.equals(shownQrCode(home)));
    }

    @Test
    public void aShareWithoutProfileShowsTheNoProfileAlert() throws Exception {
        HomeActivity home = home();
        assertTrue(host.runUntil(() -> shownQrCode(home) != null, 10000));
        // Null names make guestShares post an empty JSON object, a share with no profile.
        guestShares(shownQrCode(home), null, null, null);
        assertTrue(host.runUntil(() -> dialogTexts().contains("No profile"), 10000));
    }

    @Test
    public void aLostVenueServerShowsTheNoConnectionAlert() throws Exception {
        HomeActivity home = home();
        assertTrue(host.runUntil(() -> shownQrCode(home) != null, 10000));
        // The server goes down after the code is shown, so the share's handling fails and home
        // reports it as no connection.
        servers.venueDown = true;
        guestShares(shownQrCode(home), "Ada", "Lovelace", "1990-12-10");
        assertTrue(host.runUntil(() -> dialogTexts().contains("No connection"), 10000));
    }

    @Test
    public void aNewerListedVersionOffersTheUpdate() {
        HomeActivity home = home();
        // The update dialog appears with no action taken, only from the version data the servers
        // list.
        assertTrue(host.runUntil(() -> dialogTexts().contains("Update available"), 10000));
        Dialog dialog = updateDialog();

        dialog.findViewById(R.id.updateNowButton).performClick();
        host.run(300);

        // Update now must start an ACTION_VIEW intent for the app's store page and dismiss the
        // dialog.
        Intent opened = viewIntent();
        assertEquals("https://play.google.com/store/apps/details?id=com.renbelia.nightclub&hl=en", opened.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateLaterClosesTheDialog() {
        home();
        assertTrue(host.runUntil(() -> dialogTexts().contains("Update available"), 10000));
        Dialog dialog = updateDialog();
        dialog.findViewById(R.id.updateLaterButton).performClick();
        host.run(300);
        assertFalse(dialog.isShowing());
        // Later opens nothing: no ACTION_VIEW intent is among the started ones.
        assertNull(viewIntent());
    }

    /**
     * Picks the top activity's dialog that holds the update-now button, or null when there is
     * none.
     */
    private Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getOwnerActivity() == host.top() && dialog.findViewById(R.id.updateNowButton) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The ACTION_VIEW intent the app started (a browser or the store would open it), if any. */
    private Intent viewIntent() {
        // Scans host.elsewhere() in order and returns the first intent whose action is
        // ACTION_VIEW.
        for (Intent started : host.elsewhere()) {
            if (Intent.ACTION_VIEW.equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }
}
