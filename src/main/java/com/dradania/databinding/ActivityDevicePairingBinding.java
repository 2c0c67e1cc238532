/*
 * Connects the device-pairing layout to a DevicePairingViewModel, switching between two QR-scan
 * step layouts and wiring the scan button. setViewModel stores the model. executeBindings then
 * reads the model's two Boolean Observables and turns each into LiveData observed in its own local
 * slot: 0 for the second step, 1 for the first. It passes their current values to
 * BindingAdapterUtil.setViewVisibleOrInvisible for the two step layouts. One long of dirty bits,
 * guarded by synchronized(this), records what changed: 0x1 for the second-step LiveData, 0x2 for
 * the first-step LiveData, 0x4 for the model and 0x8 for a full invalidation. Clicks on
 * scanQrCodeButton come back through _internalCallbackOnClick and are emitted into the model's
 * scan-button Subject.
 */
package com.dradania.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradania.R;

/**
 * Implements OnClickListener.Listener so mCallback3 can hand clicks back to
 * _internalCallbackOnClick.
 */
public class ActivityDevicePairingBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 6 to 23 of the
     * bindings array. Slots 0 to 5 hold the root, the two step layouts, the two HTML text views
     * and the scan button, which mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topMyVenueGuideline_1, 6);
        sViewsWithIds.put(R.id.bottomMyVenueGuideline_1, 7);
        sViewsWithIds.put(R.id.topContentGuideline, 8);
        sViewsWithIds.put(R.id.startContentGuideline, 9);
        sViewsWithIds.put(R.id.bottomContentGuideline, 10);
        sViewsWithIds.put(R.id.endContentGuideline, 11);
        sViewsWithIds.put(R.id.bottomPoweredByYotiGuideline_1, 12);
        sViewsWithIds.put(R.id.welcomeTextView, 13);
        sViewsWithIds.put(R.id.topMyVenueGuideline_2, 14);
        sViewsWithIds.put(R.id.bottomMyVenueGuideline_2, 15);
        sViewsWithIds.put(R.id.startViewFinderGuideline, 16);
        sViewsWithIds.put(R.id.endViewFinderGuideline, 17);
        sViewsWithIds.put(R.id.bottomPoweredByYotiGuideline_2, 18);
        sViewsWithIds.put(R.id.qrCodeReaderFrameLayout, 19);
        sViewsWithIds.put(R.id.viewfinderImageView, 20);
        sViewsWithIds.put(R.id.startBackgroundView, 21);
        sViewsWithIds.put(R.id.endBackgroundView, 22);
        sViewsWithIds.put(R.id.poweredByYotiImageView, 23);
    }
    // views
    @NonNull
    public final android.support.constraint.Guideline bottomContentGuideline;
    @NonNull
    public final android.support.constraint.Guideline bottomMyVenueGuideline1;
    @NonNull
    public final android.support.constraint.Guideline bottomMyVenueGuideline2;
    @NonNull
    public final android.support.constraint.Guideline bottomPoweredByYotiGuideline1;
    @NonNull
    public final android.support.constraint.Guideline bottomPoweredByYotiGuideline2;
    @NonNull
    public final android.view.View endBackgroundView;
    @NonNull
    public final android.support.constraint.Guideline endContentGuideline;
    @NonNull
    public final android.support.constraint.Guideline endViewFinderGuideline;
    /**
     * Slot 1; its visibility follows the first-step Boolean.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout firstScanQrCodeStepConstraintLayout;
    /**
     * Root FrameLayout at slot 0; it is private because the layout gives it no id.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The text views at slots 2 and 5 take HTML text from string resources, which is set once on a
     * full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView poweredByYotiImageView;
    @NonNull
    public final android.widget.FrameLayout qrCodeReaderFrameLayout;
    @NonNull
    public final android.widget.Button scanQrCodeButton;
    /**
     * Slot 4; its visibility follows the second-step Boolean.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout secondScanQrCodeStepConstraintLayout;
    @NonNull
    public final android.view.View startBackgroundView;
    @NonNull
    public final android.support.constraint.Guideline startContentGuideline;
    @NonNull
    public final android.support.constraint.Guideline startViewFinderGuideline;
    @NonNull
    public final android.support.constraint.Guideline topContentGuideline;
    @NonNull
    public final android.support.constraint.Guideline topMyVenueGuideline1;
    @NonNull
    public final android.support.constraint.Guideline topMyVenueGuideline2;
    @NonNull
    public final android.widget.ImageView viewfinderImageView;
    @NonNull
    public final android.widget.TextView welcomeTextView;
    // variables
    @Nullable
    private com.dradania.ui.activity.pairing.DevicePairingViewModel mViewModel;
    // values
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 2 as the count of observed local fields, one per step LiveData, and asks mapBindings
     * for a 24-slot array covering indices 0 to 23.
     */
    public ActivityDevicePairingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.bottomContentGuideline = (android.support.constraint.Guideline) bindings[10];
        this.bottomMyVenueGuideline1 = (android.support.constraint.Guideline) bindings[7];
        this.bottomMyVenueGuideline2 = (android.support.constraint.Guideline) bindings[15];
        this.bottomPoweredByYotiGuideline1 = (android.support.constraint.Guideline) bindings[12];
        this.bottomPoweredByYotiGuideline2 = (android.support.constraint.Guideline) bindings[18];
        this.endBackgroundView = (android.view.View) bindings[22];
        this.endContentGuideline = (android.support.constraint.Guideline) bindings[11];
        this.endViewFinderGuideline = (android.support.constraint.Guideline) bindings[17];
        this.firstScanQrCodeStepConstraintLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        // Tagged views have their binding tag cleared after lookup; views found through
        // sViewsWithIds keep theirs.
        this.firstScanQrCodeStepConstraintLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.poweredByYotiImageView = (android.widget.ImageView) bindings[23];
        this.qrCodeReaderFrameLayout = (android.widget.FrameLayout) bindings[19];
        this.scanQrCodeButton = (android.widget.Button) bindings[3];
        this.scanQrCodeButton.setTag(null);
        this.secondScanQrCodeStepConstraintLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        this.secondScanQrCodeStepConstraintLayout.setTag(null);
        this.startBackgroundView = (android.view.View) bindings[21];
        this.startContentGuideline = (android.support.constraint.Guideline) bindings[9];
        this.startViewFinderGuideline = (android.support.constraint.Guideline) bindings[16];
        this.topContentGuideline = (android.support.constraint.Guideline) bindings[8];
        this.topMyVenueGuideline1 = (android.support.constraint.Guideline) bindings[6];
        this.topMyVenueGuideline2 = (android.support.constraint.Guideline) bindings[14];
        this.viewfinderImageView = (android.widget.ImageView) bindings[20];
        this.welcomeTextView = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // mCallback3 exists before this first full bind, which attaches it to scanQrCodeButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces every block, since it is part of 0xf, 0xd and 0xe and is also
                // tested on its own in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one handled. Any other id returns false and nothing is stored.
        if (4 == variableId) {
            setViewModel((com.dradania.ui.activity.pairing.DevicePairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradania.ui.activity.pairing.DevicePairingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model makes both step Observables be read
            // again and both slots be re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 4 changed, then queues the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.dradania.ui.activity.pairing.DevicePairingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the second-step LiveData and slot 1 the first-step one, matching the
        // updateLiveDataRegistration calls in executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataBooleanViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContext((android.arch.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveDataBooleanViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContext((android.arch.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveDataBooleanViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContext(android.arch.lifecycle.LiveData<Boolean> LiveDataBooleanViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContext, int fieldId) {
        // A LiveData change arrives as fieldId 0 and sets 0x1, the second-step bit. Returning true
        // makes the superclass request a rebind.
        switch (fieldId) {
            // all fields
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveDataBooleanViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContext(android.arch.lifecycle.LiveData<Boolean> LiveDataBooleanViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContext, int fieldId) {
        // Works like the handler above but sets 0x2, the first-step bit.
        switch (fieldId) {
            // all fields
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during binding sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.reactivex.Observable<Boolean> viewModelFirstQrCodeScanStepEnabledObservable = null;
        io.reactivex.Observable<Boolean> viewModelSecondQrCodeScanStepEnabledObservable = null;
        android.arch.lifecycle.LiveData<Boolean> liveDataViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContext = null;
        android.arch.lifecycle.LiveData<Boolean> liveDataViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContext = null;
        Boolean liveDataViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContextGetValue = null;
        Boolean liveDataViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContextGetValue = null;
        com.dradania.ui.activity.pairing.DevicePairingViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so this outer test skips only when nothing is flagged.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: a full invalidation, a new model or a second-step change. For
            // example, a first-step change alone leaves dirty at 0x2, and 0x2 & 0xd is 0, so this
            // block is skipped and slot 0 keeps its LiveData.
            if ((dirtyFlags & 0xdL) != 0) {



                    // With no model the Observable stays null, and so does the LiveData registered
                    // below.
                    if (viewModel != null) {
                        // read viewModel.secondQrCodeScanStepEnabledObservable
                        viewModelSecondQrCodeScanStepEnabledObservable = viewModel.getSecondQrCodeScanStepEnabledObservable();
                    }


                    // BindingUtil.liveData, given the root view's context, adapts the Observable
                    // into LiveData through Observable.to.
                    if (viewModelSecondQrCodeScanStepEnabledObservable != null) {
                        // converts io.reactivex.Observable<Boolean> into android.arch.lifecycle.LiveData<Boolean>
                        liveDataViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContext = viewModelSecondQrCodeScanStepEnabledObservable.to(com.dradania.core.util.BindingUtil.liveData(this.getRoot().getContext()));
                    }

                    // Slot 0 now follows this LiveData; a null here stops observing the previous
                    // one.
                    updateLiveDataRegistration(0, liveDataViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContext);
            }
            // 0xe is 0x8|0x4|0x2, the first-step counterpart of the mask above. With dirty at 0x2,
            // 0x2 & 0xe is 2, so only this side is rebuilt.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.firstQrCodeScanStepEnabledObservable
                        viewModelFirstQrCodeScanStepEnabledObservable = viewModel.getFirstQrCodeScanStepEnabledObservable();
                    }


                    if (viewModelFirstQrCodeScanStepEnabledObservable != null) {
                        // converts io.reactivex.Observable<Boolean> into android.arch.lifecycle.LiveData<Boolean>
                        liveDataViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContext = viewModelFirstQrCodeScanStepEnabledObservable.to(com.dradania.core.util.BindingUtil.liveData(this.getRoot().getContext()));
                    }

                    // Slot 1 now follows the first-step LiveData, or nothing if it is null.
                    updateLiveDataRegistration(1, liveDataViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContext);
            }
        }

        // The second-step value is read under the same mask as its LiveData. It stays null when
        // there is no LiveData or no value yet.
        if ((dirtyFlags & 0xdL) != 0) {

                // read LiveData<Boolean>.getValue() from variable liveDataViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContext
                liveDataViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContextGetValue = (liveDataViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContext != null) ? liveDataViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContext.getValue() : null;
        }
        // The first-step value follows the same rule under mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

                // read LiveData<Boolean>.getValue() from variable liveDataViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContext
                liveDataViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContextGetValue = (liveDataViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContext != null) ? liveDataViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContext.getValue() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setViewVisibleOrInvisible receives the Boolean, which may be null.
            com.dradania.core.util.BindingAdapterUtil.setViewVisibleOrInvisible(this.firstScanQrCodeStepConstraintLayout, liveDataViewModelFirstQrCodeScanStepEnabledObservableToBULiveDataContextGetValue);
        }
        // The HTML strings and the click listener do not depend on the model, so they are applied
        // only on a full invalidation. setTextViewHtml is handed the resource string as stored.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dradania.core.util.BindingAdapterUtil.setTextViewHtml(this.mboundView2, mboundView2.getResources().getString(R.string.activity_device_pairing__explanation));
            com.dradania.core.util.BindingAdapterUtil.setTextViewHtml(this.mboundView5, mboundView5.getResources().getString(R.string.activity_device_pairing__scan_qr_code_explanation));
            this.scanQrCodeButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The second-step layout's visibility is updated only when a bit in 0xd is set, so a
            // first-step change leaves it untouched.
            com.dradania.core.util.BindingAdapterUtil.setViewVisibleOrInvisible(this.secondScanQrCodeStepConstraintLayout, liveDataViewModelSecondQrCodeScanStepEnabledObservableToBULiveDataContextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one listener exists, so sourceId is not checked. The model is read once into a
        // local.
        com.dradania.ui.activity.pairing.DevicePairingViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.scanQrCodeButtonClickSubject
        io.reactivex.subjects.Subject<Object> viewModelScanQrCodeButtonClickSubject = null;


        // scanQrCodeButton
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // Without a model the click is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModelScanQrCodeButtonClickSubject = viewModel.getScanQrCodeButtonClickSubject();

            // Emits a fresh BindingUtil.newObject() into the scan-button Subject; a null Subject
            // also drops the click.
            if (viewModelScanQrCodeButtonClickSubject != null) {
                // read BindingUtil.newObject()
                com.dradania.core.util.BindingUtil.newObject();
            // read Subject<Object>.onNext(Object)
            viewModelScanQrCodeButtonClickSubject.onNext(com.dradania.core.util.BindingUtil.newObject());

            }
        }
    }
    @NonNull
    public static ActivityDevicePairingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDevicePairingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_device_pairing and returns the binding for its root.
        return (ActivityDevicePairingBinding)android.databinding.DataBindingUtil.<ActivityDevicePairingBinding>inflate(inflater, R.layout.activity_device_pairing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDevicePairingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDevicePairingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root and binds it through
        // bind.
        return bind(inflater.inflate(R.layout.activity_device_pairing, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDevicePairingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDevicePairingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout marker exactly. Any other tag, including null,
        // throws a RuntimeException naming the tag found.
        if (!"layout/activity_device_pairing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDevicePairingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.secondQrCodeScanStepEnabledObservable.to(BindingUtil.liveData(getRoot().getContext()))
        flag 1 (0x2L): viewModel.firstQrCodeScanStepEnabledObservable.to(BindingUtil.liveData(getRoot().getContext()))
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
