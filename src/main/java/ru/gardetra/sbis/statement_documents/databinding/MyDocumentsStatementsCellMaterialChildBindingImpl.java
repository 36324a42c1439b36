/*
 * Drives the cell from a MaterialChildCell model. setViewModel, or a change in a watched
 * ObservableField, sets bits in mDirtyFlags and requests a rebind; executeBindings then takes
 * those bits, reads only the model parts they touch and pushes them into the views. Five
 * observable fields are watched through registrations 0 to 4 (name validation, date validation,
 * read-only, date, name), each with its own bit. Callbacks, config and paddings are reread only
 * when the model is replaced or everything is invalidated. The name input also writes back: its
 * value listener copies user edits into the model's name field, which triggers a rebind of that
 * field.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.R;

public class MyDocumentsStatementsCellMaterialChildBindingImpl extends MyDocumentsStatementsCellMaterialChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier carries no binding tag, so it is located by id and placed at slot 7 of the
        // mapped array.
        sViewsWithIds.put(R.id.my_documents_statements_cell_material_child_barrier, 7);
    }

    public MyDocumentsStatementsCellMaterialChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 are the tagged views the private constructor casts, and 7 is the
        // barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellMaterialChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the registration ids 0 to 4 that executeBindings uses and
        // onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            );
        // The tags used to locate the views during mapping are cleared; the barrier was found by
        // id and is skipped.
        this.myDocumentsStatementsCellMaterialChildButtonAdd.setTag(null);
        this.myDocumentsStatementsCellMaterialChildButtonRemove.setTag(null);
        this.myDocumentsStatementsCellMaterialChildDate.setTag(null);
        this.myDocumentsStatementsCellMaterialChildDateClick.setTag(null);
        this.myDocumentsStatementsCellMaterialChildDateContainer.setTag(null);
        this.myDocumentsStatementsCellMaterialChildLayout.setTag(null);
        this.myDocumentsStatementsCellMaterialChildName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to treat everything as changed, including the one-time
        // icon and listener setup that bit 0x40 guards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every view-update mask in executeBindings (0x60,
                // 0x61, 0x62, 0x64, 0x68, 0x70) contains it. Bits 0x80 to 0x400 are never stored
                // in this field; they are set only in the local copy during one pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is due; this layout has no included child bindings,
            // so nothing else is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognized. Passing a non-MaterialChildCell under that id fails
        // the cast with ClassCastException, and any other id returns false with nothing stored.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialChildCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialChildCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks a replaced model. Every read and update mask except 0x500 contains it, so
            // the next pass rereads all fields, re-registers all five observables against the new
            // model and rewires the callbacks.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs listeners of the viewModel property, and requestRebind
        // schedules the pass that applies the new model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration, and each handler ORs
        // its own bit: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4, 3 gives 0x8 and 4 gives 0x10. An
        // unknown id returns false, reporting nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelNameValidationStatus, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the bit; any other property id is
        // ignored and returns false. The four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // Setting 0x4 makes the next pass recompute both button visibilities and the date input's
        // read-only state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelNameValidationStatusGet = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialChildCell viewModel = mViewModel;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings configGetPaddings = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialChildCell.Config viewModelConfigGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnAddClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDeleteClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNameClick = null;
        boolean viewModelReadOnlyGetBoolean = false;
        boolean configIsCreate = false;
        boolean notConfigIsCreate = false;
        boolean viewModelReadOnlyGetBoolean1 = false;
        boolean buttonAddVisible = false;
        boolean buttonRemoveVisible = false;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelNameGet = null;

        // 0x7f is the union of the five field bits, 0x20 and 0x40, so any real change enters the
        // read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Entered when the name validation field fired (0x1), the model changed (0x20) or
            // everything was invalidated (0x40); the same bits gate the matching view update
            // further down.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelNameValidationStatus = null;
                    if (viewModel != null) {
                        // read viewModel.nameValidationStatus
                        viewModelNameValidationStatus = viewModel.getNameValidationStatus();
                    }
                    // Registration 0 moves the change listener to the current observable. Passing
                    // null only unregisters it, so a null model or a null field leaves the name
                    // input with a null status.
                    updateRegistration(0, viewModelNameValidationStatus);

                    if (viewModelNameValidationStatus != null) {
                        // read viewModel.nameValidationStatus.get()
                        viewModelNameValidationStatusGet = viewModelNameValidationStatus.get();
                    }
            }
            // Callbacks, config and paddings are plain getters, not observables, so they are
            // reread only on 0x20 or 0x40. Replacing them on a live model shows no effect until
            // setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        viewModelOnDeleteClick = viewModel.getOnDeleteClick();
                        viewModelOnDateClick = viewModel.getOnDateClick();
                        // read viewModel.config
                        viewModelConfigGet = viewModel.getConfig();
                        viewModelOnAddClick = viewModel.getOnAddClick();
                        viewModelOnNameClick = viewModel.getOnNameClick();
                    }

                    if (viewModelConfigGet != null) {
                        // read viewModel.config.paddings
                        configGetPaddings = viewModelConfigGet.getPaddings();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
                    if (viewModel != null) {
                        // read viewModel.dateValidationStatus
                        viewModelDateValidationStatus = viewModel.getDateValidationStatus();
                    }
                    updateRegistration(1, viewModelDateValidationStatus);

                    if (viewModelDateValidationStatus != null) {
                        // read viewModel.dateValidationStatus.get()
                        viewModelDateValidationStatusGet = viewModelDateValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnlyGet = null;
                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnlyGet = viewModel.getReadOnly();
                    }
                    // Registration 2 watches readOnly. safeUnbox turns a missing field or a null
                    // value into false, so such a cell is treated as editable.
                    updateRegistration(2, viewModelReadOnlyGet);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                    viewModelReadOnlyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet != null ? viewModelReadOnlyGet.get() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                viewModelReadOnlyGetBoolean1 = !viewModelReadOnlyGetBoolean;
                if((dirtyFlags & 0x64L) != 0) {
                    // config.isCreate() is only evaluated when the cell is editable
                    if(viewModelReadOnlyGetBoolean1) {
                            // Editable case: 0x400 asks the block below to read config.isCreate(),
                            // and 0x100 asks it to derive the negation.
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            // Read-only case: 0x200 and 0x80 are tested nowhere, so configIsCreate
                            // and notConfigIsCreate both stay false.
                            dirtyFlags |= 0x280L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(3, viewModelDate);

                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Entered only on the editable branch. The config is read again here because the earlier
        // read runs only on 0x20 or 0x40; a pass triggered by readOnly alone (0x4) would otherwise
        // see a null config.
        if ((dirtyFlags & 0x500L) != 0) {

                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfigGet = viewModel.getConfig();
                }

                if (viewModelConfigGet != null) {
                    // read viewModel.config.isCreate()
                    configIsCreate = viewModelConfigGet.isCreate();
                }
                // 0x100 is always set together with 0x400, so the negation is computed whenever
                // isCreate was read.
                if ((dirtyFlags & 0x100L) != 0) {
                    notConfigIsCreate = !configIsCreate;
                }
        }
        // Example with readOnly false: isCreate true shows only the add button, while isCreate
        // false or a null config shows only remove. With readOnly true both ternaries fall to
        // false.
        if ((dirtyFlags & 0x64L) != 0) {
                // add button only for a new entry, remove button otherwise, both hidden when read-only
                buttonAddVisible = viewModelReadOnlyGetBoolean1 ? configIsCreate : false;
                buttonRemoveVisible = viewModelReadOnlyGetBoolean1 ? notConfigIsCreate : false;
        }
        // Runs only on full invalidation: the icons are fixed, and the name input's change
        // listener is installed here rather than on every model or field change.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsCellMaterialChildButtonAdd, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.roundPlus);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsCellMaterialChildButtonRemove, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellMaterialChildName, myDocumentsStatementsCellMaterialChildNamevalueAttrChanged);
        }
        // The read-only value also reaches the date input, so that input follows the same 0x4,
        // 0x20 and 0x40 triggers as the buttons.
        if ((dirtyFlags & 0x64L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellMaterialChildButtonAdd, buttonAddVisible);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellMaterialChildButtonRemove, buttonRemoveVisible);
            this.myDocumentsStatementsCellMaterialChildDate.setReadOnly(viewModelReadOnlyGetBoolean);
        }
        // With a null model, every callback and the paddings reach these adapters as null.
        if ((dirtyFlags & 0x60L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialChildButtonAdd, viewModelOnAddClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialChildButtonRemove, viewModelOnDeleteClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialChildDateClick, viewModelOnDateClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialChildDateContainer, viewModelOnNameClick);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellMaterialChildLayout, configGetPaddings);
        }
        // Validation status and value are applied in separate blocks, so a change to one
        // observable updates only its own view property.
        if ((dirtyFlags & 0x62L) != 0) {

            this.myDocumentsStatementsCellMaterialChildDate.setValidationStatus(viewModelDateValidationStatusGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMaterialChildDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.myDocumentsStatementsCellMaterialChildName.setValidationStatus(viewModelNameValidationStatusGet);
        }
        // Writing the model's name into the input here, and reading it back in the listener below,
        // form the two-way link for the name.
        if ((dirtyFlags & 0x70L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMaterialChildName, viewModelNameGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener myDocumentsStatementsCellMaterialChildNamevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the name input's value changes. The current value is cast to String and
        // stored in viewModel.name, which notifies registration 4, sets 0x10 and schedules a pass
        // that writes the value back. A null model or a null name field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellMaterialChildName.getValue();
            ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialChildCell viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
