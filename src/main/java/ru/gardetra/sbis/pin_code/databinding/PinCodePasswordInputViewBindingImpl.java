/*
 * Binds a PasswordInputView to a PinCodeViewModel in both directions. setViewModel, invalidateAll
 * and changes to the observed digits LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and pushes the view model's hint, code
 * length, digits and confirm action into the view. Text typed into the view flows back through the
 * inverse listener, which writes it into viewModel.digits. Which view properties get refreshed
 * depends on which bits were set.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.design.view.input.password.PasswordInputView;
import ru.gardetra.sbis.pin_code.BR;
import ru.gardetra.sbis.pin_code.PinCodeViewModel;
import ru.gardetra.sbis.pin_code.util.BindingAdaptersKt;

public class PinCodePasswordInputViewBindingImpl extends PinCodePasswordInputViewBinding {

    /**
     * Both tables are null because this layout has no included layouts and no extra views with
     * ids, so mapBindings only collects the single bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private PinCodePasswordInputViewBindingImpl.Function0Impl mViewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0;
    /**
     * Passed to the text adapter together with the digits. When the view reports a text change, it
     * copies BindingAdaptersKt.getText of the view into viewModel.digits. If no view model or no
     * digits LiveData is set, the edit is not stored anywhere.
     */
    @Nullable
    private InverseBindingListener pinCodePasswordInputViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digits.getValue()
            //         is viewModel.digits.setValue(callbackArg_0)
            String viewModelDigitsGetValue = BindingAdaptersKt.getText(pinCodePasswordInputView);
            // viewModel
            PinCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.digits
                MutableLiveData<String> viewModelDigits = viewModel.getDigits();
                if (viewModelDigits != null) {
                    // viewModel.digits.setValue(callbackArg_0)
                    viewModelDigits.setValue(viewModelDigitsGetValue);
                }
            }
        }
    };

    public PinCodePasswordInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of views to collect, and the resulting array's slot 0 holds the root
        // PasswordInputView cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PinCodePasswordInputViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed fields, matching the single registration slot
        // 0 used for the digits LiveData.
        super(
                bindingComponent,
                root,
                1
                ,(PasswordInputView) bindings[0]
        );
        // Clears the tag the layout put on the view, and setRootTag then links the root to this
        // binding before the first full rebind is scheduled.
        this.pinCodePasswordInputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is included in both masks tested by executeBindings (4 & 0x6 = 4 and 4
                // & 0x7 = 4), so an invalidate refreshes hint, length and text together.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; this binding has no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // non-PinCodeViewModel value fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PinCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PinCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, which selects hint, code length and text
            // for the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of the binding itself, while requestRebind
        // schedules executeBindings for the view.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the digits LiveData registered in executeBindings; no other slot exists,
            // so every other id returns false.
            case 0 :
                return onChangeViewModelDigits(((MutableLiveData<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDigits(MutableLiveData<String> ViewModelDigits, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id returns false and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means changes that arrive while binding
        // runs set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelInputHint = null;
        int viewModelCodeLength = 0;
        PinCodeViewModel viewModel = mViewModel;
        String viewModelDigitsGetValue = null;
        String javaLangStringViewModelDigitsGetValue = null;
        PinCodePasswordInputViewBindingImpl.Function0Impl viewModelCodeInputConfirmAction = null;
        LiveData<String> viewModelDigits = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Hint and length are read only when bit 0x2 or 0x4 is set. For example, a digits-only
            // change with flags 0x1 gives 0x1 & 0x6 = 0, so only the text is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With no view model, the hint stays null and the length stays 0, and those
                    // defaults are still written to the view below.
                    if (viewModel != null) {
                        // read viewModel.inputHint
                        viewModelInputHint = viewModel.getInputHint();
                        // read viewModel.codeLength
                        viewModelCodeLength = viewModel.getCodeLength();
                    }
            }
            // One Function0Impl per binding is created lazily and reused, repointed at the current
            // view model on each pass.
            if (viewModel != null) {
                // read viewModel::codeInputConfirmAction
                viewModelCodeInputConfirmAction = (((mViewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0 == null) ? (mViewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0 = new PinCodePasswordInputViewBindingImpl.Function0Impl()) : mViewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0).setValue(viewModel));
                // read viewModel.digits
                viewModelDigits = viewModel.getDigits();
            }

            // Moves observation in slot 0 to the current digits LiveData, or drops it when that is
            // null, so later digits changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelDigits);


            if (viewModelDigits != null) {
                // read viewModel.digits.getValue()
                viewModelDigitsGetValue = viewModelDigits.getValue();
            }
            // This stays null when there is no view model, no digits LiveData or no value in it,
            // and null is then passed to the adapter.
            javaLangStringViewModelDigitsGetValue = viewModelDigitsGetValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.pinCodePasswordInputView.setPlaceholder(viewModelInputHint);
            this.pinCodePasswordInputView.setMaxLength(viewModelCodeLength);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text, the inverse listener and the confirm action go to the adapter in one call,
            // so they are always applied together.
            BindingAdaptersKt.text(this.pinCodePasswordInputView, javaLangStringViewModelDigitsGetValue, pinCodePasswordInputViewAttrChanged, viewModelCodeInputConfirmAction);
        }
    }
    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        /**
         * The view model that invoke calls; it is replaced on each rebind through setValue.
         */
        private PinCodeViewModel value;
        public PinCodePasswordInputViewBindingImpl.Function0Impl setValue(PinCodeViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the adapter receives no action rather than a
            // callback with nothing to call.
            return ((this.value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            // Forwards to the stored view model's codeInputConfirmAction and returns null for the
            // Unit result.
            value.codeInputConfirmAction();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.digits
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
