/*
 * Holds the confirmation screen's event subjects and derives from them the streams the activity
 * reacts to. The subjects exist from construction. The derived observables are assigned only when
 * injection calls the post-construct hook, so their getters return null before then. Button clicks
 * become a single true/false stream, and back presses pass straight through.
 */
package com.dradania.ui.activity.adulthood;

import com.dradania.core.dagger.DaggerViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public class ConfirmAdulthoodViewModel extends DaggerViewModel {
    private Observable<File> photoFileObservable;
    private final Subject<File> photoFileInjectedSubject = PublishSubject.create();

    private final Subject<Object> confirmButtonClickSubject = PublishSubject.create();
    private final Subject<Object> cancelButtonClickSubject = PublishSubject.create();
    private Observable<Boolean> setOkResultAndCloseScreenObservable;
    private Observable<Object> setCanceledResultAndCloseScreenObservable;

    private final Subject<Object> backPressedSubject = PublishSubject.create();

    private final AtomicReference<Object> postConstructHook = new AtomicReference<>();

    public Observable<File> getPhotoFileObservable() {
        return photoFileObservable;
    }

    public Observable<Boolean> getSetOkResultAndCloseScreenObservable() {
        return setOkResultAndCloseScreenObservable;
    }

    public Observable<Object> getSetCanceledResultAndCloseScreenObservable() {
        return setCanceledResultAndCloseScreenObservable;
    }

    public Subject<File> getPhotoFileInjectedSubject() {
        return photoFileInjectedSubject;
    }

    public Subject<Object> getConfirmButtonClickSubject() {
        return confirmButtonClickSubject;
    }

    public Subject<Object> getCancelButtonClickSubject() {
        return cancelButtonClickSubject;
    }

    public Subject<Object> getBackPressedSubject() {
        return backPressedSubject;
    }

    @SuppressWarnings("unused")
    @Inject
    Void getPostConstructHook() {
        // Double-checked under the lock so onPostConstruct runs once even with concurrent calls.
        // Because onPostConstruct returns null, the reference itself is stored as a completion
        // marker. The first call stores postConstructHook and returns null; a later call reads
        // that marker, skips the block, and also returns null.
        Object hook = postConstructHook.get();
        if (hook == null) {
            synchronized (postConstructHook) {
                hook = postConstructHook.get();
                if (hook == null) {
                    hook = onPostConstruct();
                    if (hook == null) {
                        hook = postConstructHook;
                    }
                    postConstructHook.set(hook);
                }
            }
        }
        return hook == postConstructHook ? null : (Void) hook;
    }

    private Void onPostConstruct() {
        // The injected-photo subject, exposed as a plain Observable.
        photoFileObservable = photoFileInjectedSubject;
        // Merged so that confirm and cancel share one result path: a confirm click emits true and
        // a cancel click emits false.
        setOkResultAndCloseScreenObservable = confirmButtonClickSubject.map(o -> true)
                .mergeWith(cancelButtonClickSubject.map(o -> false));
        setCanceledResultAndCloseScreenObservable = backPressedSubject;
        return null;
    }
}
