/*
 * Binds an INN entry screen. A number input is two-way bound to the view model's inn LiveData, and
 * it also takes the validation status and three handlers from the view model. Flags record what
 * changed: 0x1 validation status, 0x2 inn, 0x4 view model, 0x8 full pass. executeBindings uses
 * masks to decide which group to read again, re-subscribing to each LiveData it reads. User edits
 * flow back through the inverse listener into inn; that LiveData change sets 0x2, and a later pass
 * writes the value to the input again.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.gardetra.sbis.certificate.request.impl.BR;

public class CertreqInnBindingImpl extends CertreqInnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener certificateRequestInnInputandroidValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inn.getValue()
            //         is viewModel.inn.setValue((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = certificateRequestInnInput.getValue();
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel viewModel = mViewModel;
            // viewModel.inn
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInn = null;

            // mViewModel is read when the edit happens, so the listener follows whichever view
            // model is set at that time. If the view model or inn is null, the edit is dropped.
            if (viewModel != null) {
                viewModelInn = viewModel.getInn();
                if (viewModelInn != null) {
                    // The cast requires the input's getValue to return a String or null.
                    viewModelInn.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public CertreqInnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the ImageButton, and 2 is the
        // NumberInputView. The last two are handed to the superclass, which holds them as fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CertreqInnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields: 0 is validationStatus and 1 is inn, matching onFieldChange
        // and the updateLiveDataRegistration ids.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (ru.gardetra.sbis.design.view.input.number.NumberInputView) bindings[2]
            );
        this.certificateRequestCreateToolbarProgress.setTag(null);
        this.certificateRequestInnInput.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask in executeBindings (0xe, 0xd, 0xc, 0x8), so a
                // full pass rebuilds all bindings and attaches the inverse listener.
                mDirtyFlags = 0x8L;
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
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xe, 0xd and 0xc, so a new view model refreshes inn, the
            // validation status and the handlers. It does not match 0x8, so the listener is not
            // attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for validation status, 1
        // for inn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidationStatus((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelInn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        // LiveData changes are reported with BR._all; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel viewModel = mViewModel;
        // viewModel.inn
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInn = null;
        // viewModel.inn.getValue()
        java.lang.String viewModelInnGetValue = null;
        // viewModel.onAcceptClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnAcceptClick = null;
        // viewModel.validationStatus
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        // viewModel.onImeActionClick
        kotlin.jvm.functions.Function3<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.Integer, android.view.KeyEvent, java.lang.Boolean> viewModelOnImeActionClick = null;
        // viewModel.onFindOutClick
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelOnFindOutClick = null;
        // viewModel.validationStatus.getValue()
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;

        // 0xe combines inn (0x2), view model (0x4) and full (0x8). For example, a change in
        // validation status alone (0x1) skips this block and leaves the input text untouched.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.inn
                    viewModelInn = viewModel.getInn();
                }
                // Registration runs even for null, so switching view models drops the subscription
                // to the old inn LiveData.
                updateLiveDataRegistration(1, viewModelInn);


                if (viewModelInn != null) {
                    // read viewModel.inn.getValue()
                    viewModelInnGetValue = viewModelInn.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.validationStatus
                    viewModelValidationStatus = viewModel.getValidationStatus();
                }
                // Local field 0 is moved to the current validationStatus only when the status, the
                // view model or a full pass is dirty (mask 0xd).
                updateLiveDataRegistration(0, viewModelValidationStatus);


                if (viewModelValidationStatus != null) {
                    // read viewModel.validationStatus.getValue()
                    viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                }
        }
        // The handlers are plain getters and are not observed, so only a view model change or a
        // full pass (0xc) reads them again. A null view model leaves all three null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onFindOutClick
                    viewModelOnFindOutClick = viewModel.getOnFindOutClick();
                    // read viewModel.onImeActionClick
                    viewModelOnImeActionClick = viewModel.getOnImeActionClick();
                    // read viewModel.onAcceptClick
                    viewModelOnAcceptClick = viewModel.getOnAcceptClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // All three handlers are applied together under 0xc, so with a null view model each
            // setter receives null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.certificateRequestCreateToolbarProgress, viewModelOnAcceptClick);
            this.certificateRequestInnInput.setOnEditorActionListener(viewModelOnImeActionClick);
            this.certificateRequestInnInput.setOnLinkClickListener(viewModelOnFindOutClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.certificateRequestInnInput.setValidationStatus(viewModelValidationStatusGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // On an inn-only change (0x2), this is the only setter that runs, pushing the new text
            // into the input.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.certificateRequestInnInput, viewModelInnGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on full passes, so the listener is attached once per invalidateAll
            // and not on every view model change.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.certificateRequestInnInput, certificateRequestInnInputandroidValueAttrChanged);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validationStatus
        flag 1 (0x2L): viewModel.inn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
