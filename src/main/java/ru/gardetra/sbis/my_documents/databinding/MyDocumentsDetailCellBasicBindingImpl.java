/*
 * Fills a person card cell: last name, first and patronymic name, a photo with its click handler,
 * an arrow with rotation and visibility, and four included sub-layouts inside a frame, each given
 * a padding, a model and a visibility. setViewModel or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind; executeBindings then reads the model, registers observers on four
 * ObservableBoolean visibility fields and writes only the views whose mask matches. Later changes
 * to those booleans arrive through onFieldChange, which sets one bit each (0x1 to 0x8), so the
 * next pass updates only that sub-layout's visibility. mDirtyFlags is shared between callers and
 * the binding pass and is touched only under synchronized(this). Invalidation, pending checks,
 * lifecycle owner and execution are each passed on to the four included bindings.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsDetailCellBasicBindingImpl extends MyDocumentsDetailCellBasicBinding implements ru.gardetra.sbis.my_documents.generated.callback.OnClickListener.Listener {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The 13 slots match the count given to mapBindings; setIncludes(5, ...) puts the four
        // layouts inside the view at slot 5 (the FrameLayout) and stores their bindings in slots
        // 6, 7, 8 and 9, in the order the names and layout ids are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
            new String[] {"my_documents_detail_cell_date_with_money", "my_documents_detail_cell_double_text_wide", "my_documents_detail_cell_text", "my_documents_detail_cell_department"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.my_documents_detail_cell_date_with_money,
                R.layout.my_documents_detail_cell_double_text_wide,
                R.layout.my_documents_detail_cell_text,
                R.layout.my_documents_detail_cell_department});
    }
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions still need slots: 10 is the divider, 11 and 12
        // are the two guidelines passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.document_cadres_edo_margin_divider, 10);
        sViewsWithIds.put(R.id.document_detail_cadres_edo_cell_line_start, 11);
        sViewsWithIds.put(R.id.document_detail_cadres_edo_cell_line_end, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Bindings of the included layouts, taken from slots 6 to 9; every invalidate, pending check,
     * lifecycle and execute step below is also run on each of them.
     */
    @Nullable
    private final ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDateWithMoneyBinding mboundView6;
    @Nullable
    private final ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDoubleTextWideBinding mboundView7;
    @Nullable
    private final ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellTextBinding mboundView8;
    @Nullable
    private final ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDepartmentBinding mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MyDocumentsDetailCellBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array in which slot 0 is the root ConstraintLayout; slots 5
        // to 12 are placed as sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // mapBindings located these views through their layout tags; once the views are held in
        // fields the tags are cleared.
        this.documentCadresEdoArrowAdditionalInfo.setTag(null);
        this.documentCadresEdoBasicCellContainer.setTag(null);
        this.documentCadresEdoFirstAndPatronymicName.setTag(null);
        this.documentCadresEdoLastName.setTag(null);
        this.documentCadresEdoUserPhoto.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDateWithMoneyBinding) bindings[6];
        // Registers this binding as the container of the included one, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDoubleTextWideBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellTextBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (ru.gardetra.sbis.my_documents.databinding.MyDocumentsDetailCellDepartmentBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.my_documents.generated.callback.OnClickListener(this, 1);
        // The click callback is built with source id 1 and only needs to be attached once;
        // invalidateAll sets the full bit so the first pass attaches it and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is contained in every mask tested in executeBindings (0x3f, 0x30,
                // 0x31, 0x32, 0x34, 0x38, 0x20), so it forces every branch; assigning rather than
                // OR-ing loses nothing because this bit already covers all others.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, which this binding's flags do not
        // cover, so each one is invalidated too.
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or if any included binding still has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable accepted; any other id returns false so the caller
        // knows it was not set, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of the 0x30 mask and of all four visibility masks, so a new
            // view model refreshes everything except the click listener, which depends on 0x20
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row end up in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner so its observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 text cell, 1 date with money, 2
        // department, 3 double text wide; true asks for a rebind, while an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdditionalInfoTextCellIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAdditionalInfoDateWithMoneyCellIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAdditionalInfoDepartmentCellIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAdditionalInfoDoubleTextWideCellIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfoDateWithMoneyCellIsVisible(androidx.databinding.ObservableBoolean ViewModelAdditionalInfoDateWithMoneyCellIsVisible, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 1 (0x2); a change reported under any
        // other field id is ignored and returns false, so nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfoDoubleTextWideCellIsVisible(androidx.databinding.ObservableBoolean ViewModelAdditionalInfoDoubleTextWideCellIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfoTextCellIsVisible(androidx.databinding.ObservableBoolean ViewModelAdditionalInfoTextCellIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfoDepartmentCellIsVisible(androidx.databinding.ObservableBoolean ViewModelAdditionalInfoDepartmentCellIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAdditionalInfoTextCellIsVisibleGet = false;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelAdditionalInfoDoubleTextWideCellGetPadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelAdditionalInfoTextCellGetPadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelAdditionalInfoDepartmentCellGetPadding = null;
        boolean viewModelAdditionalInfoDateWithMoneyCellIsVisibleGet = false;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell viewModelAdditionalInfoDateWithMoneyCell = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelAdditionalInfoDateWithMoneyCellGetPadding = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DepartmentCell viewModelAdditionalInfoDepartmentCell = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell viewModelAdditionalInfoDoubleTextWideCell = null;
        java.lang.CharSequence viewModelLastName1 = null;
        float viewModelArrowRotation = 0.0f;
        boolean viewModelAdditionalInfoDepartmentCellIsVisibleGet = false;
        java.lang.CharSequence viewModelFirstAndPatronymicName1 = null;
        kotlin.jvm.functions.Function1<java.util.UUID,kotlin.Unit> viewModelPhotoClickListener = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell viewModelAdditionalInfoTextCell = null;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell viewModel = mViewModel;
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell.AdditionalInfo viewModelAdditionalInfo = null;
        boolean viewModelAdditionalInfoDoubleTextWideCellIsVisibleGet = false;
        boolean viewModelNeedShowAdditionalArrow = false;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoVM = null;
        androidx.databinding.ObservableBoolean viewModelAdditionalInfoTextCellIsVisible = null;
        androidx.databinding.ObservableBoolean viewModelAdditionalInfoDateWithMoneyCellIsVisible = null;
        androidx.databinding.ObservableBoolean viewModelAdditionalInfoDepartmentCellIsVisible = null;
        androidx.databinding.ObservableBoolean viewModelAdditionalInfoDoubleTextWideCellIsVisible = null;

        // 0x3f is any of the six flags; additionalInfo is read inside this block because every
        // visibility branch below uses it.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Names, arrow, photo and cell models are read only on a view model change (0x10) or
            // full invalidation (0x20); for a visibility-only pass such as dirtyFlags 0x1 they
            // stay at defaults, but the block at 337 is skipped as well, so those views keep their
            // old values.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowRotation
                        viewModelArrowRotation = viewModel.getArrowRotation();
                        // read viewModel.lastName
                        viewModelLastName1 = viewModel.getLastName();
                        // read viewModel.firstAndPatronymicName
                        viewModelFirstAndPatronymicName1 = viewModel.getFirstAndPatronymicName();
                        // read viewModel.photoClickListener
                        viewModelPhotoClickListener = viewModel.getPhotoClickListener();
                        // read viewModel.needShowAdditionalArrow
                        viewModelNeedShowAdditionalArrow = viewModel.getNeedShowAdditionalArrow();
                        // read viewModel.photoVM
                        viewModelPhotoVM = viewModel.getPhotoVM();
                    }
            }
            // read viewModel.additionalInfo
            viewModelAdditionalInfo = ((viewModel != null) ? viewModel.getAdditionalInfo() : null);


            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModelAdditionalInfo != null) {
                        // read viewModel.additionalInfo.doubleTextWideCell
                        viewModelAdditionalInfoDoubleTextWideCell = viewModelAdditionalInfo.getDoubleTextWideCell();
                        // read viewModel.additionalInfo.textCell
                        viewModelAdditionalInfoTextCell = viewModelAdditionalInfo.getTextCell();
                        // read viewModel.additionalInfo.departmentCell
                        viewModelAdditionalInfoDepartmentCell = viewModelAdditionalInfo.getDepartmentCell();
                        // read viewModel.additionalInfo.dateWithMoneyCell
                        viewModelAdditionalInfoDateWithMoneyCell = viewModelAdditionalInfo.getDateWithMoneyCell();
                    }


                    // A missing cell leaves its padding null, and that null padding is what gets
                    // passed to applyPaddings below.
                    if (viewModelAdditionalInfoDoubleTextWideCell != null) {
                        // read viewModel.additionalInfo.doubleTextWideCell.padding
                        viewModelAdditionalInfoDoubleTextWideCellGetPadding = viewModelAdditionalInfoDoubleTextWideCell.getPadding();
                    }
                    if (viewModelAdditionalInfoTextCell != null) {
                        // read viewModel.additionalInfo.textCell.padding
                        viewModelAdditionalInfoTextCellGetPadding = viewModelAdditionalInfoTextCell.getPadding();
                    }
                    if (viewModelAdditionalInfoDepartmentCell != null) {
                        // read viewModel.additionalInfo.departmentCell.padding
                        viewModelAdditionalInfoDepartmentCellGetPadding = viewModelAdditionalInfoDepartmentCell.getPadding();
                    }
                    if (viewModelAdditionalInfoDateWithMoneyCell != null) {
                        // read viewModel.additionalInfo.dateWithMoneyCell.padding
                        viewModelAdditionalInfoDateWithMoneyCellGetPadding = viewModelAdditionalInfoDateWithMoneyCell.getPadding();
                    }
            }
        }

        // Runs on flag 0 or a new model. updateRegistration(0, ...) moves the observer to the
        // current ObservableBoolean, or drops it when that is null, so a replaced model stops
        // notifying. Example: setViewModel gives 0x10, 0x31 & 0x10 is nonzero, so the new model's
        // text cell boolean is registered and read.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelAdditionalInfo != null) {
                    // read viewModel.additionalInfo.textCellIsVisible
                    viewModelAdditionalInfoTextCellIsVisible = viewModelAdditionalInfo.getTextCellIsVisible();
                }
                updateRegistration(0, viewModelAdditionalInfoTextCellIsVisible);
                // With no observable the value stays false, so the text sub-layout is hidden in
                // the block at 364.
                if (viewModelAdditionalInfoTextCellIsVisible != null) {
                    viewModelAdditionalInfoTextCellIsVisibleGet = viewModelAdditionalInfoTextCellIsVisible.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModelAdditionalInfo != null) {
                    // read viewModel.additionalInfo.dateWithMoneyCellIsVisible
                    viewModelAdditionalInfoDateWithMoneyCellIsVisible = viewModelAdditionalInfo.getDateWithMoneyCellIsVisible();
                }
                updateRegistration(1, viewModelAdditionalInfoDateWithMoneyCellIsVisible);
                if (viewModelAdditionalInfoDateWithMoneyCellIsVisible != null) {
                    viewModelAdditionalInfoDateWithMoneyCellIsVisibleGet = viewModelAdditionalInfoDateWithMoneyCellIsVisible.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModelAdditionalInfo != null) {
                    // read viewModel.additionalInfo.departmentCellIsVisible
                    viewModelAdditionalInfoDepartmentCellIsVisible = viewModelAdditionalInfo.getDepartmentCellIsVisible();
                }
                updateRegistration(2, viewModelAdditionalInfoDepartmentCellIsVisible);
                if (viewModelAdditionalInfoDepartmentCellIsVisible != null) {
                    viewModelAdditionalInfoDepartmentCellIsVisibleGet = viewModelAdditionalInfoDepartmentCellIsVisible.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModelAdditionalInfo != null) {
                    // read viewModel.additionalInfo.doubleTextWideCellIsVisible
                    viewModelAdditionalInfoDoubleTextWideCellIsVisible = viewModelAdditionalInfo.getDoubleTextWideCellIsVisible();
                }
                updateRegistration(3, viewModelAdditionalInfoDoubleTextWideCellIsVisible);
                if (viewModelAdditionalInfoDoubleTextWideCellIsVisible != null) {
                    viewModelAdditionalInfoDoubleTextWideCellIsVisibleGet = viewModelAdditionalInfoDoubleTextWideCellIsVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback1 never changes and reads mViewModel only when clicked, so it is attached
            // only on full invalidation.
            this.documentCadresEdoArrowAdditionalInfo.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Rotation is applied only when getBuildSdkInt() is at least 11; below that the arrow
            // keeps its current rotation.
            if (getBuildSdkInt() >= 11) {
                this.documentCadresEdoArrowAdditionalInfo.setRotation(viewModelArrowRotation);
            }
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentCadresEdoArrowAdditionalInfo, viewModelNeedShowAdditionalArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoFirstAndPatronymicName, viewModelFirstAndPatronymicName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentCadresEdoLastName, viewModelLastName1);
            this.documentCadresEdoUserPhoto.setClickListener(viewModelPhotoClickListener);
            this.documentCadresEdoUserPhoto.setData(viewModelPhotoVM);
            // Each included root gets its padding before its model is set; when a cell is absent
            // both the padding and the model passed are null.
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView6.getRoot(), viewModelAdditionalInfoDateWithMoneyCellGetPadding);
            this.mboundView6.setViewModel(viewModelAdditionalInfoDateWithMoneyCell);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView7.getRoot(), viewModelAdditionalInfoDoubleTextWideCellGetPadding);
            this.mboundView7.setViewModel(viewModelAdditionalInfoDoubleTextWideCell);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView8.getRoot(), viewModelAdditionalInfoTextCellGetPadding);
            this.mboundView8.setViewModel(viewModelAdditionalInfoTextCell);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.mboundView9.getRoot(), viewModelAdditionalInfoDepartmentCellGetPadding);
            this.mboundView9.setViewModel(viewModelAdditionalInfoDepartmentCell);
        }
        // Each sub-layout's visibility has its own bit, so a change of one boolean, for example
        // flag 3 (0x8) for double text wide, matches only mask 0x38 and touches only mboundView7.
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView6.getRoot(), viewModelAdditionalInfoDateWithMoneyCellIsVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView7.getRoot(), viewModelAdditionalInfoDoubleTextWideCellIsVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView8.getRoot(), viewModelAdditionalInfoTextCellIsVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView9.getRoot(), viewModelAdditionalInfoDepartmentCellIsVisibleGet);
        }
        // The included bindings run after their models and paddings are set above, so they show
        // the new values in this same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; when it is null the click does nothing, otherwise
        // every click goes to viewModel.onClick(), since only one callback source (id 1) exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.additionalInfo.textCellIsVisible
        flag 1 (0x2L): viewModel.additionalInfo.dateWithMoneyCellIsVisible
        flag 2 (0x4L): viewModel.additionalInfo.departmentCellIsVisible
        flag 3 (0x8L): viewModel.additionalInfo.doubleTextWideCellIsVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
