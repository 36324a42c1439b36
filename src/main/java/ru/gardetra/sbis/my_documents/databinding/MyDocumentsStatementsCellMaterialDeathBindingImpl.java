/*
 * Binds a MaterialDeathCell in both directions to a layout with name, date and kinship inputs, two
 * click frames and a padded root layout. Forward, seven observable fields of the cell and the cell
 * itself each own one bit in mDirtyFlags; setViewModel, invalidateAll and onFieldChange set bits
 * and request a rebind, and executeBindings re-reads only the affected values and pushes them into
 * the views. Backward, three InverseBindingListener fields copy what the user typed into the
 * cell's name, date and kinship observables. The listeners are attached only on a full pass, and
 * updateRegistration keeps each slot's change listener on the current cell's field.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialDeathCell;

public class MyDocumentsStatementsCellMaterialDeathBindingImpl extends MyDocumentsStatementsCellMaterialDeathBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: no view here is mapped by resource id alone and no layouts are
        // included, so all six slots are filled from view tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener myDocumentsStatementsCellMaterialDeathDatevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.date
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellMaterialDeathDate.getValue();
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialDeathCell viewModel = mViewModel;
            // viewModel.date
            ObservableString viewModelDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.date
                viewModelDate = viewModel.getDate();

                boolean viewModelDateJavaLangObjectNull = false;

                viewModelDateJavaLangObjectNull = (viewModelDate) == (null);
                if (!viewModelDateJavaLangObjectNull) {





                    // If ObservableString reports this set to its listeners, slot 5 in
                    // onFieldChange marks bit 0x20, and the next pass sends the value back to the
                    // date view through TwoWayInputViewBindings.setValue.
                    viewModelDate.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the name input, writing into the ObservableField<String> behind
     * viewModel.name.
     */
    private InverseBindingListener myDocumentsStatementsCellMaterialDeathNamevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellMaterialDeathName.getValue();
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialDeathCell viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.name
                viewModelName = viewModel.getName();

                boolean viewModelNameJavaLangObjectNull = false;

                viewModelNameJavaLangObjectNull = (viewModelName) == (null);
                if (!viewModelNameJavaLangObjectNull) {





                    // ObservableField.set notifies listeners only when the new reference differs
                    // from the stored one, so writing the same String instance triggers no rebind.
                    viewModelName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the relation input, whose text feeds viewModel.kinship.
     */
    private InverseBindingListener myDocumentsStatementsMaterialDeathRelationvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.kinship
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsMaterialDeathRelation.getValue();
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialDeathCell viewModel = mViewModel;
            // viewModel.kinship
            ObservableString viewModelKinship = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.kinship
                viewModelKinship = viewModel.getKinship();

                boolean viewModelKinshipJavaLangObjectNull = false;

                viewModelKinshipJavaLangObjectNull = (viewModelKinship) == (null);
                if (!viewModelKinshipJavaLangObjectNull) {





                    viewModelKinship.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public MyDocumentsStatementsCellMaterialDeathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: root layout 0, name input 1, name click frame 2, date input
        // 3, date click frame 4, relation input 5, and the private constructor unpacks them in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellMaterialDeathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange and the
        // seven updateRegistration calls.
        super(bindingComponent, root, 7
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[5]
            );
        // Each view's tag is cleared once mapped, and setRootTag then links this binding to the
        // root view.
        this.myDocumentsStatementsCellMaterialDeathDate.setTag(null);
        this.myDocumentsStatementsCellMaterialDeathDateClick.setTag(null);
        this.myDocumentsStatementsCellMaterialDeathLayout.setTag(null);
        this.myDocumentsStatementsCellMaterialDeathName.setTag(null);
        this.myDocumentsStatementsCellMaterialDeathNameClick.setTag(null);
        this.myDocumentsStatementsMaterialDeathRelation.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the "all" bit 0x100, which every mask in executeBindings
        // includes, so the first pass reads every value and attaches the three inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, but since 0x100 is inside every mask,
                // nothing pending is skipped.
                mDirtyFlags = 0x100L;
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
        // Only the viewModel id is handled; other ids return false, and a non-MaterialDeathCell
        // value for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MaterialDeathCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MaterialDeathCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 re-reads every field of the new cell because it belongs to every mask
            // except the listener-only 0x100 check; the listeners need no reattaching since they
            // look up mViewModel when they fire.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 2 are the kinship, name and
        // date validation statuses, 3 kinship, 4 readOnly, 5 date, 6 name; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKinshipValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelNameValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelKinship((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDate((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKinshipValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelKinshipValidationStatus, int fieldId) {
        // Only a whole-object change (BR._all) counts as dirty; any other property id is ignored
        // and returns false, so no rebind follows. Example: slot 0 with BR._all sets 0x1, and the
        // next pass re-reads kinshipValidationStatus because 0x1 & 0x181 is non-zero.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelNameValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKinship(ru.gardetra.sbis.common.util.ObservableString ViewModelKinship, int fieldId) {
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
    private boolean onChangeViewModelDate(ru.gardetra.sbis.common.util.ObservableString ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps bits raised while the views update
        // for the next pass instead of clearing them unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateValue = null;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelKinshipValue = null;
        Function0<Unit> viewModelOnNameClick = null;
        java.lang.String viewModelConfigDateTitle = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelKinshipValidationStatusGet = null;
        boolean viewModelReadOnlyGetValue = false;
        java.lang.String viewModelConfigKinshipTitle = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialDeathCell viewModel = mViewModel;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelNameValidationStatusGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelKinship = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelDate = null;
        java.lang.String viewModelConfigNameTitle = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelKinshipValidationStatus = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelNameValidationStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        Function0<Unit> viewModelOnDateClick = null;
        MaterialDeathCell.Config viewModelConfig = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // Callbacks, titles and paddings depend only on the cell object, so they are re-read only
        // when the cell was replaced (0x80) or everything is invalid (0x100); a change in an
        // observable field leaves them alone.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onNameClick
                    viewModelOnNameClick = viewModel.getOnNameClick();
                    // read viewModel.onDateClick
                    viewModelOnDateClick = viewModel.getOnDateClick();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }


                if (viewModelConfig != null) {
                    // read viewModel.config.nameTitle
                    viewModelConfigNameTitle = viewModelConfig.getNameTitle();
                    // read viewModel.config.dateTitle
                    viewModelConfigDateTitle = viewModelConfig.getDateTitle();
                    // read viewModel.config.kinshipTitle
                    viewModelConfigKinshipTitle = viewModelConfig.getKinshipTitle();
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                }
        }
        // 0x1ff is the union of all nine bits, so this block runs whenever anything is dirty; each
        // inner mask is one field bit plus 0x180.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kinshipValidationStatus
                        viewModelKinshipValidationStatus = viewModel.getKinshipValidationStatus();
                    }
                    // updateRegistration moves slot 0's listener to the current observable and
                    // away from the previous cell's; a null observable leaves the slot
                    // unregistered.
                    updateRegistration(0, viewModelKinshipValidationStatus);


                    // A null cell or null observable leaves the status null, and that null still
                    // reaches setValidationStatus below.
                    if (viewModelKinshipValidationStatus != null) {
                        // read viewModel.kinshipValidationStatus.get()
                        viewModelKinshipValidationStatusGet = viewModelKinshipValidationStatus.get();
                    }
            }
            // The name status is re-read when its own observable notified (0x2), the cell was
            // replaced or everything was invalidated.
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
                        viewModelKinshipValue = viewModelKinship.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(4, viewModelReadOnly);


                    // read viewModel.readOnly.get(), a missing value counts as false
                    viewModelReadOnlyGetValue = ViewDataBinding.safeUnbox(viewModelReadOnly != null ? viewModelReadOnly.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(5, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateValue = viewModelDate.get();
                    }
            }
            // Example: setting a new String into viewModel.name gives a snapshot of 0x40; 0x40 &
            // 0x1c0 is non-zero, so the name is re-read and pushed into the name input further
            // down.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameValue = viewModelName.get();
                    }
            }
        }
        // Example: a readOnly change on the same cell gives a snapshot of 0x10; 0x10 & 0x190 is
        // non-zero, so the date and relation inputs get the new flag, while the name input
        // receives no readOnly value in this method.
        if ((dirtyFlags & 0x190L) != 0) {

            this.myDocumentsStatementsCellMaterialDeathDate.setReadOnly(viewModelReadOnlyGetValue);
            this.myDocumentsStatementsMaterialDeathRelation.setReadOnly(viewModelReadOnlyGetValue);
        }
        // Titles, click actions and paddings are reset together, and with a null cell or config
        // each receives null.
        if ((dirtyFlags & 0x180L) != 0) {

            this.myDocumentsStatementsCellMaterialDeathDate.setTitle(viewModelConfigDateTitle);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialDeathDateClick, viewModelOnDateClick);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellMaterialDeathLayout, viewModelConfigPaddings);
            this.myDocumentsStatementsCellMaterialDeathName.setTitle(viewModelConfigNameTitle);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialDeathNameClick, viewModelOnNameClick);
            this.myDocumentsStatementsMaterialDeathRelation.setTitle(viewModelConfigKinshipTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.myDocumentsStatementsCellMaterialDeathDate.setValidationStatus(viewModelDateValidationStatusGet);
        }
        // Values go through TwoWayInputViewBindings.setValue rather than straight to the view; a
        // null date string is passed on as is.
        if ((dirtyFlags & 0x1a0L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMaterialDeathDate, viewModelDateValue);
        }
        // The inverse listeners are attached only on a full pass, that is the first bind or after
        // invalidateAll; setViewModel alone never reaches this block.
        if ((dirtyFlags & 0x100L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellMaterialDeathDate, this.myDocumentsStatementsCellMaterialDeathDatevalueAttrChanged);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellMaterialDeathName, this.myDocumentsStatementsCellMaterialDeathNamevalueAttrChanged);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsMaterialDeathRelation, this.myDocumentsStatementsMaterialDeathRelationvalueAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.myDocumentsStatementsCellMaterialDeathName.setValidationStatus(viewModelNameValidationStatusGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMaterialDeathName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.myDocumentsStatementsMaterialDeathRelation.setValidationStatus(viewModelKinshipValidationStatusGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsMaterialDeathRelation, viewModelKinshipValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.kinshipValidationStatus
        flag 1 (0x2L): viewModel.nameValidationStatus
        flag 2 (0x4L): viewModel.dateValidationStatus
        flag 3 (0x8L): viewModel.kinship
        flag 4 (0x10L): viewModel.readOnly
        flag 5 (0x20L): viewModel.date
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all
    flag mapping end*/
}
