/*
 * Runs a camera scan for PDF417 barcodes behind a barcode overlay and returns the recognition
 * results to the calling activity. readExtras decides whether a confirmation dialog is shown,
 * setupViewfinder builds the overlay, back button and optional focus rectangle, and onScanningDone
 * receives each finished scan. With the dialog enabled, scanning is paused while the user chooses
 * to use the data, copy it and return it, or cancel and resume scanning; without it, results go
 * back at once. finishWithResults turns results into the activity result, ending as canceled when
 * none are present.
 */
package com.microblink.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.microblink.library.R;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.RecognitionResults;
import com.microblink.secured.FocusRectangleView;
import com.microblink.util.Log;
import com.microblink.view.BaseCameraView;
import com.microblink.view.recognition.RecognizerView;
import com.microblink.view.recognition.ScanResultListener;
import com.microblink.view.viewfinder.PointSetView;
import com.microblink.view.viewfinder.quadview.QuadViewManagerFactory;
import com.microblink.view.viewfinder.quadview.QuadViewPreset;

public class Pdf417ScanActivity extends BaseScanActivity implements ScanResultListener {

    /**
     * Boolean extra read in readExtras; when absent it defaults to true, so the dialog appears.
     */
    public static final String EXTRAS_SHOW_DIALOG_AFTER_SCAN = "EXTRAS_SHOW_DIALOG_AFTER_SCAN";

    /**
     * Same value as Activity.RESULT_OK; set when the user accepts the data or when the dialog is
     * disabled.
     */
    public static final int RESULT_OK = -1;

    /**
     * Result code set instead of RESULT_OK when the user chose Copy before the results were
     * returned.
     */
    public static final int RESULT_OK_DATA_COPIED = 2;

    /**
     * Should the dialog to with given barcode data, appear after successful scan. If true,
     * the dialog with user input options will appear, otherwise, operation will proceed silently in
     * background.
     */
    protected boolean showDialogAfterScan = true;

    @Override
    @SuppressLint("InflateParams")
    protected final void setupViewfinder(RecognizerView recognizerView) {
        // Inflated without a parent and attached to the recognizer view further down, which is
        // what the lint suppression on this method allows.
        cameraOverlay = (ViewGroup) getLayoutInflater().inflate(R.layout.default_barcode_camera_overlay, null);

        detectionQuadViewManager = QuadViewManagerFactory.createQuadViewFromPreset(recognizerView,
                QuadViewPreset.DEFAULT_CORNERS_FROM_PDF417_SCAN_ACTIVITY);

        pointSetView = new PointSetView(this, null, recognizerView.getHostScreenOrientation());

        backButton = (Button) cameraOverlay.findViewById(R.id.defaultBackButton);
        // Labelled as home, but it behaves like the system back key and ends the activity as
        // canceled.
        backButton.setText(R.string.mbHome);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        torchButton = (Button) cameraOverlay.findViewById(R.id.defaultTorchButton);
        torchButton.setVisibility(View.GONE);

        int mode = recognizerView.getRecognitionSettings().getRecognitionMode();
        // Recognition mode 2 moves the detection quad with no animation; any other mode animates
        // it with a duration of 150.
        if (mode == 2) {
            detectionQuadViewManager.setAnimationDuration(0);
        } else {
            detectionQuadViewManager.setAnimationDuration(150);
        }

        if (mode != 0) {
            setupRecognitionModeUi();
        }

        // The overlay goes in first, so the point set view and the optional focus rectangle are
        // added after it.
        recognizerView.addChildView(cameraOverlay, true);
        recognizerView.addChildView(pointSetView, false);

        if (showFocusRectangle) {
            Log.i(this, "Enabling focus rectangle view");
            focusRectangleView = new FocusRectangleView(this);
            recognizerView.addChildView(focusRectangleView, false);
        }
    }

    @Override
    protected final void readExtras(RecognizerView recognizerView, Bundle extras) {
        // With no extras bundle the field keeps its default of true.
        if (extras != null) {
            showDialogAfterScan = extras.getBoolean(EXTRAS_SHOW_DIALOG_AFTER_SCAN, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Cancels with no data, whether triggered by the system back key or the overlay's back
        // button.
        setResult(Activity.RESULT_CANCELED, null);
        finish();
    }

    /**
     * Finishes scanning activity and sets a result to given status and returns given recognition results.
     *
     * @param result - recognition results to be set as a result.
     * @param status - result status.
     */
    protected final void finishWithResults(final RecognitionResults result, final int status) {
        final Intent scanResult = new Intent();
        BaseRecognitionResult[] dataArray = result.getRecognitionResults();
        // result is dereferenced directly, so it must not be null. Only a non-empty array is
        // attached under the EXTRAS_RECOGNITION_RESULTS key and ended through finishScan; a null
        // or empty array ends through plain finish as canceled, and the given status is ignored.
        if (dataArray != null && dataArray.length > 0) {
            scanResult.putExtra("EXTRAS_RECOGNITION_RESULTS", result);
            setResult(status, scanResult);
            finishScan();
        } else {
            // if there is no barcode data, then finish and return result canceled
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onScanningDone(final RecognitionResults result) {
        // Scanning is paused at once so no further results arrive while the dialog is open or the
        // activity is ending; only the dialog's Cancel and Copy buttons resume it.
        handleScanDone();

        if (recognizerView != null) {
            recognizerView.pauseScanning();
        }

        if (showDialogAfterScan) {
            // Returning here leaves scanning paused and the activity open.
            if (isFinishing() || recognizerView.getCameraViewState() != BaseCameraView.CameraViewState.RESUMED) { // do not show dialog if activity is finishing or it is not currently resumed
                return;
            }

            final BaseRecognitionResult[] dataArray = result.getRecognitionResults();
            // With no result array there is nothing to show: it ends as canceled, as without the
            // dialog.
            if (dataArray == null) {
                finishWithResults(result, RESULT_OK);
                return;
            }
            Log.d(this, "Number of elements in data array: {}", dataArray.length);

            // A single result is shown under its own title with its toString text as the message;
            // two or more results go into one combined list.
            if (dataArray.length == 1) {
                BaseRecognitionResult rawData = dataArray[0];

                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setTitle(rawData.getTitle())
                        .setMessage(rawData.toString())
                        .setPositiveButton(R.string.PPUse, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finishWithResults(result, RESULT_OK);
                            }
                        })
                        .setNegativeButton(R.string.PPCancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // and resume scanning
                                recognizerView.resumeScanning(true);
                            }
                        }).setNeutralButton(R.string.Copy, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // The clip uses the result's title as its label and holds the same
                                // text the dialog shows.
                                ClipData clip = ClipData.newPlainText(rawData.getTitle(), rawData.toString());
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(Pdf417ScanActivity.this, R.string.Copied, Toast.LENGTH_SHORT).show();
                                // and resume scanning
                                recognizerView.resumeScanning(true);
                                // Scanning is resumed just before finishWithResults, which ends
                                // the activity with RESULT_OK_DATA_COPIED when the array is
                                // non-empty.
                                finishWithResults(result, RESULT_OK_DATA_COPIED);
                            }
                        }).create();
                // Overrides the builder's setCancelable(true), so the back key or an outside touch
                // cannot dismiss the dialog while scanning is paused; the user must press one of
                // the three buttons.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                // Each result adds its title, a colon and its text, then a blank line; results A
                // and B with texts x and y give A: x, blank line, B: y, blank line. An empty array
                // also lands here, showing an empty message, and Use then ends as canceled.
                StringBuilder builder = new StringBuilder();
                for (BaseRecognitionResult data : dataArray) {
                    builder.append(data.getTitle());
                    builder.append(": ");
                    builder.append(data.toString());
                    builder.append("\n\n");
                }
                final String combinedDataString = builder.toString();
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setTitle(R.string.ResultList)
                        .setMessage(combinedDataString)
                        .setPositiveButton(R.string.PPUse, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finishWithResults(result, RESULT_OK);
                            }
                        })
                        .setNegativeButton(R.string.PPCancel, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // and resume scanning
                                recognizerView.resumeScanning(true);
                            }
                        }).setNeutralButton(R.string.Copy, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // The clip is labelled with the Result string and holds the whole
                                // combined list rather than a single result.
                                ClipData clip = ClipData.newPlainText(getString(R.string.Result), combinedDataString);
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(Pdf417ScanActivity.this, R.string.Copied, Toast.LENGTH_SHORT).show();
                                // and resume scanning

                                recognizerView.resumeScanning(true);
                                finishWithResults(result, RESULT_OK_DATA_COPIED);
                            }
                        }).create();
                dialog.setCancelable(false);
                dialog.show();

            }
        } else {
            // Without the dialog the results are returned at once with RESULT_OK, or as canceled
            // when the array is null or empty.
            finishWithResults(result, RESULT_OK);
        }
    }
}
