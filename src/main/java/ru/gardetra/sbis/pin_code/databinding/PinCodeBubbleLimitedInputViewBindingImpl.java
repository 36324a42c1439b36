/*
 * Keeps a BubbleLimitedInputView inside a TextInputLayout in two-way sync with PinCodeViewModel:
 * executeBindings pushes the hint, input mode, code length, confirm action and current digits into
 * the field, and an inverse listener writes each edit back into viewModel.digits. Three dirty bits
 * decide what a pass redoes: 0x1 when the digits LiveData changes (reported through
 * onFieldChange), 0x2 when setViewModel is called and 0x4 on invalidateAll. The digits LiveData is
 * observed in field slot 0 and re-registered on every pass, so the observer follows the current
 * view model.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.pin_code.BR;

public class PinCodeBubbleLimitedInputViewBindingImpl extends PinCodeBubbleLimitedInputViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener pinCodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in pinCodeEditText once executeBindings has installed this
        // listener, and reads the field's text as a String.
        @Override
        public void onChange() {
            // Inverse of viewModel.digits.getValue()
            //         is viewModel.digits.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinCodeEditText);
            // localize variables for thread safety
            // viewModel.digits
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDigits = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.digits.setValue((java.lang.String) callbackArg_0)
            boolean viewModelDigitsJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.pin_code.PinCodeViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, and both it and its digits LiveData are
            // checked for null, so with either missing the edit is dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDigits = viewModel.getDigits();

                viewModelDigitsJavaLangObjectNull = (viewModelDigits) != (null);
                if (viewModelDigitsJavaLangObjectNull) {




                    // Observers of digits, including this binding's slot 0 observer, are then
                    // notified; that marks bit 0x1 and schedules a rebind, and
                    // TextViewBindingAdapter.setText skips equal text, so the edit does not loop
                    // back into the field.
                    viewModelDigits.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set so hasPendingBindings is true until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Cached wrapper that is reused on every pass, so only the view model it holds changes between
     * rebinds.
     */
    @Nullable
    private Function0Impl mViewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0;

    public PinCodeBubbleLimitedInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's two views: slot 0 is the TextInputLayout root and slot 1 the input
        // field; the super call reserves one observed field slot for digits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PinCodeBubbleLimitedInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.pin_code.view.BubbleLimitedInputView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.pinCodeEditText.setTag(null);
        this.pinCodeEditTextLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask in executeBindings, so a full pass also runs the
                // one-time text watcher installation.
                mDirtyFlags = 0x4L;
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
            // Bit 0x2 makes the next pass re-read all view model properties, not only the digits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDigits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDigits(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDigits, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true lets the base class schedule
        // a rebind.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ru.gardetra.sbis.pin_code.PinCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelDigitsGetValue = null;
        java.lang.String viewModelInputHint = null;
        boolean viewModelMaskedCode = false;
        boolean viewModelNumericKeyboard = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDigits = null;
        int viewModelCodeLength = 0;
        Function0Impl viewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a digits-only change gives flags 0x1, and 0x1 & 0x6 is 0, so these
            // properties are not read and the hint, listener and input-type updates below are
            // skipped too.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.inputHint
                viewModelInputHint = viewModel.getInputHint();
                // read viewModel.maskedCode
                viewModelMaskedCode = viewModel.isMaskedCode();
                // read viewModel.numericKeyboard
                viewModelNumericKeyboard = viewModel.isNumericKeyboard();
                // read viewModel.codeLength
                viewModelCodeLength = viewModel.getCodeLength();
                // read viewModel.codeInputConfirmAction
                viewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0 = (((mViewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0 == null) ? (mViewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0).setValue(viewModel));
            }
            // read viewModel.digits
            viewModelDigits = viewModel != null ? viewModel.getDigits() : null;
            // Observes the current digits LiveData in slot 0; with no view model, null is passed.
            updateLiveDataRegistration(0, viewModelDigits);


            // read viewModel.digits.getValue()
            viewModelDigitsGetValue = viewModelDigits != null ? viewModelDigits.getValue() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.pinCodeEditText.setHint(viewModelInputHint);
            // With a null view model the wrapper variable stays null, so the field receives a null
            // listener.
            this.pinCodeEditText.setMaxLengthReachedListener(viewModelCodeInputConfirmActionKotlinJvmFunctionsFunction0);
            ru.gardetra.sbis.pin_code.util.BindingAdaptersKt.setInputTypeAndMaxLength(this.pinCodeEditText,
                viewModelMaskedCode,
                viewModelNumericKeyboard,
                viewModelCodeLength
            );
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.pinCodeEditText, viewModelDigitsGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a pass that has bit 0x4, which is the first pass after
            // construction or after invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.pinCodeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinCodeEditTextandroidTextAttrChanged);
        }
    }
    // Wraps viewModel.codeInputConfirmAction as a Kotlin function; setValue yields null when there is no view model.
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.pin_code.PinCodeViewModel value;
        /**
         * Returns null for a null view model, so the caller passes no listener; otherwise it
         * returns this same instance.
         */
        public Function0Impl setValue(ru.gardetra.sbis.pin_code.PinCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Delegates to codeInputConfirmAction on the view model stored by the last setValue.
            this.value.codeInputConfirmAction();
            return null;
        }
    }
}
