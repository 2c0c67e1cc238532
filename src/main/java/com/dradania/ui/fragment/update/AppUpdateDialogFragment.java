/*
 * Shows and dismisses a full-screen app update dialog that the user cannot cancel, with each
 * dialog tied to the request code stored in its arguments. The static show methods put the code
 * into a new fragment's arguments and add it under TAG. The static dismiss methods look the
 * fragment up by that tag and close it only when the stored code matches. Dependency injection
 * reads the same code back from the arguments and supplies the view model. onCreateView passes
 * both to the data-bound layout, and the button-click subjects are reached through the view model.
 */
package com.dradania.ui.fragment.update;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dradania.R;
import com.dradania.core.dagger.DaggerDialogFragment;
import com.dradania.databinding.FragmentAppUpdateDialogBinding;

import dagger.android.AndroidInjector;

import io.reactivex.subjects.Subject;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * A {@link DaggerDialogFragment} implementation for app update.
 */

@SuppressWarnings("PMD.UseUtilityClass")
public class AppUpdateDialogFragment extends DaggerDialogFragment {

    public static final String TAG = "AppUpdateDialogFragment";

    public static final String ARGUMENT_REQUEST_CODE
            = "com.dradania.ui.fragment.update.AppUpdateDialogFragment.ARGUMENT_REQUEST_CODE";

    /**
     * Integer.MIN_VALUE is the default code, and dismiss(activity) uses the same value, so the two
     * one-argument overloads close each other's dialog.
     */
    public static void show(@NonNull final FragmentActivity activity) {
        show(activity, Integer.MIN_VALUE);
    }

    public static void show(@NonNull final FragmentActivity activity, final int requestCode) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle arguments = new Bundle();
        // Arguments survive fragment recreation, so the request code is read back from here by the
        // injection module rather than from a field.
        arguments.putInt(ARGUMENT_REQUEST_CODE, requestCode);
        AppUpdateDialogFragment fragment = new AppUpdateDialogFragment();
        fragment.setArguments(arguments);
        fragment.setShowsDialog(true);
        // TAG is the only key that dismiss uses to find the fragment again.
        fragment.show(fragmentManager, TAG);
    }

    public static void dismiss(@NonNull final FragmentActivity activity) {
        dismiss(activity, Integer.MIN_VALUE);
    }

    public static void dismiss(@NonNull final FragmentActivity activity, final int requestCode) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // isInstance is false for a null result, so when no fragment holds TAG nothing happens.
        if (AppUpdateDialogFragment.class.isInstance(fragment)) {
            AppUpdateDialogFragment appUpdateFragment = AppUpdateDialogFragment.class.cast(fragment);
            Bundle arguments = appUpdateFragment.getArguments();
            // Bundle.getInt gives 0 for a missing key; for example, a dialog shown with code 7
            // stays open after dismiss(activity), because MIN_VALUE does not equal 7.
            if (arguments != null && arguments.getInt(ARGUMENT_REQUEST_CODE) == requestCode) {
                appUpdateFragment.dismiss();
            }
        }
    }

    /**
     * Injected from the fragment's own arguments; it is 0 when the fragment has no arguments.
     */
    private int requestCode;

    private AppUpdateDialogViewModel appUpdateDialogViewModel;

    public AppUpdateDialogFragment() {
        super();
    }

    @Inject
    void setRequestCode(@Named(AppUpdateDialogModule.NAME_REQUEST_CODE) final int requestCode) {
        this.requestCode = requestCode;
    }

    @Inject
    void setAppUpdateDialogViewModel(final AppUpdateDialogViewModel appUpdateDialogViewModel) {
        this.appUpdateDialogViewModel = appUpdateDialogViewModel;
    }

    /**
     * Both subjects belong to the view model, so callers subscribing here observe the same clicks
     * the view model forwards to its listener.
     */
    public Subject<Integer> getUpdateLaterButtonClickSubject() {
        return appUpdateDialogViewModel.getUpdateLaterButtonClickSubject();
    }

    public Subject<Integer> getUpdateNowButtonClickSubject() {
        return appUpdateDialogViewModel.getUpdateNowButtonClickSubject();
    }

    public AndroidInjector<Activity> activityInjector() {
        return appUpdateDialogViewModel.activityInjector();
    }

    public AndroidInjector<Fragment> supportFragmentInjector() {
        return appUpdateDialogViewModel.supportFragmentInjector();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog frame, and the Holo light dialog theme supplies the
        // remaining window styling.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             final Bundle savedInstanceState) {
        FragmentAppUpdateDialogBinding fragmentAppUpdateDialogBinding
                = DataBindingUtil.inflate(inflater,
                R.layout.fragment_app_update_dialog,
                container,
                false);

        // The injected request code and view model become layout binding variables, so injection
        // must finish before the view is created.
        fragmentAppUpdateDialogBinding.setRequestCode(requestCode);

        fragmentAppUpdateDialogBinding.setViewModel(appUpdateDialogViewModel);

        // Lets the binding observe lifecycle-aware data on behalf of this fragment.
        fragmentAppUpdateDialogBinding.setLifecycleOwner(this);

        return fragmentAppUpdateDialogBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();

        // getDialog is null when the fragment is not shown as a dialog, and then there is no
        // window to adjust.
        if (dialog == null) {
            return;
        }

        // Back presses and outside touches cannot close the dialog, so it closes only through
        // dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            // The window fills its parent and the theme background is cleared, so the layout alone
            // decides what is visible.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
