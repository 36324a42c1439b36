/*
 * Keeps a cell with a date input, a name input, a kinship input, two click frames and a root
 * layout in step with a MaterialDeathCell view model. Each observable field of the view model is
 * watched in its own slot, and a change sets one bit in mDirtyFlags before a rebind is requested.
 * executeBindings takes that mask, re-reads only the fields whose bit is set (or the whole-model
 * bit 0x80, or the full-refresh bit 0x100), re-subscribes to them and pushes the values into the
 * views. The name and kinship inputs are two-way: listeners attached on a full refresh write typed
 * text back into the view model, while the date only flows from model to view.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellMaterialDeathBindingImpl extends MyDocumentsStatementsCellMaterialDeathBinding  {

    /**
     * Both stay null: mapBindings gets no included layouts and no extra id-only views, so only the
     * six tagged views are collected.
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
    private InverseBindingListener myDocumentsStatementsCellMaterialDeathNamevalueAttrChanged = new InverseBindingListener() {
        // Runs when the name input reports a new value. It copies the value into viewModel.name
        // only when both the view model and that field are non-null; otherwise the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellMaterialDeathName.getValue();
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialDeathCell viewModel = mViewModel;
            // viewModel.name
            ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            // mViewModel is read once, so the null check and the write below use the same instance
            // even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {


                    // ObservableField.set notifies its observers, so the registration on slot 6
                    // sets flag 0x40 and the next pass pushes the stored value back into the name
                    // input.
                    viewModelName.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener myDocumentsStatementsMaterialDeathRelationvalueAttrChanged = new InverseBindingListener() {
        // Mirror of the name listener for the relation input: its value goes into
        // viewModel.kinship, an ObservableString, under the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.kinship.value
            //         is viewModel.kinship.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsMaterialDeathRelation.getValue();
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialDeathCell viewModel = mViewModel;
            // viewModel.kinship
            ObservableString viewModelKinship = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.kinship != null
            boolean viewModelKinshipJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKinship = viewModel.getKinship();
                viewModelKinshipJavaLangObjectNull = (viewModelKinship) != (null);
                if (viewModelKinshipJavaLangObjectNull) {


                    viewModelKinship.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.kinshipValidationStatus
        flag 1 (0x2L): viewModel.nameValidationStatus
        flag 2 (0x4L): viewModel.dateValidationStatus
        flag 3 (0x8L): viewModel.kinship
        flag 4 (0x10L): viewModel.readOnly
        flag 5 (0x20L): viewModel.date
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the six views of the layout into an array whose indexes the private
     * constructor casts below.
     */
    public MyDocumentsStatementsCellMaterialDeathBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the base class is the number of observable slots, matching flags 0 to 6 and
     * the cases in onFieldChange.
     */
    private MyDocumentsStatementsCellMaterialDeathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[5]
            );
        // mapBindings finds views through their tags, so once they are mapped the tags are reset
        // to null.
        this.myDocumentsStatementsCellMaterialDeathDate.setTag(null);
        this.myDocumentsStatementsCellMaterialDeathDateClick.setTag(null);
        this.myDocumentsStatementsCellMaterialDeathLayout.setTag(null);
        this.myDocumentsStatementsCellMaterialDeathName.setTag(null);
        this.myDocumentsStatementsCellMaterialDeathNameClick.setTag(null);
        this.myDocumentsStatementsMaterialDeathRelation.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit set, so every value is read and the
        // two-way listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every check in executeBindings includes 0x100 (for
                // example 0x181 & 0x100 is non-zero), so this one bit already re-runs every
                // section.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false so the caller can tell the variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialDeathCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialDeathCell ViewModel) {
        // Setting bit 0x80 re-runs every section except the listener attachment, which only 0x100
        // triggers. notifyPropertyChanged informs observers of this binding's own @Bindable
        // property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to flag 1 << n. Unknown slots return false, which leaves the dirty mask untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKinshipValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelNameValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelDateValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelKinship((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelReadOnly((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDate((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKinshipValidationStatus(ObservableField<ValidationStatus> ViewModelKinshipValidationStatus, int fieldId) {
        // ObservableField reports a set() with BR._all, so that is the only id that marks the
        // field dirty. Returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameValidationStatus(ObservableField<ValidationStatus> ViewModelNameValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateValidationStatus(ObservableField<ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKinship(ObservableString ViewModelKinship, int fieldId) {
        // Same rule for kinship: only a whole-value change sets 0x8, and any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // A whole-value change of readOnly sets 0x10, which later updates the read-only state of
        // the date and relation inputs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelKinshipValidationStatusGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelKinshipValidationStatus = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelNameValidationStatusGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelNameValidationStatus = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
        ObservableString viewModelKinship = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings config_paddings = null;
        java.lang.String viewModelDateGet = null;
        boolean viewModelReadOnlyGetBoolean = false;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelKinshipGet = null;
        java.lang.String config_dateTitle = null;
        // A null view model leaves every local below null or false, so the views get null titles,
        // values and statuses and readOnly false.
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialDeathCell viewModel = mViewModel;
        java.lang.String config_nameTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String config_kinshipTitle = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialDeathCell.Config config = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        Function0<Unit> viewModelOnDateClick = null;
        Function0<Unit> viewModelOnNameClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;

        // 0x1ff covers all nine flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each section tests its own bit together with 0x80 and 0x100. For example, 0x181
            // matches a kinship-status change (0x1), a new view model (0x80) or a full refresh
            // (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kinshipValidationStatus
                        viewModelKinshipValidationStatus = viewModel.getKinshipValidationStatus();
                    }
                    // This re-subscribes slot 0 to whichever field object is current, dropping the
                    // old one when the view model or field instance changed. Passing null only
                    // unsubscribes.
                    updateRegistration(0, viewModelKinshipValidationStatus);


                    if (viewModelKinshipValidationStatus != null) {
                        // read viewModel.kinshipValidationStatus.get()
                        viewModelKinshipValidationStatusGet = viewModelKinshipValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameValidationStatus
                        viewModelNameValidationStatus = viewModel.getNameValidationStatus();
                    }
                    updateRegistration(1, viewModelNameValidationStatus);


                    if (viewModelNameValidationStatus != null) {
                        // read viewModel.nameValidationStatus.get()
                        viewModelNameValidationStatusGet = viewModelNameValidationStatus.get();
                    }
            }
            // Click callbacks and config are plain values that are not watched. They are re-read
            // only when the view model is replaced or fully refreshed, so changes inside config
            // alone do not reach the views.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDateClick
                        viewModelOnDateClick = viewModel.getOnDateClick();
                        // read viewModel.config
                        config = viewModel.getConfig();
                        // read viewModel.onNameClick
                        viewModelOnNameClick = viewModel.getOnNameClick();
                    }


                    // With no config, the titles and paddings all stay null and are applied as
                    // null below.
                    if (config != null) {
                        // read viewModel.config.paddings
                        config_paddings = config.getPaddings();
                        // read viewModel.config.nameTitle
                        config_nameTitle = config.getNameTitle();
                        // read viewModel.config.dateTitle
                        config_dateTitle = config.getDateTitle();
                        // read viewModel.config.kinshipTitle
                        config_kinshipTitle = config.getKinshipTitle();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateValidationStatus
                        viewModelDateValidationStatus = viewModel.getDateValidationStatus();
                    }
                    updateRegistration(2, viewModelDateValidationStatus);


                    if (viewModelDateValidationStatus != null) {
                        // read viewModel.dateValidationStatus.get()
                        viewModelDateValidationStatusGet = viewModelDateValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kinship
                        viewModelKinship = viewModel.getKinship();
                    }
                    updateRegistration(3, viewModelKinship);


                    if (viewModelKinship != null) {
                        // read viewModel.kinship.get()
                        viewModelKinshipGet = viewModelKinship.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(4, viewModelReadOnly);


                    // safeUnbox turns a null Boolean into false, so a missing readOnly value
                    // leaves the date and relation inputs editable.
                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = viewModelReadOnly.get();
                    }


                    // read viewModel.readOnly.get()
                    viewModelReadOnlyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(5, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // Name is read last and has slot 6, so its bit is 0x40 and its mask is 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // The read-only state goes to the date and relation inputs only. The name input never
        // receives it here.
        if ((dirtyFlags & 0x190L) != 0) {

            this.myDocumentsStatementsCellMaterialDeathDate.setReadOnly(viewModelReadOnlyGetBoolean);
            this.myDocumentsStatementsMaterialDeathRelation.setReadOnly(viewModelReadOnlyGetBoolean);
        }
        // Titles, both click callbacks and the layout paddings all come from the reads under mask
        // 0x180, so they change together.
        if ((dirtyFlags & 0x180L) != 0) {

            this.myDocumentsStatementsCellMaterialDeathDate.setTitle(config_dateTitle);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialDeathDateClick, viewModelOnDateClick);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellMaterialDeathLayout, config_paddings);
            this.myDocumentsStatementsCellMaterialDeathName.setTitle(config_nameTitle);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialDeathNameClick, viewModelOnNameClick);
            this.myDocumentsStatementsMaterialDeathRelation.setTitle(config_kinshipTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.myDocumentsStatementsCellMaterialDeathDate.setValidationStatus(viewModelDateValidationStatusGet);
        }
        // The date is pushed with setValue only. No listener is attached to the date input below,
        // so edits there never reach viewModel.date through this binding.
        if ((dirtyFlags & 0x1a0L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMaterialDeathDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.myDocumentsStatementsCellMaterialDeathName.setValidationStatus(viewModelNameValidationStatusGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMaterialDeathName, viewModelNameGet);
        }
        // Listeners are attached only on a full refresh. Because they read mViewModel when they
        // fire, they follow a later setViewModel without being attached again.
        if ((dirtyFlags & 0x100L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellMaterialDeathName, myDocumentsStatementsCellMaterialDeathNamevalueAttrChanged);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsMaterialDeathRelation, myDocumentsStatementsMaterialDeathRelationvalueAttrChanged);
        }
        // The relation input shows the kinship validation status, read under mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {

            this.myDocumentsStatementsMaterialDeathRelation.setValidationStatus(viewModelKinshipValidationStatusGet);
        }
        // This one-way push of kinship closes the loop with the relation listener: a typed value
        // set on viewModel.kinship can come back through here on the next pass.
        if ((dirtyFlags & 0x188L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsMaterialDeathRelation, viewModelKinshipGet);
        }
    }
}
