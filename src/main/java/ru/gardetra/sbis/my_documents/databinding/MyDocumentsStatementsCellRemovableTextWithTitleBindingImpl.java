/*
 * Binds a titled removable text row to a RemovableTextWithTitleCell in both directions. Four
 * observable fields of the cell occupy slots 0 to 3: input visibility, text, validation status and
 * read-only. A change in one reaches onFieldChange, which sets that slot's bit and asks for a
 * rebind; a new cell sets 0x10 and invalidateAll sets 0x20. executeBindings snapshots and clears
 * the bits, rereads only the properties whose masks match, re-registers those observables, and
 * applies the matching view updates. Title, placeholder, dash visibility, paddings and the remove
 * action come from the cell's config and onCloseClick, so they refresh only with bits 0x10 or
 * 0x20. Edits in the input return to the cell's text through the inverse listener.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableTextWithTitleCell;

public class MyDocumentsStatementsCellRemovableTextWithTitleBindingImpl extends MyDocumentsStatementsCellRemovableTextWithTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The input calls this listener on value changes, and executeBindings installs it only on the
     * 0x20 pass. It copies the input's current value into viewModel.text and does nothing when the
     * cell or its text field is null.
     */
    private InverseBindingListener myDocumentsStatementsCellCheckboxWithInputTextInputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            CharSequence callbackArg_0 = myDocumentsStatementsCellCheckboxWithInputTextInput.getValue();
            // viewModel
            RemovableTextWithTitleCell viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            ObservableString viewModelText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                if (viewModelText != null) {
                    // The set notifies slot 1, so bit 0x2 gets set and the following pass hands
                    // the same string back to the input through setValue.
                    viewModelText.set((java.lang.String) (((java.lang.CharSequence) (callbackArg_0))));
                }
            }
        }
    };

    public MyDocumentsStatementsCellRemovableTextWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views fill bindings[0] to bindings[4], while the private constructor
        // reserves only four observable slots; the two counts are independent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellRemovableTextWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by tag index: 4 input, 1 dash, 0 root layout, 3 remove, 2 title.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.myDocumentsStatementsCellCheckboxWithInputTextInput.setTag(null);
        this.myDocumentsStatementsCellRemovableTextWithTitleDash.setTag(null);
        this.myDocumentsStatementsCellRemovableTextWithTitleLayout.setTag(null);
        this.myDocumentsStatementsCellRemovableTextWithTitleRemove.setTag(null);
        this.myDocumentsStatementsCellRemovableTextWithTitleTitle.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the listener, the icon and the empty-cell defaults reach
        // the views before any cell is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested by executeBindings, so this one bit forces each
                // read and write. Assigning it also replaces the all-ones start value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((RemovableTextWithTitleCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RemovableTextWithTitleCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask, so a new cell rereads all properties and moves each
            // registration to the new cell's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 isInputFieldVisible, 1 text, 2
        // textValidationStatus, 3 readOnly. Any other slot returns false, and a true result makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInputFieldVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelTextValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelReadOnly((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInputFieldVisible(ObservableField<java.lang.Boolean> ViewModelIsInputFieldVisible, int fieldId) {
        // Only BR._all counts, which ObservableField reports when its value is set. Bit 0x1 then
        // reaches just the 0x31 block, which toggles the input's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableString ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the text read and setValue, so an edit leaves title,
                    // placeholder and paddings alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(ObservableField<ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 updates the input's read-only state and the remove control's
                    // visibility together, since both come from the same read.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        // Holds the ObservableField returned by isInputFieldVisible(). Its value goes into
        // viewModelIsInputFieldVisibleGetJavaLangObjectNull and, once unboxed, into the boolean
        // passed to visibleOrGone; the readOnly and validation locals follow the same pattern.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInputFieldVisibleGet = null;
        java.lang.Boolean viewModelIsInputFieldVisibleGetJavaLangObjectNull = null;
        boolean viewModelConfigHasDash = false;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnlyGet = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGetJavaLangObjectNull = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelText = null;
        java.lang.String viewModelConfigPlaceholder = null;
        java.lang.String viewModelTextGetJavaLangObjectNull = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableTextWithTitleCell viewModel = mViewModel;
        boolean notViewModelReadOnlyGetBoolean = false;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableTextWithTitleCell.Config viewModelConfig = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputFieldVisibleGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        boolean viewModelReadOnlyGetBoolean = false;
        java.lang.Boolean viewModelReadOnlyGetJavaLangObjectNull = null;

        // Example: a change to isInputFieldVisible leaves flags at 0x1, so this test passes while
        // 0x32, 0x34, 0x30 and 0x38 all give 0 and their blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isInputFieldVisible
                    viewModelIsInputFieldVisibleGet = viewModel.isInputFieldVisible();
                }
                // Runs even with a null cell: registering null drops the listener on the old
                // cell's field, so a replaced cell can no longer dirty this binding.
                updateRegistration(0, viewModelIsInputFieldVisibleGet);


                // A null field or cell leaves the value null, and safeUnbox turns that into false,
                // so the input is then passed false for visibility.
                if (viewModelIsInputFieldVisibleGet != null) {
                    // read viewModel.isInputFieldVisible.get()
                    viewModelIsInputFieldVisibleGetJavaLangObjectNull = viewModelIsInputFieldVisibleGet.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInputFieldVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputFieldVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputFieldVisibleGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                updateRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGetJavaLangObjectNull = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textValidationStatus
                    viewModelTextValidationStatusGet = viewModel.getTextValidationStatus();
                }
                updateRegistration(2, viewModelTextValidationStatusGet);


                if (viewModelTextValidationStatusGet != null) {
                    // read viewModel.textValidationStatus.get()
                    viewModelTextValidationStatusGetJavaLangObjectNull = viewModelTextValidationStatusGet.get();
                }
        }
        // hasDash and title come from config, which is not observable, so they change on screen
        // only when bit 0x10 or 0x20 is set. With no config, the dash gets false and the title
        // gets null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                    // read viewModel.config.placeholder
                    viewModelConfigPlaceholder = viewModelConfig.getPlaceholder();
                    // read viewModel.config.hasDash
                    viewModelConfigHasDash = viewModelConfig.getHasDash();
                    // read viewModel.config.title
                    viewModelTitle = viewModelConfig.getTitle();
                }
        }
        // Example: readOnly null or false unboxes to false, so the input gets setReadOnly(false)
        // and the remove control gets true. A value of true gives setReadOnly(true) and false.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.readOnly
                    viewModelReadOnlyGet = viewModel.getReadOnly();
                }
                updateRegistration(3, viewModelReadOnlyGet);


                if (viewModelReadOnlyGet != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyGetJavaLangObjectNull = viewModelReadOnlyGet.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                viewModelReadOnlyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGetJavaLangObjectNull);
            // the remove button is shown only when the cell is editable
            notViewModelReadOnlyGetBoolean = !viewModelReadOnlyGetBoolean;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Input visibility and read-only state are applied separately, so the input can be
            // hidden while still marked editable.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellCheckboxWithInputTextInput, androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputFieldVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null cell or config, these calls still run with a null placeholder, paddings,
            // click action and title rather than being skipped.
            this.myDocumentsStatementsCellCheckboxWithInputTextInput.setPlaceholder(viewModelConfigPlaceholder);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellRemovableTextWithTitleDash, viewModelConfigHasDash);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellRemovableTextWithTitleLayout, viewModelConfigPaddings);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellRemovableTextWithTitleRemove, viewModelOnCloseClick);
            this.myDocumentsStatementsCellRemovableTextWithTitleTitle.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.myDocumentsStatementsCellCheckboxWithInputTextInput.setReadOnly(viewModelReadOnlyGetBoolean);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellRemovableTextWithTitleRemove, notViewModelReadOnlyGetBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.myDocumentsStatementsCellCheckboxWithInputTextInput.setValidationStatus(viewModelTextValidationStatusGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Also reached after each edit, since the listener's write sets bit 0x2 and the input
            // then receives the text it just produced.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellCheckboxWithInputTextInput, viewModelTextGetJavaLangObjectNull);
        }
        // After construction only invalidateAll sets 0x20, so the listener and the remove icon are
        // attached on full invalidations only.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellCheckboxWithInputTextInput, (androidx.databinding.InverseBindingListener)myDocumentsStatementsCellCheckboxWithInputTextInputvalueAttrChanged);
            ru.gardetra.sbis.design.utils.BindingKt.setSabyIcon(this.myDocumentsStatementsCellRemovableTextWithTitleRemove, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x20. Every read
     * and write after that happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInputFieldVisible
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.textValidationStatus
        flag 3 (0x8L): viewModel.readOnly
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
