/*
 * Drives the pin code fragment screen from PinCodeViewModel: four LiveData values (time,
 * timerVisible, progressVisible, retryBtnVisible) are observed, description and retryAction are
 * read directly, and the results go to the comment text, the retry button, the content and
 * progress visibility, and the timer. Six dirty bits record what changed: 0x1 to 0x8 for the four
 * LiveData slots in that order, 0x10 for setViewModel and 0x20 for invalidateAll. Each view update
 * in executeBindings runs only when its mask overlaps the flags, and at the end of every pass the
 * binding of the layout inflated from layoutStub is rebound as well, if it exists.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.pin_code.BR;

public class PinCodeFragmentBindingImpl extends PinCodeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get indices 6 to 10 here; indices 0 to 5 go
     * to the root and the five views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ru.gardetra.sbis.pin_code.R.id.pin_code_layout, 6);
        sViewsWithIds.put(ru.gardetra.sbis.pin_code.R.id.layout_input_view, 7);
        sViewsWithIds.put(ru.gardetra.sbis.pin_code.R.id.layout_stub, 8);
        sViewsWithIds.put(ru.gardetra.sbis.pin_code.R.id.pin_code_period, 9);
        sViewsWithIds.put(ru.gardetra.sbis.pin_code.R.id.pin_code_custom_link_button, 10);
    }
    /**
     * The root FrameLayout at index 0; it is kept only so its binding tag can be cleared, as the
     * base class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;
    /**
     * Cached retry wrapper reused across passes, so only the view model inside it changes.
     */
    @Nullable
    private Function0Impl mViewModelRetryActionKotlinJvmFunctionsFunction0;

    public PinCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the six bound views plus the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PinCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observer slot per LiveData: 0 time, 1 timerVisible, 2 progressVisible, 3
        // retryBtnVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // Links the stub to this binding so the stub's binding, once it exists, is rebound at the
        // end of executeBindings.
        this.layoutStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinCodeComment.setTag(null);
        this.pinCodeContent.setTag(null);
        this.pinCodeProgressBar.setTag(null);
        this.pinCodeRetry.setTag(null);
        this.pinCodeTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings, so a full pass updates every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.pin_code.PinCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.pin_code.PinCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings also includes 0x10, so a new view model refreshes
            // every view as well.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelTimerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRetryBtnVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelTime, int fieldId) {
        // Each LiveData handler sets only its own bit, so a change in time (0x1) redraws only the
        // timer text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryBtnVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRetryBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during the pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ru.gardetra.sbis.pin_code.PinCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        java.lang.Long viewModelTimeGetValue = null;
        long viewModelTimeJavaLangObjectNull = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelTime = null;
        boolean viewModelTimerVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTimerVisible1 = null;
        java.lang.Boolean viewModelTimerVisibleGetValue = null;
        Function0Impl viewModelRetryActionKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgressVisible = null;
        boolean viewModelProgressVisibleValue = false;
        java.lang.Boolean viewModelProgressVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRetryBtnVisible = null;
        boolean viewModelRetryBtnVisibleValue = false;
        boolean viewModelProgressVisibleValueForPinCodeContentBooleanTrueViewVISIBLEViewGONE = false;
        java.lang.Boolean viewModelRetryBtnVisibleGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a time change gives flags 0x1; 0x1 & 0x31 is nonzero, so time is re-read
            // and re-registered, while 0x1 & 0x32, 0x34, 0x38 and 0x30 are all 0, so those values
            // keep their defaults and their view updates are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.time
                    viewModelTime = viewModel != null ? viewModel.getTime() : null;
                    updateLiveDataRegistration(0, viewModelTime);


                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime != null ? viewModelTime.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.time.getValue())
                    viewModelTimeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.timerVisible
                    viewModelTimerVisible1 = viewModel != null ? viewModel.getTimerVisible() : null;
                    updateLiveDataRegistration(1, viewModelTimerVisible1);


                    // read viewModel.timerVisible.getValue()
                    viewModelTimerVisibleGetValue = viewModelTimerVisible1 != null ? viewModelTimerVisible1.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timerVisible.getValue())
                    viewModelTimerVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerVisibleGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel != null ? viewModel.getProgressVisible() : null;
                    updateLiveDataRegistration(2, viewModelProgressVisible);


                    // read viewModel.progressVisible.getValue()
                    viewModelProgressVisibleGetValue = viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisible.getValue())
                    viewModelProgressVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibleGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.progressVisible.getValue())
                    viewModelProgressVisibleValueForPinCodeContentBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelProgressVisibleValue);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.retryBtnVisible
                        viewModelRetryBtnVisible = viewModel != null ? viewModel.getRetryBtnVisible() : null;
                        updateLiveDataRegistration(3, viewModelRetryBtnVisible);


                        // read viewModel.retryBtnVisible.getValue()
                        viewModelRetryBtnVisibleGetValue = viewModelRetryBtnVisible != null ? viewModelRetryBtnVisible.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryBtnVisible.getValue())
                        viewModelRetryBtnVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryBtnVisibleGetValue);
                }
                if ((dirtyFlags & 0x30L) != 0) {


                        // A null view model leaves description and the retry wrapper null, so null
                        // text and a null click action are applied.
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                            // read viewModel.retryAction
                            viewModelRetryActionKotlinJvmFunctionsFunction0 = (((mViewModelRetryActionKotlinJvmFunctionsFunction0 == null) ? (mViewModelRetryActionKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelRetryActionKotlinJvmFunctionsFunction0).setValue(viewModel));
                        }
                }
            }
            // Runs only on setViewModel or invalidateAll, because description and retryAction are
            // plain properties with no observer.
            if ((dirtyFlags & 0x30L) != 0) {
                this.pinCodeComment.setText(viewModelDescription);
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.pinCodeRetry, viewModelRetryActionKotlinJvmFunctionsFunction0);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.pinCodeContent, viewModelProgressVisibleValueForPinCodeContentBooleanTrueViewVISIBLEViewGONE);
                ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.pinCodeProgressBar, viewModelProgressVisibleValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.pinCodeRetry, viewModelRetryBtnVisibleValue);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Gets the unboxed time value, which is 0 when the LiveData or its value is
                // missing.
                ru.gardetra.sbis.pin_code.util.BindingAdaptersKt.time(this.pinCodeTimer, viewModelTimeJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.pinCodeTimer, viewModelTimerVisible);
            }
        // This check ignores the dirty flags, so the stub's binding is rebound on every pass once
        // the stub has been inflated.
        if (layoutStub.getBinding() != null) {
            executeBindingsOn(layoutStub.getBinding());
        }
    }
    // Wraps viewModel.retryAction as a Kotlin function; setValue yields null when there is no view model.
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.pin_code.PinCodeViewModel value;
        /**
         * Returns null for a null view model, so the retry button receives no action; otherwise it
         * returns this same instance.
         */
        public Function0Impl setValue(ru.gardetra.sbis.pin_code.PinCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Delegates to retryAction on the view model stored by the last setValue.
            this.value.retryAction();
            return null;
        }
    }
}
