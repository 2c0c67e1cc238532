/*
 * Binds the capture-photo layout to a CapturePhotoViewModel, a crop-shape number and a button
 * label. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and clears them under the lock, and it updates only the
 * views whose mask matches. The view model's photo observable becomes LiveData through
 * BindingUtil, is observed as local field 0, and its latest bytes are shown in photoImageView. The
 * three button clicks go through numbered callbacks into _internalCallbackOnClick, which pushes
 * events into the view model's subjects.
 */
package com.dradania.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dradania.R;
import com.dradania.core.util.BindingAdapterUtil;
import com.dradania.core.util.BindingUtil;
import com.dradania.ui.activity.capture.CapturePhotoViewModel;
import com.dradania.ui.view.CircleOverlayView;
import com.dradania.ui.view.RectangleOverlayView;
import com.otaliastudios.cameraview.CameraView;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

public class ActivityCapturePhotoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get indices 9 to 14, after the tagged
        // views at 0 to 8, so mapBindings can place all 15 views in one array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomPoweredByYotiGuideline, 9);
        sViewsWithIds.put(R.id.viewSwitcher, 10);
        sViewsWithIds.put(R.id.bottomTakePhotoButtonGuideline, 11);
        sViewsWithIds.put(R.id.cameraView, 12);
        sViewsWithIds.put(R.id.bottomCircleImageButtonsGuideline, 13);
        sViewsWithIds.put(R.id.questionTextView, 14);
    }

    @NonNull
    public final Guideline bottomCircleImageButtonsGuideline;
    @NonNull
    public final Guideline bottomPoweredByYotiGuideline;
    @NonNull
    public final Guideline bottomTakePhotoButtonGuideline;
    // views
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageButton confirmImageButton;
    @NonNull
    public final ImageView photoImageView;
    // variables
    @Nullable
    private Integer mCropShape;
    @Nullable
    private String mTakePhotoButtonText;
    @Nullable
    private CapturePhotoViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CircleOverlayView mboundView1;
    @NonNull
    private final RectangleOverlayView mboundView2;
    @NonNull
    private final Button mboundView3;
    @Nullable
    private final View.OnClickListener mCallback6;
    @NonNull
    private final CircleOverlayView mboundView5;
    @NonNull
    private final RectangleOverlayView mboundView6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @NonNull
    public final TextView questionTextView;
    @NonNull
    public final ImageButton retakePhotoImageButton;
    @NonNull
    public final ViewSwitcher viewSwitcher;
    /**
     * Bits: 0x1 is a photo LiveData change, 0x2 is cropShape, 0x4 is the button text, 0x8 is the
     * view model and 0x10 is a full rebind. The starting value of -1 marks every bit, and the
     * constructor's invalidateAll then replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCapturePhotoBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // The last argument reserves one observable local field, which is the photo LiveData
        // registered as id 0 in executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds);
        this.bottomCircleImageButtonsGuideline = (Guideline) bindings[13];
        this.bottomPoweredByYotiGuideline = (Guideline) bindings[9];
        this.bottomTakePhotoButtonGuideline = (Guideline) bindings[11];
        this.cameraView = (CameraView) bindings[12];
        this.confirmImageButton = (ImageButton) bindings[7];
        // mapBindings finds indices 0 to 8 by their tags, and each of those tags is set to null
        // once it has been read.
        this.confirmImageButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleOverlayView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RectangleOverlayView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CircleOverlayView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RectangleOverlayView) bindings[6];
        this.mboundView6.setTag(null);
        this.photoImageView = (ImageView) bindings[4];
        this.photoImageView.setTag(null);
        this.questionTextView = (TextView) bindings[14];
        this.retakePhotoImageButton = (ImageButton) bindings[8];
        this.retakePhotoImageButton.setTag(null);
        this.viewSwitcher = (ViewSwitcher) bindings[10];
        setRootTag(root);
        // listeners
        this.mCallback6 = new OnClickListener(this, 3);
        this.mCallback5 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 1);
        // A full first pass is required because the click listeners are attached only when bit
        // 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because 0x10 is in every mask in
            // executeBindings and the other bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1, 3 and 4 select the three variables. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setCropShape((Integer) variable);
        } else if (3 == variableId) {
            setTakePhotoButtonText((String) variable);
        } else if (4 == variableId) {
            setViewModel((CapturePhotoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: this sets bit 0x2. In the next pass 0x2 & 0x12 is non-zero, so the overlays update,
     * while 0x2 & 0x19 is zero, so the photo is left alone.
     */
    public void setCropShape(@Nullable Integer CropShape) {
        this.mCropShape = CropShape;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Integer getCropShape() {
        return mCropShape;
    }

    public void setTakePhotoButtonText(@Nullable String TakePhotoButtonText) {
        this.mTakePhotoButtonText = TakePhotoButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public String getTakePhotoButtonText() {
        return mTakePhotoButtonText;
    }

    /**
     * Bit 0x8 falls only under the 0x19 mask, so the photo LiveData is fetched again. Click
     * callbacks read mViewModel at click time and need no rebind.
     */
    public void setViewModel(@Nullable CapturePhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public CapturePhotoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the photo LiveData, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLiveDataByteViewModelPhotoObservableToBULiveDataContext((LiveData<byte[]>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveDataByteViewModelPhotoObservableToBULiveDataContext(LiveData<byte[]> LiveData, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the base class schedule a
        // rebind, and that pass sees bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass marks bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Integer cropShape = mCropShape;
        final String takePhotoButtonText = mTakePhotoButtonText;
        Observable<byte[]> photoObservable = null;
        final CapturePhotoViewModel viewModel = mViewModel;
        final LiveData<byte[]> bULiveDataContext;
        byte[] liveDataByteViewModelPhotoGetValue = null;
        boolean cropShapeCircleCropShapeRectangle = false;
        boolean cropShapeCircle = false;

        // A cropShape of 0 sets cropShapeCircle and 1 sets cropShapeCircleCropShapeRectangle. Null
        // or any other value leaves both false.
        if ((dirtyFlags & 0x12L) != 0) {
            if (cropShape != null) {
                cropShapeCircle = cropShape.equals(0);
                cropShapeCircleCropShapeRectangle = cropShape.equals(1);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                photoObservable = viewModel.getPhotoObservable();
            }
            // BindingUtil caches the LiveData per owner and observable, so repeat passes get the
            // same instance. The root's context must be a LifecycleOwner, or this throws
            // IllegalArgumentException. A null view model or observable gives null, which drops
            // the registration and clears the image.
            bULiveDataContext = photoObservable == null ? null : photoObservable.to(BindingUtil.<byte[]>liveData(getRoot().getContext()));
            updateLiveDataRegistration(0, bULiveDataContext);
            // getValue stays null until the LiveData has received an item, and that shows as an
            // empty image.
            liveDataByteViewModelPhotoGetValue = bULiveDataContext == null ? null : bULiveDataContext.getValue();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners never change, so they are attached only on a full rebind.
            this.confirmImageButton.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback4);
            this.retakePhotoImageButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With cropShape 1, mboundView1 and mboundView5 are VISIBLE and mboundView2 and
            // mboundView6 are GONE. With 0 it is the reverse, and any other value makes all four
            // GONE.
            BindingAdapterUtil.setViewVisibleOrGone(this.mboundView1, cropShapeCircleCropShapeRectangle);
            BindingAdapterUtil.setViewVisibleOrGone(this.mboundView2, cropShapeCircle);
            BindingAdapterUtil.setViewVisibleOrGone(this.mboundView5, cropShapeCircleCropShapeRectangle);
            BindingAdapterUtil.setViewVisibleOrGone(this.mboundView6, cropShapeCircle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, takePhotoButtonText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapterUtil.setImageViewSource(this.photoImageView, liveDataByteViewModelPhotoGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0,
                                               View callbackArg_1) {
        Integer cropShape;
        Boolean viewModelTakePhotoEnabledObservable;
        boolean viewModelConfirmPhotoEnabledObservable;
        Subject<Object> takePhotoButtonLiveDataBinder;
        boolean viewModel;
        CapturePhotoViewModel viewModel1;
        Subject<Integer> confirmPhotoButtonLiveDataBinderBULiveDataContext;
        // The id comes from whichever callback fired. A null view model or subject makes the click
        // do nothing, and the boolean locals only hold those null checks.
        switch (callbackArg_0) {
            case 1:

                viewModel1 = mViewModel;
                viewModel = viewModel1 != null;
                if (viewModel) {
                    takePhotoButtonLiveDataBinder = viewModel1.getTakePhotoButtonClickSubject();
                    viewModelConfirmPhotoEnabledObservable = takePhotoButtonLiveDataBinder != null;
                    if (viewModelConfirmPhotoEnabledObservable) {
                        BindingUtil.newObject();
                        // This subject carries no data, so a fresh Object serves as the event.
                        takePhotoButtonLiveDataBinder.onNext(BindingUtil.newObject());
                    }
                }
                break;
            case 2:

                cropShape = mCropShape;
                viewModel1 = mViewModel;
                viewModel = viewModel1 != null;
                if (viewModel) {
                    confirmPhotoButtonLiveDataBinderBULiveDataContext = viewModel1.getConfirmPhotoButtonClickSubject();
                    viewModelTakePhotoEnabledObservable = confirmPhotoButtonLiveDataBinderBULiveDataContext != null;
                    if (viewModelTakePhotoEnabledObservable) {
                        // The confirm event carries the crop shape as it is at click time, which
                        // is null if setCropShape was never called.
                        confirmPhotoButtonLiveDataBinderBULiveDataContext.onNext(cropShape);
                    }
                }
                break;
            case 3:

                viewModel1 = mViewModel;
                viewModel = viewModel1 != null;
                if (viewModel) {
                    takePhotoButtonLiveDataBinder = viewModel1.getRetakePhotoButtonClickSubject();
                    viewModelConfirmPhotoEnabledObservable = takePhotoButtonLiveDataBinder != null;
                    if (viewModelConfirmPhotoEnabledObservable) {
                        BindingUtil.newObject();
                        takePhotoButtonLiveDataBinder.onNext(BindingUtil.newObject());
                    }
                }
                break;
        }
    }

    @NonNull
    public static ActivityCapturePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // With a parent argument, inflation goes through DataBindingUtil, which returns the
        // binding for this layout. The overloads without one inflate the layout detached and pass
        // it to bind.
        return inflate(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    public static ActivityCapturePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCapturePhotoBinding>inflate(inflater,
                R.layout.activity_capture_photo,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static ActivityCapturePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCapturePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Because the parent is null, no parent layout params are applied to the root view.
        return bind(inflater.inflate(R.layout.activity_capture_photo, null, false), component);
    }

    @NonNull
    public static ActivityCapturePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCapturePhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout tag, so a view inflated from any other layout fails with
        // RuntimeException.
        if (!"layout/activity_capture_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCapturePhotoBinding(component, view);
    }
}
