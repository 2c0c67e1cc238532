/*
 * Binds views from a source hierarchy to HomeActivity fields by resource id and wires click
 * handlers for the QR code area and the scan-id button. The constructor looks up each required
 * view, failing with the given description if it is absent or of the wrong type. It keeps its own
 * references to the two clickable views so their listeners can be removed later. unbind reverses
 * all of this and may run only once: afterwards target is null and a second call throws.
 */
package com.dradania.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradania.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
    protected T target;

    /**
     * Held apart from the target's fields so unbind can still reach the views to remove their
     * listeners after those fields are nulled.
     */
    private View qrCodeLayoutView;
    private View scanIdButtonView;

    @UiThread
    public HomeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // class; the string names the field in that error message.
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
        target.logoBackgroundLayout = Utils.findRequiredView(source, R.id.logoBackgroundLayout, "field 'logoBackgroundLayout'");
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
        target.m_requirementsTextView = Utils.findRequiredViewAsType(source, R.id.requirementsTextView, "field 'm_requirementsTextView'", TextView.class);
        target.qrCodeRefreshLayout = Utils.findRequiredView(source, R.id.qrCodeRefreshLayout, "field 'qrCodeRefreshLayout'");
        // The description names both the field and onClickQRCode, so a missing view reports every
        // use that depends on it.
        target.qrCodeLayout = Utils.findRequiredView(source, R.id.qrCodeLayout, "field 'qrCodeLayout' and method 'onClickQRCode'");
        qrCodeLayoutView = target.qrCodeLayout;
        // The debouncing listener suppresses rapid repeat clicks before forwarding one call to
        // onClickQRCode.
        qrCodeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickQRCode();
            }
        });
        target.qrCodeProgressBar = Utils.findRequiredViewAsType(source, R.id.qrCodeProgressBar, "field 'qrCodeProgressBar'", ProgressBar.class);
        target.qrCodeImageView = Utils.findRequiredViewAsType(source, R.id.qrCodeImageView, "field 'qrCodeImageView'", ImageView.class);
        target.qrCodeBackgroundLayout = Utils.findRequiredView(source, R.id.qrCodeBackgroundLayout, "field 'qrCodeBackgroundLayout'");
        target.m_tagLogoLayout = Utils.findRequiredView(source, R.id.tagLogoLayout, "field 'm_tagLogoLayout'");
        // Found as a plain View first and then cast, so the not-found message names the click
        // method while the cast error names only the field.
        target.m_scanIdButton = Utils.castView(Utils.findRequiredView(source, R.id.scanIdButton,
                                                                      "field 'm_scanIdButton' and method 'onClickScanId'"),
                                               R.id.scanIdButton,
                                               "field 'm_scanIdButton'",
                                               Button.class);
        scanIdButtonView = target.m_scanIdButton;
        scanIdButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickScanId();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled at the end of this method, so any repeat call stops here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.logoImageView = null;
        target.logoBackgroundLayout = null;
        target.messageTextView = null;
        target.m_requirementsTextView = null;
        target.qrCodeRefreshLayout = null;
        target.qrCodeLayout = null;
        target.qrCodeProgressBar = null;
        target.qrCodeImageView = null;
        target.qrCodeBackgroundLayout = null;
        target.m_tagLogoLayout = null;
        target.m_scanIdButton = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture target.
        qrCodeLayoutView.setOnClickListener(null);
        qrCodeLayoutView = null;
        scanIdButtonView.setOnClickListener(null);
        scanIdButtonView = null;

        target = null;
    }
}
