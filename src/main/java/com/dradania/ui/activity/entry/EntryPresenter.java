/*
 * Runs the accept or decline request for a visit and routes the outcome to an EntryView.
 * setVisitState shows the HUD and calls the view's SetVisitStateUseCase. When the call ends, the
 * HUD is hidden and either the home screen or the server error dialog is shown. The subscriptions
 * are held in one CompositeDisposable, which is disposed on ON_DESTROY.
 */
package com.dradania.ui.activity.entry;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.dradania.ui.fragment.alert.AlertDialogListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
	CONTRACT
	Constructed in the EntryView activity's onCreate.
	Called on user interaction.
 */

public class EntryPresenter implements LifecycleObserver, AlertDialogListener {
	private static final Logger log = LoggerFactory.getLogger(EntryPresenter.class);

	private EntryView entryView;

	/**
	 * PublishSubject delivers only the clicks that arrive after the constructor has subscribed.
	 */
	private final Subject<Integer> alertDialogPositiveButtonClickSubject = PublishSubject.create();
	private final Subject<Integer> alertDialogNegativeButtonClickSubject = PublishSubject.create();
	private final CompositeDisposable compositeDisposable = new CompositeDisposable();

	@Override
	public Subject<Integer> getAlertDialogPositiveButtonClickSubject() {
		return alertDialogPositiveButtonClickSubject;
	}

	@Override
	public Subject<Integer> getAlertDialogNegativeButtonClickSubject() {
		return alertDialogNegativeButtonClickSubject;
	}

	EntryPresenter(EntryView entryView) {
		this.entryView = entryView;
		// Any positive or negative click, whatever integer it carries, dismisses the server error
		// dialog on the main thread.
		this.compositeDisposable.add(alertDialogPositiveButtonClickSubject
				.mergeWith(alertDialogNegativeButtonClickSubject)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(integer -> entryView.dismissServerErrorAlertDialog()));
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroyLifecycleEvent() {
		// After dispose, a disposable added by a later setVisitState call is disposed at once.
		compositeDisposable.dispose();
	}

	public void setVisitState(String visitState, long visitId) {
		entryView.onStartApiCall();
		// No observeOn is applied here, so the callbacks run on whatever thread the use case emits
		// on.
		this.compositeDisposable.add(entryView.getSetVisitStateUseCase()
				.setVisitState(visitId, visitState)
				.subscribe(this::onSetVisitStateSuccess, this::onSetVisitStateFailure));
	}

	private void onSetVisitStateSuccess() {
		entryView.onEndApiCall();
		entryView.startHomeActivity();
	}

	/**
	 * Both outcomes hide the HUD before their follow-up action.
	 */
	private void onSetVisitStateFailure(Throwable error) {
		entryView.onEndApiCall();
		entryView.showServerErrorAlertDialog();
	}
}
