/*
 * Keeps the seven views of a tax-child cell in step with a TaxChildCell model, driven by a bit
 * mask of stale bindings. Each of the nine observable model fields has a local id 0–8 and a bit
 * from 0x1 to 0x100. Bit 0x200 marks a new model and 0x400 a full rebind. Field changes and
 * setViewModel set bits and request a rebind. executeBindings then takes and clears the mask under
 * the lock, re-reads only the affected fields, re-registers observers on them and pushes the
 * values to the views. Two listeners copy user edits from the date and name inputs back into the
 * model.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;

public class MyDocumentsStatementsCellTaxChildBindingImpl extends MyDocumentsStatementsCellTaxChildBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener myDocumentsStatementsCellTaxChildDatevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.date
            //         is viewModel.getDate().set((java.lang.String) value)
            CharSequence value = myDocumentsStatementsCellTaxChildDate.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxChildCell viewModel = mViewModel;



            // mViewModel is read at call time, so a listener attached once still writes to
            // whichever model is current.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.getDate()
                androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
                // viewModel.getDate() != null
                boolean viewModelDateJavaLangObjectNull = false;
                // viewModel.getDate()
                viewModelDate = viewModel.getDate();


                viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
                if (viewModelDateJavaLangObjectNull) {




                    // Setting the ObservableField notifies this binding through local id 6, which
                    // sets bit 0x40; the next pass then writes the stored value back into the date
                    // view.
                    viewModelDate.set(((java.lang.String) value));
                }
            }
        }
    };
    /**
     * Mirror of the date listener for the name input: edits go into the model's fio field and are
     * dropped when either the model or that field is null.
     */
    private InverseBindingListener myDocumentsStatementsCellTaxChildFiovalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fio
            //         is viewModel.getFio().set((java.lang.String) value)
            CharSequence value = myDocumentsStatementsCellTaxChildFio.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxChildCell viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.getFio()
                androidx.databinding.ObservableField<java.lang.String> viewModelFio = null;
                // viewModel.getFio() != null
                boolean viewModelFioJavaLangObjectNull = false;
                // viewModel.getFio()
                viewModelFio = viewModel.getFio();


                viewModelFioJavaLangObjectNull = (viewModelFio) != (null);
                if (viewModelFioJavaLangObjectNull) {




                    // The resulting notification arrives through local id 2 as bit 0x4, which
                    // leads to the value being pushed back into the name view.
                    viewModelFio.set(((java.lang.String) value));
                }
            }
        }
    };
    /**
     * Starts with every bit set and is replaced by 0x400 when the constructor calls invalidateAll.
     * It is read and written only under synchronized(this), because field notifications and
     * executeBindings can run at different times.
     */
    private long mDirtyFlags = -1L;

    public MyDocumentsStatementsCellTaxChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the seven views under root and returns them in an array of length 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellTaxChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots: 0 layout root, 1 name input, 2 name click area, 3 date input, 4 date click
        // area, 5 selection input, 6 comment text. The count 9 matches local field ids 0–8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[6]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[5]
            );
        // Views are cleared of their tags once they have been found; setRootTag then associates
        // the root with this binding.
        this.myDocumentsStatementsCellTaxChildComment.setTag(null);
        this.myDocumentsStatementsCellTaxChildDate.setTag(null);
        this.myDocumentsStatementsCellTaxChildDateClick.setTag(null);
        this.myDocumentsStatementsCellTaxChildFio.setTag(null);
        this.myDocumentsStatementsCellTaxChildFioClick.setTag(null);
        this.myDocumentsStatementsCellTaxChildLayout.setTag(null);
        this.myDocumentsStatementsCellTaxChildOrder.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which reads every field, registers every observer and
        // attaches both edit listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x400 is part of every
                // mask tested in executeBindings, so it covers any bits it replaces.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass clears the mask, and again after
            // any new bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel and leaves the model as it was. A null
     * variable passes the cast and unbinds the model. An object of another type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxChildCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxChildCell ViewModel) {
        // The field is assigned before the flag is set, so a pass triggered by this call already
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every read mask, so the next pass re-reads all fields of the
            // new model and moves each observer registration over to it. With a null model, every
            // view gets null, 0 or false.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its bindable viewModel property changed, separate
        // from the view update that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCommentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPositionValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 8 :
                return onChangeViewModelFioValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCommentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCommentVisible, int fieldId) {
        // Only whole-object notifications with id BR._all count, which is what ObservableField.set
        // sends. For example, isCommentVisible.set(true) sets 0x1, and the next pass runs the
        // 0x601 blocks and updates the comment's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFio(androidx.databinding.ObservableField<java.lang.String> ViewModelFio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelPositionValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest field bit; 0x200 and 0x400 are left for the model change and the full rebind.
     */
    private boolean onChangeViewModelFioValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelFioValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views get when the model or the field is
        // null.
        java.lang.Boolean viewModelIsCommentVisibleGet = null;
        java.lang.String viewModelPositionGet = null;
        int viewModelBirthdayTitle = 0;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelPaddings = null;
        int viewModelPositionTitle = 0;
        int viewModelFioTitle = 0;
        java.lang.String viewModelFioGet = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFio = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPosition = null;
        java.lang.String viewModelCommentGet = null;
        java.lang.String viewModelDateGet = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelFioValidationStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCommentVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxChildCell.Config viewModelConfig = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelFioValidationStatus = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelPositionValidationStatus = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSelectClickGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNameClick = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelPositionValidationStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCommentVisibleGet = false;
        // The model is read once, so the whole pass uses one consistent model even if setViewModel
        // runs meanwhile.
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxChildCell viewModel = mViewModel;

        // 0x7ff covers all eleven bits; if none are set, every block below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block follows the same pattern: its own field bit plus 0x200 and 0x400,
            // then fetch the field, re-register at its slot, and read the current value. 0x601 is
            // comment visibility.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCommentVisible
                        viewModelIsCommentVisible = viewModel.isCommentVisible();
                    }
                    // Runs even with a null model, so a null field clears the registration at slot
                    // 0 and the old model's field stops driving this view.
                    updateRegistration(0, viewModelIsCommentVisible);


                    if (viewModelIsCommentVisible != null) {
                        // read viewModel.isCommentVisible.get()
                        viewModelIsCommentVisibleGet = viewModelIsCommentVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCommentVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCommentVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCommentVisibleGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
                    updateRegistration(1, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }
            }
            // Config and the three click callbacks are plain properties, not observables, so they
            // are re-read only on a new model or a full rebind; later changes inside them are not
            // picked up.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDateClick
                        viewModelOnDateClick = viewModel.getOnDateClick();
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.onNameClick
                        viewModelOnNameClick = viewModel.getOnNameClick();
                        // read viewModel.onSelectClick
                        viewModelOnSelectClickGet = viewModel.getOnSelectClick();
                    }

                    // A null config leaves the three titles at 0 and passes null paddings to
                    // applyPaddings.
                    if (viewModelConfig != null) {
                        // read viewModel.config.birthdayTitle
                        viewModelBirthdayTitle = viewModelConfig.getBirthdayTitle();
                        // read viewModel.config.positionTitle
                        viewModelPositionTitle = viewModelConfig.getPositionTitle();
                        // read viewModel.config.paddings
                        viewModelPaddings = viewModelConfig.getPaddings();
                        // read viewModel.config.fioTitle
                        viewModelFioTitle = viewModelConfig.getFioTitle();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fio
                        viewModelFio = viewModel.getFio();
                    }
                    updateRegistration(2, viewModelFio);


                    if (viewModelFio != null) {
                        // read viewModel.fio.get()
                        viewModelFioGet = viewModelFio.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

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
            // A single read-only value is shared by the date, name and selection inputs.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(4, viewModelReadOnly);


                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = viewModelReadOnly.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    updateRegistration(5, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(6, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionValidationStatus
                        viewModelPositionValidationStatus = viewModel.getPositionValidationStatus();
                    }
                    updateRegistration(7, viewModelPositionValidationStatus);


                    if (viewModelPositionValidationStatus != null) {
                        // read viewModel.positionValidationStatus.get()
                        viewModelPositionValidationStatusGet = viewModelPositionValidationStatus.get();
                    }
            }
            // 0x700 means fio validation status (0x100) or a model change or full rebind.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fioValidationStatus
                        viewModelFioValidationStatus = viewModel.getFioValidationStatus();
                    }
                    updateRegistration(8, viewModelFioValidationStatus);


                    if (viewModelFioValidationStatus != null) {
                        // read viewModel.fioValidationStatus.get()
                        viewModelFioValidationStatusGet = viewModelFioValidationStatus.get();
                    }
            }
        }
        // Apply phase: each view is written only when a bit its value depends on is set, using the
        // values gathered above.
        if ((dirtyFlags & 0x600L) != 0) {

            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.setTitle(this.myDocumentsStatementsCellTaxChildDate, viewModelBirthdayTitle);
            // The date and name inputs are paired with separate click-area frames, each wired to
            // its own model callback.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTaxChildDateClick, viewModelOnDateClick);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.setTitle(this.myDocumentsStatementsCellTaxChildFio, viewModelFioTitle);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTaxChildFioClick, viewModelOnNameClick);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellTaxChildLayout, viewModelPaddings);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.setTitle(this.myDocumentsStatementsCellTaxChildOrder, viewModelPositionTitle);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.myDocumentsStatementsCellTaxChildOrder, viewModelOnSelectClickGet, true, true);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Driven by the unboxed flag from the 0x601 read block.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellTaxChildComment, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCommentVisibleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The same boolean goes to all three inputs, so they always switch read-only together.
            this.myDocumentsStatementsCellTaxChildDate.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
            this.myDocumentsStatementsCellTaxChildFio.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
            this.myDocumentsStatementsCellTaxChildOrder.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.myDocumentsStatementsCellTaxChildDate.setValidationStatus(viewModelDateValidationStatusGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsCellTaxChildComment, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Pushes the model's date string into the date input; a null model or field gives
            // null.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxChildDate, viewModelDateGet);
        }
        // Bit 0x400 is set only by invalidateAll, so both edit listeners are attached once per
        // full rebind and are not re-attached when the model changes. They read mViewModel when
        // they fire, so edits still reach the current model.
        if ((dirtyFlags & 0x400L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxChildDate, (androidx.databinding.InverseBindingListener)myDocumentsStatementsCellTaxChildDatevalueAttrChanged);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxChildFio, (androidx.databinding.InverseBindingListener)myDocumentsStatementsCellTaxChildFiovalueAttrChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Name validation status comes from local field 8 (bit 0x100).
            this.myDocumentsStatementsCellTaxChildFio.setValidationStatus(viewModelFioValidationStatusGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Pushes fio text into the name input whenever fio, the model or a full rebind is
            // pending.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxChildFio, viewModelFioGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Selection input validation comes from positionValidationStatus (local field 7, bit
            // 0x80).
            this.myDocumentsStatementsCellTaxChildOrder.setValidationStatus(viewModelPositionValidationStatusGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The selection input shows the position string; it has no edit listener here, so its
            // changes reach the model only through the onSelectClick callback.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxChildOrder, viewModelPositionGet);
        }
    }
}
