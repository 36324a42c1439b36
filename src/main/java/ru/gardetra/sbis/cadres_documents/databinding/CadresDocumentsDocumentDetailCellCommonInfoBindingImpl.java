/*
 * Keeps the common-info cell's views in step with its CommonInfoCell model. A bitmask of dirty
 * flags, guarded by synchronizing on the binding, records what changed. setViewModel,
 * invalidateAll and change reports from the three included child bindings set bits and request a
 * rebind. executeBindings later takes and clears the mask, reads each model property once and
 * writes them to the views, then runs the children's pending bindings. Taps on the expand arrow
 * come back through _internalCallbackOnClick and reach the model's onClick.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;

/**
 * Implements the callback listener interface so the single OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its source id.
 */
public class CadresDocumentsDocumentDetailCellCommonInfoBindingImpl extends CadresDocumentsDocumentDetailCellCommonInfoBinding implements ru.gardetra.sbis.cadres_documents.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count and matches the array size the constructor asks mapBindings
        // for. The view in slot 5 (the container) includes three layouts whose bindings land in
        // slots 10, 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(5, 
            new String[] {"my_documents_detail_cell_date_with_money", "my_documents_detail_cell_department", "my_documents_detail_cell_text"},
            new int[] {10, 11, 12},
            new int[] {ru.gardetra.sbis.cadres_documents.R.layout.my_documents_detail_cell_date_with_money,
                ru.gardetra.sbis.cadres_documents.R.layout.my_documents_detail_cell_department,
                ru.gardetra.sbis.cadres_documents.R.layout.my_documents_detail_cell_text});
        // Views that carry an id but no bound expression get slots 13 to 17 so mapBindings can
        // find them by id. Slots 0 to 9 hold the root and the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.cadres_documents.R.id.document_detail_cell_common_info_header, 13);
        sViewsWithIds.put(ru.gardetra.sbis.cadres_documents.R.id.document_detail_cell_common_info_barrier_number, 14);
        sViewsWithIds.put(ru.gardetra.sbis.cadres_documents.R.id.document_detail_cell_common_info_guideline_min_width_company, 15);
        sViewsWithIds.put(ru.gardetra.sbis.cadres_documents.R.id.document_detail_cell_common_info_guideline_min_width_number, 16);
        sViewsWithIds.put(ru.gardetra.sbis.cadres_documents.R.id.document_detail_cell_common_info_margin_divider, 17);
    }
    /**
     * The root ConstraintLayout from slot 0. The base class has no public field for it, and it is
     * kept here for applyPaddings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public CadresDocumentsDocumentDetailCellCommonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 18-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsDocumentDetailCellCommonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching cases 0 to 2 in onFieldChange. Each
        // slot index below must agree with the tables in the static block, or a cast fails or
        // binds the wrong view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDateWithMoneyBinding) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDepartmentBinding) bindings[11]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellTextBinding) bindings[12]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[6]
            );
        // The tags in the layout serve only the slot lookup in mapBindings, so they are cleared
        // once the views are mapped.
        this.documentCadresEdoBasicCellContainer.setTag(null);
        this.documentDetailCellCommonInfoArrowAdditionalInfo.setTag(null);
        this.documentDetailCellCommonInfoCompany.setTag(null);
        // Registers the child binding so that changes it reports arrive here through
        // onFieldChange.
        setContainedBinding(this.documentDetailCellCommonInfoDateWithMoney);
        this.documentDetailCellCommonInfoDeleted.setTag(null);
        setContainedBinding(this.documentDetailCellCommonInfoDepartment);
        this.documentDetailCellCommonInfoDocDate.setTag(null);
        this.documentDetailCellCommonInfoDocNumber.setTag(null);
        this.documentDetailCellCommonInfoNameAndPatronymic.setTag(null);
        setContainedBinding(this.documentDetailCellCommonInfoPosition);
        this.documentDetailCellCommonInfoSurname.setTag(null);
        this.documentDetailCellCommonInfoUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup by view finds this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new ru.gardetra.sbis.cadres_documents.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass even if no model is ever set. In that pass a null model leaves
        // every visibility false and every text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone makes executeBindings run both the model
                // block (mask 0x18) and the once-only arrow block, so any other pending bits are
                // covered anyway.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, because executeBindingsOn at the end of a pass runs only
        // what they have pending.
        documentDetailCellCommonInfoDateWithMoney.invalidateAll();
        documentDetailCellCommonInfoDepartment.invalidateAll();
        documentDetailCellCommonInfoPosition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. Pending work in any child also counts,
            // so a caller forcing bindings gets the whole cell up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (documentDetailCellCommonInfoDateWithMoney.hasPendingBindings()) {
            return true;
        }
        if (documentDetailCellCommonInfoDepartment.hasPendingBindings()) {
            return true;
        }
        if (documentDetailCellCommonInfoPosition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id; any other id changes nothing and returns false.
        // A non-null object of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CommonInfoCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CommonInfoCell ViewModel) {
        // The model is stored before bit 0x8 is set inside the lock, so a pass that picks up the
        // bit also reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row can share one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the three children so any lifecycle-aware data they observe
        // follows the host's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        documentDetailCellCommonInfoDateWithMoney.setLifecycleOwner(lifecycleOwner);
        documentDetailCellCommonInfoDepartment.setLifecycleOwner(lifecycleOwner);
        documentDetailCellCommonInfoPosition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under: 0 department, 1 position, 2 date
        // with money. True means the change marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentDetailCellCommonInfoDepartment((ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDepartmentBinding) object, fieldId);
            case 1 :
                return onChangeDocumentDetailCellCommonInfoPosition((ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellTextBinding) object, fieldId);
            case 2 :
                return onChangeDocumentDetailCellCommonInfoDateWithMoney((ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDateWithMoneyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentDetailCellCommonInfoDepartment(ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDepartmentBinding ViewModel, int fieldId) {
        // Only the BR._all id sets bit 0x1. Any other fieldId returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDetailCellCommonInfoPosition(ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellTextBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as the department child, but with bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDetailCellCommonInfoDateWithMoney(ru.gardetra.sbis.cadres_documents.databinding.MyDocumentsDetailCellDateWithMoneyBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule again, with bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so changes made while views are being
        // written set fresh bits and get a pass of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all values below come from one object even if setViewModel
        // runs meanwhile; the newer model gets the next pass.
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CommonInfoCell viewModel = mViewModel;
        // These defaults stay when the model or its personInfo is null. Every visibility then
        // reaches the views as false, every text as null and the rotation as 0.
        boolean viewModelIsUserDocDeleted = false;
        java.lang.CharSequence viewModelPersonInfoLastName = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPersonInfoPhotoData = null;
        java.lang.CharSequence viewModelDocNumber = null;
        java.lang.CharSequence viewModelPersonInfoFirstAndPatronymicName = null;
        boolean viewModelPersonInfoIsDateWithMoneyCellVisible = false;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell viewModelPersonInfoPositionCell = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DepartmentCell viewModelPersonInfoDepartmentCell = null;
        kotlin.jvm.functions.Function1<java.util.UUID,kotlin.Unit> viewModelPhotoClickListener = null;
        boolean viewModelIsPersonInfoVisible = false;
        boolean viewModelIsPositionCellVisible = false;
        java.lang.CharSequence viewModelCompany = null;
        float viewModelArrowRotation = 0.0f;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;
        java.lang.CharSequence viewModelDocDate = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell viewModelPersonInfoDateWithMoneyCell = null;
        boolean viewModelNeedShowAdditionalArrow = false;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CommonInfoCell.PersonInfo viewModelPersonInfo = null;
        boolean viewModelIsDepartmentCellVisible = false;

        // Either bit 0x8 (new model) or bit 0x10 (full invalidate) triggers reading every
        // property. The child bits 0x1, 0x2 and 0x4 are cleared above but not tested in any
        // branch.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.arrowRotation
                    viewModelArrowRotation = viewModel.getArrowRotation();
                    // read viewModel.isDeleted
                    viewModelIsUserDocDeleted = viewModel.isDeleted();
                    // read viewModel.photoClickListener
                    viewModelPhotoClickListener = viewModel.getPhotoClickListener();
                    // read viewModel.docDate
                    viewModelDocDate = viewModel.getDocDate();
                    // read viewModel.personInfo
                    viewModelPersonInfo = viewModel.getPersonInfo();
                    // read viewModel.docNumber
                    viewModelDocNumber = viewModel.getDocNumber();
                    // read viewModel.isPersonInfoVisible
                    viewModelIsPersonInfoVisible = viewModel.isPersonInfoVisible();
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                    // read viewModel.needShowAdditionalArrow
                    viewModelNeedShowAdditionalArrow = viewModel.getNeedShowAdditionalArrow();
                }


                // Person fields are read only when personInfo is present. Otherwise the name views
                // get null text and the three child cells get a null model and a false visibility.
                if (viewModelPersonInfo != null) {
                    // read viewModel.personInfo.lastName
                    viewModelPersonInfoLastName = viewModelPersonInfo.getLastName();
                    // read viewModel.personInfo.photoData
                    viewModelPersonInfoPhotoData = viewModelPersonInfo.getPhotoData();
                    // read viewModel.personInfo.firstAndPatronymicName
                    viewModelPersonInfoFirstAndPatronymicName = viewModelPersonInfo.getFirstAndPatronymicName();
                    // read viewModel.personInfo.isDateWithMoneyCellVisible
                    viewModelPersonInfoIsDateWithMoneyCellVisible = viewModelPersonInfo.isDateWithMoneyCellVisible();
                    // read viewModel.personInfo.positionCell
                    viewModelPersonInfoPositionCell = viewModelPersonInfo.getPositionCell();
                    // read viewModel.personInfo.departmentCell
                    viewModelPersonInfoDepartmentCell = viewModelPersonInfo.getDepartmentCell();
                    // read viewModel.personInfo.isPositionCellVisible
                    viewModelIsPositionCellVisible = viewModelPersonInfo.isPositionCellVisible();
                    // read viewModel.personInfo.dateWithMoneyCell
                    viewModelPersonInfoDateWithMoneyCell = viewModelPersonInfo.getDateWithMoneyCell();
                    // read viewModel.personInfo.isDepartmentCellVisible
                    viewModelIsDepartmentCellVisible = viewModelPersonInfo.isDepartmentCellVisible();
                }
        }
        // Example: after setViewModel the mask is 0x8, and 0x8 & 0x18 = 0x8, so this block
        // rewrites every view while the 0x10 block below is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentCadresEdoBasicCellContainer, viewModelIsPersonInfoVisible);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentDetailCellCommonInfoArrowAdditionalInfo, viewModelNeedShowAdditionalArrow);
            this.documentDetailCellCommonInfoCompany.setText(viewModelCompany);
            // Each included cell gets its visibility, applied to its root view, and its own model,
            // which it renders during its executeBindingsOn call below.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentDetailCellCommonInfoDateWithMoney.getRoot(), viewModelPersonInfoIsDateWithMoneyCellVisible);
            this.documentDetailCellCommonInfoDateWithMoney.setViewModel(viewModelPersonInfoDateWithMoneyCell);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentDetailCellCommonInfoDeleted, viewModelIsUserDocDeleted);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentDetailCellCommonInfoDepartment.getRoot(), viewModelIsDepartmentCellVisible);
            this.documentDetailCellCommonInfoDepartment.setViewModel(viewModelPersonInfoDepartmentCell);
            this.documentDetailCellCommonInfoDocDate.setText(viewModelDocDate);
            this.documentDetailCellCommonInfoDocNumber.setText(viewModelDocNumber);
            this.documentDetailCellCommonInfoNameAndPatronymic.setText(viewModelPersonInfoFirstAndPatronymicName);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentDetailCellCommonInfoPosition.getRoot(), viewModelIsPositionCellVisible);
            this.documentDetailCellCommonInfoPosition.setViewModel(viewModelPersonInfoPositionCell);
            this.documentDetailCellCommonInfoSurname.setText(viewModelPersonInfoLastName);
            this.documentDetailCellCommonInfoUserPhoto.setClickListener(viewModelPhotoClickListener);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setPhotoData(this.documentDetailCellCommonInfoUserPhoto, viewModelPersonInfoPhotoData);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelPadding);
            // View.setRotation exists only from API level 11, so the call is guarded by the build
            // SDK level.
            if (getBuildSdkInt() >= 11) {
                    this.documentDetailCellCommonInfoArrowAdditionalInfo.setRotation(viewModelArrowRotation);
            }
        }
        // Bit 0x10 is set only by invalidateAll and by the all-ones start value. The listener and
        // the icon do not depend on the model, so they are bound on full invalidation only, not on
        // every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.documentDetailCellCommonInfoArrowAdditionalInfo.setOnClickListener(mCallback5);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.documentDetailCellCommonInfoArrowAdditionalInfo, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.markExpandBold);
        }
        // Children run last so they render the models set on them just above in the same pass.
        executeBindingsOn(documentDetailCellCommonInfoDateWithMoney);
        executeBindingsOn(documentDetailCellCommonInfoDepartment);
        executeBindingsOn(documentDetailCellCommonInfoPosition);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs when the expand arrow is tapped. mViewModel is copied to a local so the null check
        // and the call see the same object. With no model the tap does nothing.
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CommonInfoCell viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentDetailCellCommonInfoDepartment
        flag 1 (0x2L): documentDetailCellCommonInfoPosition
        flag 2 (0x4L): documentDetailCellCommonInfoDateWithMoney
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
