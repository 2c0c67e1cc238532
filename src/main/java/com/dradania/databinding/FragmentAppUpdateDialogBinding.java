/*
 * Binds the app update dialog layout to a view model and a request code, and forwards the dialog's
 * two button clicks to that view model. The constructor maps the inflated views into fields,
 * builds two click callbacks and marks the binding dirty. The next binding pass then installs
 * those callbacks on the buttons. Each click reads the current request code and view model when it
 * happens and emits the code on the matching subject. The setters and the binding pass share
 * mDirtyFlags, which is guarded by synchronizing on this.
 */
package com.dradania.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradania.R;

public class FragmentAppUpdateDialogBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array. Slots 0 to 2 hold the root and the two buttons, whose tags the constructor clears
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.support.constraint.Guideline endRootViewGuideline;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView messageTextView;
    @NonNull
    public final android.support.constraint.Guideline startRootViewGuideline;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.Button updateLaterButton;
    @NonNull
    public final android.widget.Button updateNowButton;
    // variables
    @Nullable
    private Integer mRequestCode;
    /**
     * Both variables are read only when a button is clicked, so a new value takes effect on the
     * next click without any view update.
     */
    @Nullable
    private com.dradania.ui.fragment.update.AppUpdateDialogViewModel mViewModel;
    /**
     * mCallback2 serves the update-now button and mCallback1 serves the update-later button. The
     * number passed when each is built is the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startRootViewGuideline, 3);
        sViewsWithIds.put(R.id.endRootViewGuideline, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.messageTextView, 6);
    }

    public FragmentAppUpdateDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, the two buttons, and the four id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.endRootViewGuideline = (android.support.constraint.Guideline) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The layout tags used to locate the root and the buttons are cleared once those views are
        // mapped.
        this.mboundView0.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[6];
        this.startRootViewGuideline = (android.support.constraint.Guideline) bindings[3];
        this.titleTextView = (android.widget.TextView) bindings[5];
        this.updateLaterButton = (android.widget.Button) bindings[1];
        this.updateLaterButton.setTag(null);
        this.updateNowButton = (android.widget.Button) bindings[2];
        this.updateNowButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are built, since the first binding pass attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, leaving only flag 0x4, which is the flag that
                // makes executeBindings attach the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable does not belong to this layout. A value
        // of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setRequestCode((Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.dradania.ui.fragment.update.AppUpdateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestCode(@Nullable Integer RequestCode) {
        this.mRequestCode = RequestCode;
        synchronized(this) {
            // The next pass clears flag 0x1 but does no view work for it, because clicks read
            // mRequestCode directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Integer getRequestCode() {
        return mRequestCode;
    }
    public void setViewModel(@Nullable com.dradania.ui.fragment.update.AppUpdateDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2, like 0x1, only clears on the next pass and drives no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.dradania.ui.fragment.update.AppUpdateDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero passed to the super constructor, so
        // field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running at the same time sets
        // its bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer requestCode = mRequestCode;
        com.dradania.ui.fragment.update.AppUpdateDialogViewModel viewModel = mViewModel;
        // Only flag 0x4, set by invalidateAll, attaches the listeners. They are therefore
        // installed on the first pass and after each invalidateAll, never because a setter ran.
        if ((dirtyFlags & 0x4L) != 0) {

            this.updateLaterButton.setOnClickListener(mCallback1);
            this.updateNowButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    
            // sourceId 2 is the update-now button and 1 is the update-later button. Example: with
            // requestCode 7 and a view model whose update-now subject is non-null, tapping update
            // now emits 7 on that subject. If the view model or the subject is null, the tap does
            // nothing. A null requestCode is passed on as null.
            switch(sourceId) {
                case 2: {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    java.lang.Integer dataBindingRequestCode = mRequestCode;
                    com.dradania.ui.fragment.update.AppUpdateDialogViewModel viewModel = mViewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        io.reactivex.subjects.Subject<java.lang.Integer> viewModelUpdateNowButtonClickSubject = viewModel.getUpdateNowButtonClickSubject();
                        // viewModel.updateNowButtonClickSubject != null
                        boolean viewModelUpdateNowButtonClickSubjectJavaLangObjectNull = false;
        
                        viewModelUpdateNowButtonClickSubjectJavaLangObjectNull = (viewModelUpdateNowButtonClickSubject) != (null);
                        if (viewModelUpdateNowButtonClickSubjectJavaLangObjectNull) {
        
                            // this.viewModel.updateNowButtonClickSubject.onNext(dataBindingRequestCode)
                            viewModelUpdateNowButtonClickSubject.onNext(dataBindingRequestCode);
                        }
                    }
                    break;
                }
                case 1: {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    java.lang.Integer dataBindingRequestCode = mRequestCode;
                    com.dradania.ui.fragment.update.AppUpdateDialogViewModel viewModel = mViewModel;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        io.reactivex.subjects.Subject<java.lang.Integer> viewModelUpdateLaterButtonClickSubject = viewModel.getUpdateLaterButtonClickSubject();
                        // viewModel.updateLaterButtonClickSubject != null
                        boolean viewModelUpdateLaterButtonClickSubjectJavaLangObjectNull = false;
        
                        viewModelUpdateLaterButtonClickSubjectJavaLangObjectNull = (viewModelUpdateLaterButtonClickSubject) != (null);
                        if (viewModelUpdateLaterButtonClickSubjectJavaLangObjectNull) {
        
                            // this.viewModel.updateLaterButtonClickSubject.onNext(dataBindingRequestCode)
                            viewModelUpdateLaterButtonClickSubject.onNext(dataBindingRequestCode);
                        }
                    }
                    break;
                }
            }
    }

    @NonNull
    public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and returns the
        // binding for it.
        return DataBindingUtil.<FragmentAppUpdateDialogBinding>inflate(inflater, R.layout.fragment_app_update_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.fragment_app_update_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAppUpdateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppUpdateDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout before the constructor casts its
        // children.
        if (!"layout/fragment_app_update_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppUpdateDialogBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
