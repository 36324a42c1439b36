/*
 * Binds a PersonCardCell to a person card row: last-name and first-and-patronymic texts, a photo
 * view, an expand arrow, and a FrameLayout that holds four included sub-cell bindings. Each
 * sub-cell is shown or hidden by an ObservableBoolean in the view model's additional info. Changes
 * are recorded as bits in mDirtyFlags: setViewModel, invalidateAll and the four observed booleans
 * (through onFieldChange) each set their own bit and request a rebind. executeBindings takes and
 * clears those bits under the lock, reads only what the set bits cover, re-registers the
 * observers, updates the views and then runs the included bindings. Arrow clicks reach the view
 * model through mCallback1.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DepartmentCell;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.PersonCardCell;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell;
import ru.gardetra.sbis.cadres_documents.generated.callback.OnClickListener;
import ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

/**
 * Implements OnClickListener.Listener so the arrow's click listener can call back into
 * _internalCallbackOnClick with its source id.
 */
public class MyDocumentsDetailCellBasicBindingImpl extends MyDocumentsDetailCellBasicBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps 13 views and bindings in all, which sets the size of the array
        // mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The FrameLayout at binding index 5 receives the four included layouts, whose bindings
        // land at indices 6 to 9 in the same order as the layout names and resource ids.
        sIncludes.setIncludes(5, 
            new String[] {"my_documents_detail_cell_date_with_money", "my_documents_detail_cell_double_text_wide", "my_documents_detail_cell_text", "my_documents_detail_cell_department"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.my_documents_detail_cell_date_with_money,
                R.layout.my_documents_detail_cell_double_text_wide,
                R.layout.my_documents_detail_cell_text,
                R.layout.my_documents_detail_cell_department});
        // Views that have ids but no binding expressions are still mapped so the constructor can
        // hand them to the base class: the divider at 10 and the two guidelines at 11 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.document_cadres_edo_margin_divider, 10);
        sViewsWithIds.put(R.id.document_detail_cadres_edo_cell_line_start, 11);
        sViewsWithIds.put(R.id.document_detail_cadres_edo_cell_line_end, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView5;
    /**
     * Bindings of the included cells; each gets its padding, view model and visibility from
     * executeBindings.
     */
    @Nullable
    private final MyDocumentsDetailCellDateWithMoneyBinding mboundView51;
    @Nullable
    private final MyDocumentsDetailCellDoubleTextWideBinding mboundView52;
    @Nullable
    private final MyDocumentsDetailCellTextBinding mboundView53;
    @Nullable
    private final MyDocumentsDetailCellDepartmentBinding mboundView54;
    /**
     * The only click callback here, with source id 1; it is attached to the arrow on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): viewModel.additionalInfo.textCellIsVisible
        flag 1 (0x2L): viewModel.additionalInfo.dateWithMoneyCellIsVisible
        flag 2 (0x4L): viewModel.additionalInfo.departmentCellIsVisible
        flag 3 (0x8L): viewModel.additionalInfo.doubleTextWideCellIsVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
    }
    public MyDocumentsDetailCellBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 13 views by their tags and the id table before the private constructor
        // casts them into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields tracked by id, matching the four visibility
        // booleans that updateRegistration uses with ids 0 to 3.
        super(bindingComponent, root, 4
            , (SbisTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (SbisTextView) bindings[4]
            , (SbisTextView) bindings[2]
            , (View) bindings[10]
            , (PersonView) bindings[1]
            , (Guideline) bindings[12]
            , (Guideline) bindings[11]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.documentCadresEdoArrowAdditionalInfo.setTag(null);
        this.documentCadresEdoBasicCellContainer.setTag(null);
        this.documentCadresEdoFirstAndPatronymicName.setTag(null);
        this.documentCadresEdoLastName.setTag(null);
        this.documentCadresEdoUserPhoto.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (MyDocumentsDetailCellDateWithMoneyBinding) bindings[6];
        // setContainedBinding links each included binding to this one as its parent.
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (MyDocumentsDetailCellDoubleTextWideBinding) bindings[7];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (MyDocumentsDetailCellTextBinding) bindings[8];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (MyDocumentsDetailCellDepartmentBinding) bindings[9];
        setContainedBinding(this.mboundView54);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view; the -1 that
        // mDirtyFlags starts with is replaced here by 32.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, the full-rebind bit, and every mask tested in executeBindings includes
            // it (0x30, 0x31, 0x32, 0x34, 0x38), so each section runs; for example 0x20 & 0x31 is
            // nonzero, so the text cell's visibility is read again.
            mDirtyFlags = 32L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any included binding has unapplied flags;
            // the included bindings are checked outside this lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted and any other id returns false; a value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PersonCardCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonCardCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 selects every view-model-dependent section in executeBindings, since each
            // tested mask contains it.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding learn that viewModel changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 text, 1 date-with-money, 2
        // department, 3 double-text-wide; returning true means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdditionalInfoTextCellIsVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAdditionalInfoDateWithMoneyCellIsVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAdditionalInfoDepartmentCellIsVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAdditionalInfoDoubleTextWideCellIsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfoTextCellIsVisible(ObservableBoolean ViewModel_additionalInfo_textCellIsVisible, int fieldId) {
        // ObservableBoolean reports a change of its value as BR._all; any other field id is
        // ignored and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfoDateWithMoneyCellIsVisible(ObservableBoolean ViewModel_additionalInfo_dateWithMoneyCellIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfoDepartmentCellIsVisible(ObservableBoolean ViewModel_additionalInfo_departmentCellIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfoDoubleTextWideCellIsVisible(ObservableBoolean ViewModel_additionalInfo_doubleTextWideCellIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PersonCardCell viewModel = mViewModel;
        // sourceId is not checked because mCallback1 is the only callback wired to this method.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is read once into a local so the null check and the call use the same object;
        // with no view model the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views are updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonCardCell viewModel = mViewModel;
        // Defaults used when viewModel or its parts are null: texts and paddings null, rotation 0,
        // and every boolean false, which hides the arrow and all four included cells.
        float viewModelArrowRotation = 0.0f;
        CharSequence viewModelLastName = null;
        CharSequence viewModelFirstAndPatronymicName = null;
        Function1<UUID, Unit> viewModelPhotoClickListener = null;
        boolean viewModelNeedShowAdditionalArrow = false;
        PhotoData viewModelPhotoVM = null;
        PersonCardCell.AdditionalInfo viewModelAdditionalInfo = null;
        DoubleTextWideCell viewModelAdditionalInfoDoubleTextWideCell = null;
        TextCell viewModelAdditionalInfoTextCell = null;
        DepartmentCell viewModelAdditionalInfoDepartmentCell = null;
        DateWithMoneyCell viewModelAdditionalInfoDateWithMoneyCell = null;
        Padding doubleTextWideCellPadding = null;
        Padding textCellPadding = null;
        Padding departmentCellPadding = null;
        Padding dateWithMoneyCellPadding = null;
        ObservableBoolean viewModelAdditionalInfoTextCellIsVisible = null;
        ObservableBoolean viewModelAdditionalInfoDateWithMoneyCellIsVisible = null;
        ObservableBoolean viewModelAdditionalInfoDepartmentCellIsVisible = null;
        ObservableBoolean viewModelAdditionalInfoDoubleTextWideCellIsVisible = null;
        boolean viewModelAdditionalInfoTextCellIsVisibleGet = false;
        boolean viewModelAdditionalInfoDateWithMoneyCellIsVisibleGet = false;
        boolean viewModelAdditionalInfoDepartmentCellIsVisibleGet = false;
        boolean viewModelAdditionalInfoDoubleTextWideCellIsVisibleGet = false;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means a new view model or a full rebind; only then are the plain,
            // non-observable properties read.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowRotation
                        viewModelArrowRotation = viewModel.getArrowRotation();
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                        // read viewModel.firstAndPatronymicName
                        viewModelFirstAndPatronymicName = viewModel.getFirstAndPatronymicName();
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


                    // additionalInfo is read just above on any dirty bit because the visibility
                    // sections need it too; the four sub-cell models and their paddings are read
                    // only when the view model itself may have changed.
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


                            // A null sub-cell leaves its padding null.
                            if (viewModelAdditionalInfoDoubleTextWideCell != null) {
                                // read viewModel.additionalInfo.doubleTextWideCell.padding
                                doubleTextWideCellPadding = viewModelAdditionalInfoDoubleTextWideCell.getPadding();
                            }
                            if (viewModelAdditionalInfoTextCell != null) {
                                // read viewModel.additionalInfo.textCell.padding
                                textCellPadding = viewModelAdditionalInfoTextCell.getPadding();
                            }
                            if (viewModelAdditionalInfoDepartmentCell != null) {
                                // read viewModel.additionalInfo.departmentCell.padding
                                departmentCellPadding = viewModelAdditionalInfoDepartmentCell.getPadding();
                            }
                            if (viewModelAdditionalInfoDateWithMoneyCell != null) {
                                // read viewModel.additionalInfo.dateWithMoneyCell.padding
                                dateWithMoneyCellPadding = viewModelAdditionalInfoDateWithMoneyCell.getPadding();
                            }
                    }

                    // Each visibility section runs on its own bit or on 0x30. Example: a change to
                    // textCellIsVisible alone gives 0x1; 0x1 & 0x31 is nonzero while 0x1 & 0x30
                    // and the other masks are zero, so only the text cell's visibility is read and
                    // applied.
                    if ((dirtyFlags & 0x31L) != 0) {

                            if (viewModelAdditionalInfo != null) {
                                // read viewModel.additionalInfo.textCellIsVisible
                                viewModelAdditionalInfoTextCellIsVisible = viewModelAdditionalInfo.getTextCellIsVisible();
                            }
                            // updateRegistration moves observer 0 to the current
                            // ObservableBoolean, dropping any it watched from an earlier view
                            // model; with null it stops observing.
                            updateRegistration(0, viewModelAdditionalInfoTextCellIsVisible);


                            // A null observable reads as false, so that cell is hidden.
                            if (viewModelAdditionalInfoTextCellIsVisible != null) {
                                // read viewModel.additionalInfo.textCellIsVisible.get()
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
                                // read viewModel.additionalInfo.dateWithMoneyCellIsVisible.get()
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
                                // read viewModel.additionalInfo.departmentCellIsVisible.get()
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
                                // read viewModel.additionalInfo.doubleTextWideCellIsVisible.get()
                                viewModelAdditionalInfoDoubleTextWideCellIsVisibleGet = viewModelAdditionalInfoDoubleTextWideCellIsVisible.get();
                            }
                    }
        }
        // The click listener and the arrow icon depend on no view model value, so they are set
        // only on a full rebind (0x20).
        if ((dirtyFlags & 0x20L) != 0) {
            this.documentCadresEdoArrowAdditionalInfo.setOnClickListener(mCallback1);
            BindingAdapters.bindSabyIcon(this.documentCadresEdoArrowAdditionalInfo, SabyIcon.Icon.markExpandBold);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // View.setRotation exists from API 11.
            if (getBuildSdkInt() >= 11) {

                documentCadresEdoArrowAdditionalInfo.setRotation(viewModelArrowRotation);
            }
            BindingKt.visibleOrGone(this.documentCadresEdoArrowAdditionalInfo, viewModelNeedShowAdditionalArrow);
            documentCadresEdoFirstAndPatronymicName.setText(viewModelFirstAndPatronymicName);
            documentCadresEdoLastName.setText(viewModelLastName);
            this.documentCadresEdoUserPhoto.setClickListener(viewModelPhotoClickListener);
            this.documentCadresEdoUserPhoto.setData(viewModelPhotoVM);
            // Each included root gets its padding before its view model is passed on; the included
            // binding applies that model when executeBindingsOn runs below.
            BindingAdaptersKt.applyPaddings(this.mboundView51.getRoot(), dateWithMoneyCellPadding);
            this.mboundView51.setViewModel(viewModelAdditionalInfoDateWithMoneyCell);
            BindingAdaptersKt.applyPaddings(this.mboundView52.getRoot(), doubleTextWideCellPadding);
            this.mboundView52.setViewModel(viewModelAdditionalInfoDoubleTextWideCell);
            BindingAdaptersKt.applyPaddings(this.mboundView53.getRoot(), textCellPadding);
            this.mboundView53.setViewModel(viewModelAdditionalInfoTextCell);
            BindingAdaptersKt.applyPaddings(this.mboundView54.getRoot(), departmentCellPadding);
            this.mboundView54.setViewModel(viewModelAdditionalInfoDepartmentCell);
        }
        // Visibility is applied per cell on its own mask, so a change to one observable touches
        // only that cell's root.
        if ((dirtyFlags & 0x38L) != 0) {

            BindingKt.visibleOrGone(this.mboundView52.getRoot(), viewModelAdditionalInfoDoubleTextWideCellIsVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingKt.visibleOrGone(this.mboundView51.getRoot(), viewModelAdditionalInfoDateWithMoneyCellIsVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingKt.visibleOrGone(this.mboundView53.getRoot(), viewModelAdditionalInfoTextCellIsVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingKt.visibleOrGone(this.mboundView54.getRoot(), viewModelAdditionalInfoDepartmentCellIsVisibleGet);
        }
        // Included bindings run last, after receiving their new view models and visibility in this
        // pass, so they show current data at once.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
    }
}
