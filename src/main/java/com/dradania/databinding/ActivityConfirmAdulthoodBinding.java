/*
 * Connects the confirm-adulthood layout to a ConfirmAdulthoodViewModel and shows the model's
 * photo. The constructor looks up each view by its slot in the bindings array. setViewModel stores
 * the model and marks it dirty. executeBindings then reads the model's photo-file Observable,
 * turns it into LiveData observed in local slot 0, and shows its current File in photoImageView.
 * One long of dirty bits, guarded by synchronized(this), records what changed: 0x1 for the
 * LiveData, 0x2 for the model, 0x4 for a full invalidation. Clicks on the two image buttons come
 * back through _internalCallbackOnClick and are pushed into the model's confirm or cancel Subject.
 */
package com.dradania.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dradania.R;

import java.io.File;

/**
 * Implements OnClickListener.Listener so the OnClickListener instances can hand each click back
 * through _internalCallbackOnClick, along with the source id they were built with.
 */
public class ActivityConfirmAdulthoodBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 4 to 12 of the
     * bindings array. Slots 0 to 3 hold the root, the photo and the two buttons, which mapBindings
     * finds by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startPhotoImageViewGuideline, 4);
        sViewsWithIds.put(R.id.topPhotoImageViewGuideline, 5);
        sViewsWithIds.put(R.id.endPhotoImageViewGuideline, 6);
        sViewsWithIds.put(R.id.bottomCircleImageButtonsGuideline, 7);
        sViewsWithIds.put(R.id.bottomPoweredByYotiImageViewGuideline, 8);
        sViewsWithIds.put(R.id.startQuestionTextViewGuideline, 9);
        sViewsWithIds.put(R.id.endQuestionTextViewGuideline, 10);
        sViewsWithIds.put(R.id.questionTextView, 11);
        sViewsWithIds.put(R.id.poweredByYotiImageView, 12);
    }
    // views
    @NonNull
    public final android.support.constraint.Guideline bottomCircleImageButtonsGuideline;
    @NonNull
    public final android.support.constraint.Guideline bottomPoweredByYotiImageViewGuideline;
    @NonNull
    public final android.widget.ImageButton cancelPhotoImageButton;
    @NonNull
    public final android.widget.ImageButton confirmImageButton;
    @NonNull
    public final android.support.constraint.Guideline endPhotoImageViewGuideline;
    @NonNull
    public final android.support.constraint.Guideline endQuestionTextViewGuideline;
    /**
     * Root ConstraintLayout at slot 0; it is private because the layout gives it no id.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView photoImageView;
    @NonNull
    public final android.widget.ImageView poweredByYotiImageView;
    @NonNull
    public final android.widget.TextView questionTextView;
    @NonNull
    public final android.support.constraint.Guideline startPhotoImageViewGuideline;
    @NonNull
    public final android.support.constraint.Guideline startQuestionTextViewGuideline;
    @NonNull
    public final android.support.constraint.Guideline topPhotoImageViewGuideline;
    // variables
    @Nullable
    private com.dradania.ui.activity.adulthood.ConfirmAdulthoodViewModel mViewModel;
    // values
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Click listener with source id 1, attached to confirmImageButton; mCallback8 above has source
     * id 2 and goes on cancelPhotoImageButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 1 to the superclass as the count of observed local fields, matching the single
     * LiveData slot 0, and asks mapBindings for a 13-slot array covering indices 0 to 12.
     */
    public ActivityConfirmAdulthoodBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bottomCircleImageButtonsGuideline = (android.support.constraint.Guideline) bindings[7];
        this.bottomPoweredByYotiImageViewGuideline = (android.support.constraint.Guideline) bindings[8];
        this.cancelPhotoImageButton = (android.widget.ImageButton) bindings[3];
        // Views found through a binding tag have that tag cleared after lookup, so the tag is free
        // again; views found through sViewsWithIds are left as they are.
        this.cancelPhotoImageButton.setTag(null);
        this.confirmImageButton = (android.widget.ImageButton) bindings[2];
        this.confirmImageButton.setTag(null);
        this.endPhotoImageViewGuideline = (android.support.constraint.Guideline) bindings[6];
        this.endQuestionTextViewGuideline = (android.support.constraint.Guideline) bindings[10];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoImageView = (android.widget.ImageView) bindings[1];
        this.photoImageView.setTag(null);
        this.poweredByYotiImageView = (android.widget.ImageView) bindings[12];
        this.questionTextView = (android.widget.TextView) bindings[11];
        this.startPhotoImageViewGuideline = (android.support.constraint.Guideline) bindings[4];
        this.startQuestionTextViewGuideline = (android.support.constraint.Guideline) bindings[9];
        this.topPhotoImageViewGuideline = (android.support.constraint.Guideline) bindings[5];
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback7 = new OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full refresh, because every block in
                // executeBindings tests a mask that contains it: 0x4 & 0x7 = 0x4, which is
                // nonzero.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from the model, the LiveData or a full invalidation,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one handled. Any other id returns false so the caller knows
        // the value was not applied, and nothing is stored.
        if (4 == variableId) {
            setViewModel((com.dradania.ui.activity.adulthood.ConfirmAdulthoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradania.ui.activity.adulthood.ConfirmAdulthoodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read the new model's Observable and
            // re-register the LiveData. The field is assigned first so that the rebind sees the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 4 changed, then queues the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.dradania.ui.activity.adulthood.ConfirmAdulthoodViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one passed to updateLiveDataRegistration for the photo LiveData; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataFileViewModelPhotoFileObservableToBULiveDataContext((android.arch.lifecycle.LiveData<File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveDataFileViewModelPhotoFileObservableToBULiveDataContext(android.arch.lifecycle.LiveData<File> LiveDataFileViewModelPhotoFileObservableToBULiveDataContext, int fieldId) {
        // A LiveData change arrives as fieldId 0. It sets 0x1 and returns true, so the superclass
        // requests a rebind.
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during binding then
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.LiveData<File> liveDataViewModelPhotoFileObservableToBULiveDataContext = null;
        io.reactivex.Observable<File> viewModelPhotoFileObservable = null;
        com.dradania.ui.activity.adulthood.ConfirmAdulthoodViewModel viewModel = mViewModel;
        java.io.File liveDataViewModelPhotoFileObservableToBULiveDataContextGetValue = null;

        // Rebuilds the LiveData when the model, the LiveData or a full invalidation is flagged. A
        // 0x1 change alone also takes this path and reads the Observable again from the current
        // model.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the Observable stays null, so the LiveData stays null too.
                if (viewModel != null) {
                    // read viewModel.photoFileObservable
                    viewModelPhotoFileObservable = viewModel.getPhotoFileObservable();
                }


                // BindingUtil.liveData, given the root view's context, adapts the Observable into
                // LiveData through Observable.to.
                if (viewModelPhotoFileObservable != null) {
                    // converts io.reactivex.Observable<File> into android.arch.lifecycle.LiveData<File>
                    liveDataViewModelPhotoFileObservableToBULiveDataContext = viewModelPhotoFileObservable.to(com.dradania.core.util.BindingUtil.liveData(this.getRoot().getContext()));
                }

                // Points slot 0 at this LiveData so its changes reach onFieldChange; passing null
                // stops observing the previous one.
                updateLiveDataRegistration(0, liveDataViewModelPhotoFileObservableToBULiveDataContext);
        }


        // The value is null when there is no LiveData or it holds no value yet, and that null is
        // passed on to the image adapter.
        if ((dirtyFlags & 0x7L) != 0) {

                // read LiveData<File>.getValue() from variable liveDataViewModelPhotoFileObservableToBULiveDataContext
                liveDataViewModelPhotoFileObservableToBULiveDataContextGetValue = (liveDataViewModelPhotoFileObservableToBULiveDataContext != null) ? liveDataViewModelPhotoFileObservableToBULiveDataContext.getValue() : null;
        }
        // The listeners never change, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelPhotoImageButton.setOnClickListener(mCallback8);
            this.confirmImageButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // BindingAdapterUtil.setImageViewSource receives the File, or null.
            com.dradania.core.util.BindingAdapterUtil.setImageViewSource(this.photoImageView, liveDataViewModelPhotoFileObservableToBULiveDataContextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case below reads mViewModel again into its own local, so a model swapped between
        // clicks is picked up.
        com.dradania.ui.activity.adulthood.ConfirmAdulthoodViewModel viewModel = mViewModel;
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        io.reactivex.subjects.Subject<Object> viewModelCancelButtonClickSubject = null;
        com.dradania.ui.activity.adulthood.ConfirmAdulthoodViewModel viewModel_2 = null;
        boolean viewModelJavaLangObjectNull_2 = false;
        io.reactivex.subjects.Subject<Object> viewModelConfirmButtonClickSubject = null;


        // sourceId is the id each OnClickListener was built with: 1 for confirmImageButton, 2 for
        // cancelPhotoImageButton.
        switch(sourceId) {
            case 1: {
                // confirmImageButton
                viewModel_2 = mViewModel;
                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);

                // With no model bound, the click is dropped without effect.
                if (viewModelJavaLangObjectNull_2) {


                    viewModelConfirmButtonClickSubject = viewModel_2.getConfirmButtonClickSubject();

                    // Emits a fresh BindingUtil.newObject() as the click event; a null Subject
                    // also drops the click.
                    if (viewModelConfirmButtonClickSubject != null) {
                        // read BindingUtil.newObject()
                        com.dradania.core.util.BindingUtil.newObject();
                    // read Subject<Object>.onNext(Object)
                    viewModelConfirmButtonClickSubject.onNext(com.dradania.core.util.BindingUtil.newObject());

                    }
                }
                break;
            }
            case 2: {
                // cancelPhotoImageButton
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModelCancelButtonClickSubject = viewModel.getCancelButtonClickSubject();

                    // Mirrors the confirm path, but feeds the model's cancel Subject.
                    if (viewModelCancelButtonClickSubject != null) {
                        // read BindingUtil.newObject()
                        com.dradania.core.util.BindingUtil.newObject();
                    // read Subject<Object>.onNext(Object)
                    viewModelCancelButtonClickSubject.onNext(com.dradania.core.util.BindingUtil.newObject());

                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityConfirmAdulthoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmAdulthoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_confirm_adulthood and returns the binding for its
        // root.
        return (ActivityConfirmAdulthoodBinding)android.databinding.DataBindingUtil.<ActivityConfirmAdulthoodBinding>inflate(inflater, R.layout.activity_confirm_adulthood, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConfirmAdulthoodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmAdulthoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root and binds it through
        // bind.
        return bind(inflater.inflate(R.layout.activity_confirm_adulthood, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConfirmAdulthoodBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmAdulthoodBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout marker exactly. Any other tag, including null,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_confirm_adulthood_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmAdulthoodBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.photoFileObservable.to(BindingUtil.liveData(getRoot().getContext()))
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
