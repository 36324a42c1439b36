/*
 * Keeps an InputPassportFragment's observable strings and validation statuses in sync with the
 * passport form views, in both directions. A new view model or an observed field that reports
 * BR._all sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits, re-reads and re-registers only the parts whose bit is set, and pushes the values into
 * the views. Going the other way, four InverseBindingListeners are attached on the first pass and
 * copy each input's text back into the matching ObservableString. The apply button calls
 * onSaveClick on the current model through a reused Function0Impl.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

/**
 * Implements the abstract binding for one view model variable, with eight observed fields and ten
 * mapped views.
 */
public class MyDocumentsStatementsInputPassportFragmentBindingImpl extends MyDocumentsStatementsInputPassportFragmentBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots in the bindings array, so
     * that mapBindings puts them where the constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7, 8 and 9 line up with bindings[7], bindings[8] and bindings[9] in the
        // constructor (container, title, scroll layout).
        sViewsWithIds.put(R.id.my_documents_statements_input_passport_container, 7);
        sViewsWithIds.put(R.id.my_documents_statements_input_passport_title, 8);
        sViewsWithIds.put(R.id.my_documents_statements_input_passport_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private InverseBindingListener myDocumentsStatementsInputPassportAddressvalueAttrChanged = new InverseBindingListener() {
        // Runs when the address view reports an edit, and writes its current value into
        // viewModel.address. The write happens only when both the model and its address field are
        // non-null; otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.value
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsInputPassportAddress.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address.set((java.lang.String) callbackArg_0)
            boolean viewModelAddressSetCallbackArg_0Java = false;
            // viewModel.address
            ru.gardetra.sbis.common.util.ObservableString viewModelAddress = null;
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment viewModel = mViewModel;



            // mViewModel was copied into a local once, so a setViewModel call made during this
            // callback cannot switch models between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                viewModelAddressSetCallbackArg_0Java = viewModelAddressJavaLangObjectNull;
            }
            if (viewModelAddressSetCallbackArg_0Java) {



                // The view's CharSequence is stored as a String, which then notifies the binding
                // and can cause a rebind that writes the same value back to the view.
                viewModelAddress.set((java.lang.String) (((java.lang.String) (callbackArg_0))));
            }
        }
    };
    /**
     * Same pattern for the code view: its value goes to viewModel.code only when the model and the
     * field are both present.
     */
    private InverseBindingListener myDocumentsStatementsInputPassportCodevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.value
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsInputPassportCode.getValue();
            // localize variables for thread safety
            // viewModel.code
            ru.gardetra.sbis.common.util.ObservableString viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment viewModel = mViewModel;
            // viewModel.code.set((java.lang.String) callbackArg_0)
            boolean viewModelCodeSetCallbackArg_0Java = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                viewModelCodeSetCallbackArg_0Java = viewModelCodeJavaLangObjectNull;
            }
            if (viewModelCodeSetCallbackArg_0Java) {



                viewModelCode.set((java.lang.String) (((java.lang.String) (callbackArg_0))));
            }
        }
    };
    /**
     * Same pattern for the date view, which writes into viewModel.date.
     */
    private InverseBindingListener myDocumentsStatementsInputPassportDatevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.date.value
            //         is viewModel.date.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsInputPassportDate.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.date != null
            boolean viewModelDateJavaLangObjectNull = false;
            // viewModel.date.set((java.lang.String) callbackArg_0)
            boolean viewModelDateSetCallbackArg_0Java = false;
            // viewModel.date
            ru.gardetra.sbis.common.util.ObservableString viewModelDate = null;
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDate = viewModel.getDate();

                viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
                viewModelDateSetCallbackArg_0Java = viewModelDateJavaLangObjectNull;
            }
            if (viewModelDateSetCallbackArg_0Java) {



                viewModelDate.set((java.lang.String) (((java.lang.String) (callbackArg_0))));
            }
        }
    };
    /**
     * The series view writes into viewModel.serial; this field name differs from the view's name.
     */
    private InverseBindingListener myDocumentsStatementsInputPassportSeriesvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serial.value
            //         is viewModel.serial.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsInputPassportSeries.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment viewModel = mViewModel;
            // viewModel.serial.set((java.lang.String) callbackArg_0)
            boolean viewModelSerialSetCallbackArg_0Java = false;
            // viewModel.serial != null
            boolean viewModelSerialJavaLangObjectNull = false;
            // viewModel.serial
            ru.gardetra.sbis.common.util.ObservableString viewModelSerial = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSerial = viewModel.getSerial();

                viewModelSerialJavaLangObjectNull = (viewModelSerial) != (null);
                viewModelSerialSetCallbackArg_0Java = viewModelSerialJavaLangObjectNull;
            }
            if (viewModelSerialSetCallbackArg_0Java) {



                viewModelSerial.set((java.lang.String) (((java.lang.String) (callbackArg_0))));
            }
        }
    };
    /**
     * Created lazily on the first pass that has bit 0x100 or 0x200 set, and reused afterwards.
     * Each later pass only repoints it at the current model.
     */
    private Function0Impl onSaveClickFunction;

    /**
     * mapBindings walks the root hierarchy and fills a 10-slot array: slot 0 is the root layout,
     * slots 1–6 are the bound views and slots 7–9 come from sViewsWithIds.
     */
    public MyDocumentsStatementsInputPassportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsInputPassportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, ids 0–7, that updateRegistration and onFieldChange
        // use. The casts follow the slot layout: 1 button, 2 series, 3 address, 4 date, 5 date
        // click area, 6 code.
        super(bindingComponent, root, 8
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            , (ru.gardetra.sbis.design.view.input.mask.MaskInputView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (ru.gardetra.sbis.design.view.input.mask.MaskInputView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Once the bound views have been located, their layout tags are reset to null.
        this.myDocumentsStatementsInputPassportAddress.setTag(null);
        this.myDocumentsStatementsInputPassportApplyButton.setTag(null);
        this.myDocumentsStatementsInputPassportCode.setTag(null);
        this.myDocumentsStatementsInputPassportDate.setTag(null);
        this.myDocumentsStatementsInputPassportDateClick.setTag(null);
        this.myDocumentsStatementsInputPassportSeries.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind() or DataBindingUtil lookup on
        // that view finds this instance.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x200 alone. This is enough for a full pass
                // because every mask tested in executeBindings includes 0x200, so every block
                // runs, including the listener setup that checks only 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work means exactly one thing: a nonzero dirty
        // mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment viewModel) {
        // The field is written before the flag is set, so a rebind triggered in between already
        // sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is part of every per-field mask, so on the next pass every value is
            // re-read from the new model and each registration moves to its observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, not the view
        // order. For example, slot 0 is serial with bit 0x1, and slot 7 is address with bit 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSerial((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelAddressValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelSeriesValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelDate((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelCodeValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks serial dirty (bit 0x1) and returns true, which makes the
     * base class request a rebind; notifications for any other property id are ignored.
     */
    private boolean onChangeViewModelSerial(ru.gardetra.sbis.common.util.ObservableString ViewModelSerial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, so the next pass re-reads the address status and reapplies it to the
     * address view.
     */
    private boolean onChangeViewModelAddressValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelAddressValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, so the next pass re-reads the code text and pushes it into the code
     * view.
     */
    private boolean onChangeViewModelCode(ru.gardetra.sbis.common.util.ObservableString ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, so the next pass re-reads the date validation status.
     */
    private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, so the next pass re-reads the series validation status.
     */
    private boolean onChangeViewModelSeriesValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelSeriesValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, so the next pass re-reads the date text.
     */
    private boolean onChangeViewModelDate(ru.gardetra.sbis.common.util.ObservableString ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, so the next pass re-reads the code validation status.
     */
    private boolean onChangeViewModelCodeValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelCodeValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, so the next pass re-reads the address text.
     */
    private boolean onChangeViewModelAddress(ru.gardetra.sbis.common.util.ObservableString ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSerialValue = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelAddressValidationStatus = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelAddressValidationStatusGet = null;
        java.lang.String viewModelCodeValue = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelSeriesValidationStatus = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelSeriesValidationStatusGet = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelSerial = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelCode = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelCodeValidationStatusGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickAction = null;
        Function0Impl viewModelOnSaveClick = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelCodeValidationStatus = null;
        java.lang.String viewModelDateValue = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelAddress = null;
        java.lang.String viewModelAddressValue = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelDate = null;
        // The model is read once, so the whole pass works against the same instance even if
        // setViewModel runs at the same time.
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment viewModel = mViewModel;

        // 0x3ff covers all ten bits; any pending bit gets into the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is serial, the model bit or the initial bit. For example, if only serial
            // changed (dirty = 0x1), only this block and the series setValue below run, and the
            // other views are left alone.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serial
                        viewModelSerial = viewModel.getSerial();
                    }
                    // Called even when the observable is null, so that a listener left on a
                    // previous model's field is dropped and slot 0 follows the current one.
                    updateRegistration(0, viewModelSerial);


                    // With no model or no serial field, the value stays null and null is pushed
                    // into the series view.
                    if (viewModelSerial != null) {
                        // read viewModel.serial.value
                        viewModelSerialValue = viewModelSerial.get();
                    }
            }
            // 0x302 is the address status bit plus the model and initial bits.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressValidationStatus
                        viewModelAddressValidationStatus = viewModel.getAddressValidationStatus();
                    }
                    updateRegistration(1, viewModelAddressValidationStatus);


                    if (viewModelAddressValidationStatus != null) {
                        // read viewModel.addressValidationStatus.get()
                        viewModelAddressValidationStatusGet = viewModelAddressValidationStatus.get();
                    }
            }
            // 0x300 runs only on a new model or a full pass. onClickAction is read without
            // registration, so replacing it on the same model has no effect until the model is set
            // again.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickAction
                        viewModelOnClickAction = viewModel.getOnClickAction();
                    }
                    // read viewModel::onSaveClick
                    viewModelOnSaveClick = (((onSaveClickFunction == null) ? (onSaveClickFunction = new Function0Impl()) : onSaveClickFunction).setValue(viewModel));
            }
            // 0x304 is the code bit plus the model and initial bits; slot 2 is registered here.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(2, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.value
                        viewModelCodeValue = viewModelCode.get();
                    }
            }
            // 0x308 is the date status bit plus the model and initial bits; slot 3 is registered
            // here.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateValidationStatus
                        viewModelDateValidationStatus = viewModel.getDateValidationStatus();
                    }
                    updateRegistration(3, viewModelDateValidationStatus);


                    if (viewModelDateValidationStatus != null) {
                        // read viewModel.dateValidationStatus.get()
                        viewModelDateValidationStatusGet = viewModelDateValidationStatus.get();
                    }
            }
            // 0x310 is the series status bit plus the model and initial bits; slot 4 is registered
            // here.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seriesValidationStatus
                        viewModelSeriesValidationStatus = viewModel.getSeriesValidationStatus();
                    }
                    updateRegistration(4, viewModelSeriesValidationStatus);


                    if (viewModelSeriesValidationStatus != null) {
                        // read viewModel.seriesValidationStatus.get()
                        viewModelSeriesValidationStatusGet = viewModelSeriesValidationStatus.get();
                    }
            }
            // 0x320 is the date text bit plus the model and initial bits; slot 5 is registered
            // here.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(5, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.value
                        viewModelDateValue = viewModelDate.get();
                    }
            }
            // 0x340 is the code status bit plus the model and initial bits; slot 6 is registered
            // here.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeValidationStatus
                        viewModelCodeValidationStatus = viewModel.getCodeValidationStatus();
                    }
                    updateRegistration(6, viewModelCodeValidationStatus);


                    if (viewModelCodeValidationStatus != null) {
                        // read viewModel.codeValidationStatus.get()
                        viewModelCodeValidationStatusGet = viewModelCodeValidationStatus.get();
                    }
            }
            // 0x380 is the address text bit plus the model and initial bits; slot 7 is registered
            // here.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(7, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.value
                        viewModelAddressValue = viewModelAddress.get();
                    }
            }
        }
        // Views are written only after every value has been read, and each write uses the same
        // mask as its read block, so a value is never applied without being read in the same pass.
        if ((dirtyFlags & 0x302L) != 0) {

            myDocumentsStatementsInputPassportAddress.setValidationStatus(viewModelAddressValidationStatusGet);
        }
        // Pushes the model's address into the view; the view's own change then reaches the address
        // inverse listener.
        if ((dirtyFlags & 0x380L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(
                    this.myDocumentsStatementsInputPassportAddress
                    , (java.lang.String) (viewModelAddressValue));
        }
        // Only a full pass attaches the listeners. They read mViewModel each time they fire, so a
        // new model needs no re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(
                    this.myDocumentsStatementsInputPassportAddress
                    ,
                    (androidx.databinding.InverseBindingListener) myDocumentsStatementsInputPassportAddressvalueAttrChanged
                    );
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(
                    this.myDocumentsStatementsInputPassportCode
                    ,
                    (androidx.databinding.InverseBindingListener) myDocumentsStatementsInputPassportCodevalueAttrChanged
                    );
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(
                    this.myDocumentsStatementsInputPassportDate
                    ,
                    (androidx.databinding.InverseBindingListener) myDocumentsStatementsInputPassportDatevalueAttrChanged
                    );
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(
                    this.myDocumentsStatementsInputPassportSeries
                    ,
                    (androidx.databinding.InverseBindingListener) myDocumentsStatementsInputPassportSeriesvalueAttrChanged
                    );
        }
        // Both click targets are updated together because both depend only on the model bit and
        // the initial bit.
        if ((dirtyFlags & 0x300L) != 0) {

            // The apply button gets the reused wrapper, which forwards to onSaveClick on the model
            // captured by the last setValue.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsInputPassportApplyButton, (kotlin.jvm.functions.Function0<kotlin.Unit>) viewModelOnSaveClick);
            // The date click area gets the model's own action object directly, with no wrapper.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsInputPassportDateClick, viewModelOnClickAction);
        }
        // Applies the code validation status read under the same 0x340 mask.
        if ((dirtyFlags & 0x340L) != 0) {

            myDocumentsStatementsInputPassportCode.setValidationStatus(viewModelCodeValidationStatusGet);
        }
        // Pushes the code text into the code view.
        if ((dirtyFlags & 0x304L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(
                    this.myDocumentsStatementsInputPassportCode
                    , (java.lang.String) (viewModelCodeValue));
        }
        // Applies the date validation status.
        if ((dirtyFlags & 0x308L) != 0) {

            myDocumentsStatementsInputPassportDate.setValidationStatus(viewModelDateValidationStatusGet);
        }
        // Pushes the date text into the date view.
        if ((dirtyFlags & 0x320L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(
                    this.myDocumentsStatementsInputPassportDate
                    , (java.lang.String) (viewModelDateValue));
        }
        // Applies the series validation status.
        if ((dirtyFlags & 0x310L) != 0) {

            myDocumentsStatementsInputPassportSeries.setValidationStatus(viewModelSeriesValidationStatusGet);
        }
        // The series view is fed from viewModel.serial, the same field its inverse listener
        // writes.
        if ((dirtyFlags & 0x301L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(
                    this.myDocumentsStatementsInputPassportSeries
                    , (java.lang.String) (viewModelSerialValue));
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The model whose onSaveClick is called on invoke; it is replaced on each pass that
         * handles bit 0x100 or 0x200.
         */
        private ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can hand the result
         * straight to the button as its action.
         */
        public Function0Impl setValue(ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onSaveClick on the stored model and returns null as the Unit result.
         */
        @Override
        public kotlin.Unit invoke() {
            this.value.onSaveClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serial
        flag 1 (0x2L): viewModel.addressValidationStatus
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.dateValidationStatus
        flag 4 (0x10L): viewModel.seriesValidationStatus
        flag 5 (0x20L): viewModel.date
        flag 6 (0x40L): viewModel.codeValidationStatus
        flag 7 (0x80L): viewModel.address
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
