/*
 * Forwards the dialog's two button clicks to an injected listener. It owns two publish subjects.
 * After injection, a once-only hook subscribes the listener's canceled subject to the "later"
 * clicks and its accepted subject to the "now" clicks. From then on, each value emitted on a click
 * subject reaches the matching listener subject.
 */
package com.dradania.ui.fragment.update;

import com.dradania.core.dagger.DaggerViewModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public class AppUpdateDialogViewModel extends DaggerViewModel {

    /**
     * A PublishSubject delivers only items emitted after a subscriber joins, so clicks sent before
     * the hook runs are not forwarded.
     */
    private final Subject<Integer> updateLaterButtonClickSubject = PublishSubject.create();
    private final Subject<Integer> updateNowButtonClickSubject = PublishSubject.create();

    // Holds the post-construct result so the subscriptions are made only once
    private final AtomicReference<Object> postConstructHook = new AtomicReference<>();

    private AppUpdateDialogListener appUpdateDialogListener;

    public AppUpdateDialogViewModel() {
        super();
    }

    @Inject
    void setAppUpdateDialogListener(final AppUpdateDialogListener appUpdateDialogListener) {
        this.appUpdateDialogListener = appUpdateDialogListener;
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once a result exists, and the
     * locked re-read stops two threads from both running onPostConstruct.
     */
    @Inject
    Void getPostConstructHook() {
        Object result = postConstructHook.get();
        if (result == null) {
            synchronized (postConstructHook) {
                result = postConstructHook.get();
                if (result == null) {
                    result = onPostConstruct();
                    if (result == null) {
                        // The reference itself marks a completed call that returned null
                        result = postConstructHook;
                    }
                    postConstructHook.set(result);
                }
            }
        }
        // Turns the sentinel back into null, so callers see exactly what onPostConstruct returned.
        return (Void) (result == postConstructHook ? null : result);
    }

    /**
     * Reads the listener field, so setAppUpdateDialogListener must have run first.
     */
    private Void onPostConstruct() {
        final Subject<Integer> appUpdateDialogAcceptedSubject
                = appUpdateDialogListener.getAppUpdateDialogAcceptedSubject();
        final Subject<Integer> appUpdateDialogCanceledSubject
                = appUpdateDialogListener.getAppUpdateDialogCanceledSubject();

        // A Subject is also an Observer, so completion and errors pass on to the listener's
        // subjects as well as values.
        updateLaterButtonClickSubject.subscribe(appUpdateDialogCanceledSubject);
        updateNowButtonClickSubject.subscribe(appUpdateDialogAcceptedSubject);
        return null;
    }

    public Subject<Integer> getUpdateLaterButtonClickSubject() {
        return updateLaterButtonClickSubject;
    }

    public Subject<Integer> getUpdateNowButtonClickSubject() {
        return updateNowButtonClickSubject;
    }
}
