/*
 * Base activity that finds out whether the device has NFC and hands tag discoveries and adapter
 * state to subclass callbacks. On creation it either reports that NFC is missing or builds the
 * pending intent, intent filters and state receiver, then reports the current enabled state. The
 * m_detecting flag records whether foreground dispatch is wanted. onResume re-enables dispatch
 * when that flag is set and the adapter is on, catches up on state changes missed while paused and
 * registers the receiver. onPause undoes both steps.
 */
package com.dradania.core.common;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Bundle;

import com.dradania.core.dagger.DaggerAppCompatActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class NCNfcBaseActivity extends DaggerAppCompatActivity {

    private static final String TAG = "NCNfcBaseActivity";
    private static final Logger log = LoggerFactory.getLogger(NCNfcBaseActivity.class);

    /**
     * Relaunches this same activity with SINGLE_TOP, so tags found while it is on top arrive
     * through onNewIntent.
     */
    protected PendingIntent m_nfcPendingIntent;
    protected IntentFilter[] m_nfcIntentFilters;
    protected NfcAdapter m_nfcAdapter;
    /**
     * Last known adapter state; detectNfcStateChanges compares against it, so onNfcStateChange
     * fires only when the state really differs.
     */
    protected boolean m_nfcEnabled;
    protected boolean m_foregroundDispatchEnabled;
    /**
     * Whether the subclass wants tag detection; it decides if dispatch is restored on resume and
     * when the adapter turns on.
     */
    protected boolean m_detecting;
    protected BroadcastReceiver m_nfcStateBroadcastReceiver;
    protected IntentFilter m_nfcStateChangeIntentFilter;
    protected boolean m_intentProcessed;

    /**
     * Called from onCreate when NFC is missing; m_nfcAdapter then stays null, and the lifecycle
     * methods skip all NFC work.
     */
    protected abstract void onNfcFeatureNotFound();
    protected abstract void onNfcStateEnabled();
    protected abstract void onNfcStateDisabled();
    protected abstract void onNfcStateChange(boolean enabled);
    protected abstract void onNfcIntentDetected(Intent intent, String action);

    private static final int ADAPTER_STATE_OFF = NfcAdapter.STATE_OFF;
    private static final int ADAPTER_STATE_TURNING_OFF = NfcAdapter.STATE_TURNING_OFF;
    private static final int ADAPTER_STATE_TURNING_ON = NfcAdapter.STATE_TURNING_ON;
    private static final int ADAPTER_STATE_ON = NfcAdapter.STATE_ON;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_nfcStateChangeIntentFilter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);

        // Requires both the system feature and a non-null default adapter before any NFC setup
        // happens.
        if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC) && NfcAdapter.getDefaultAdapter(this) != null) {
            onNfcFeatureFound();
        } else {
            onNfcFeatureNotFound();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (m_nfcAdapter != null)
        {
            disableNfcForegroundDispatch();
            // Unregistering here pairs with the registration in onResume, so the receiver is
            // registered only while the activity is resumed.
            stopDetectingNfcStateChanges();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (m_nfcAdapter != null)
        {
            // With the adapter off, dispatch is left disabled; the state receiver enables it once
            // the adapter reports ON.
            if (m_detecting && m_nfcAdapter.isEnabled())
            {
                enableNfcForegroundDispatch();
            }

            // The receiver is unregistered while paused, so a toggle made meanwhile is picked up
            // here before the receiver is registered again.
            detectNfcStateChanges();
            startDetectingNfcStateChanges();
        }
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    private void processIntent(Intent intent)
    {
        String action = intent.getAction();
        // Only the three NFC discovery actions reach the subclass; any other new intent is
        // ignored.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action))
        {
            onNfcIntentDetected(intent, action);
        }
    }

    protected void enableNfcForegroundDispatch()
    {
        // The flag makes repeated calls no-ops. Without an adapter (no NFC) there is nothing to
        // enable.
        if (!m_foregroundDispatchEnabled && m_nfcAdapter != null)
        {
            // Each inner array must be fully matched by a tag's techs and the outer arrays are
            // alternatives, so a tag matches with either Ndef or NdefFormatable.
            String[][] techListsArray = new String[][]{
                    new String[]{Ndef.class.getName()},
                    new String[]{NdefFormatable.class.getName()}
            };
            m_nfcAdapter.enableForegroundDispatch(this, m_nfcPendingIntent, m_nfcIntentFilters, techListsArray);
            m_foregroundDispatchEnabled = true;
        }
    }

    protected void disableNfcForegroundDispatch()
    {
        // The flag can be true only after the adapter was non-null, so m_nfcAdapter is set
        // whenever this branch runs.
        if (m_foregroundDispatchEnabled)
        {
            m_nfcAdapter.disableForegroundDispatch(this);
            m_foregroundDispatchEnabled = false;
        }
    }

    public boolean isDetecting()
    {
        return m_detecting;
    }

    /**
     * Only changes the flag; dispatch follows on the next resume or when the adapter turns on.
     */
    public void setDetecting(boolean detecting)
    {
        m_detecting = detecting;
    }

    /**
     * Unlike setDetecting, this enables dispatch at once; enableNfcForegroundDispatch itself does
     * nothing without an adapter or when dispatch is already on.
     */
    protected void startDetecting()
    {
        if (!m_detecting)
        {
            enableNfcForegroundDispatch();
            m_detecting = true;
        }
    }

    protected void stopDetecting()
    {
        if (m_detecting)
        {
            disableNfcForegroundDispatch();
            m_detecting = false;
        }
    }

    private void initNfc() {
        m_nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        Intent nfcIntent = new Intent(this, getClass());
        nfcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        m_nfcPendingIntent = PendingIntent.getActivity(this, 0, nfcIntent, 0);

        IntentFilter intentFilterTag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter intentFilterNDEF = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter intentFilterTech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        // If a MIME type is rejected, the error is logged and the NDEF filter is still used with
        // whatever types were added.
        try {
            intentFilterNDEF.addDataType("text/plain");
            intentFilterNDEF.addDataType("data/yoti");

        } catch (IntentFilter.MalformedMimeTypeException e) {
            log.error("Couldn't init NFC.", e);
        }
        m_nfcIntentFilters = new IntentFilter[]{intentFilterNDEF, intentFilterTech, intentFilterTag};

        m_nfcStateBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // When the extra is missing, -1 matches no case, so the broadcast is ignored.
                final int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, -1);
                switch (state) {
                    case ADAPTER_STATE_OFF:
                    case ADAPTER_STATE_ON:

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only ON restores dispatch; both ON and OFF then report the
                                // change through detectNfcStateChanges.
                                if (state == ADAPTER_STATE_ON) {
                                    if (m_detecting) {
                                        enableNfcForegroundDispatch();
                                    }
                                }
                                detectNfcStateChanges();
                            }
                        });

                        break;

                    case ADAPTER_STATE_TURNING_OFF:

                        break;

                    case ADAPTER_STATE_TURNING_ON:

                        break;
                }
            }
        };
    }

    protected void onNfcFeatureFound() {
        // initNfc must run first, because detectNfcState reads m_nfcAdapter, which initNfc sets.
        initNfc();
        detectNfcState();
    }

    private void detectNfcState() {
        // Reports the starting state through the enabled or disabled callbacks and sets the
        // baseline that later change checks compare with.
        m_nfcEnabled = m_nfcAdapter.isEnabled();
        if (m_nfcEnabled) {
            onNfcStateEnabled();
        } else {
            onNfcStateDisabled();
        }
    }

    private void detectNfcStateChanges() {
        final boolean nfcEnabled = m_nfcAdapter.isEnabled();
        if (m_nfcEnabled != nfcEnabled) {
            onNfcStateChange(nfcEnabled);
            m_nfcEnabled = nfcEnabled;
        }
    }

    protected void startDetectingNfcStateChanges() {
        registerReceiver(m_nfcStateBroadcastReceiver, m_nfcStateChangeIntentFilter);
    }

    protected void stopDetectingNfcStateChanges() {
        unregisterReceiver(m_nfcStateBroadcastReceiver);
    }

}
