/*
 * Binds a HeaderCell view model to the header row of a vacation document: texts for department,
 * date, number, full name, organization and position, three visibility flags, the position text
 * color, photo data, root paddings and two click listeners. Each ObservableField of the view model
 * is registered under a local id from 0 to 10, and a change to one of them sets only its own bit
 * in mDirtyFlags. Replacing the view model sets bit 11 and invalidateAll sets bit 12. Both of
 * these lie in every mask tested in executeBindings, so either one forces a full pass. Setters and
 * change callbacks only mark bits and request a rebind. executeBindings later takes the bits under
 * the lock, re-reads only the sources whose bits are set and writes only the views that depend on
 * them.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

/**
 * The view references handed to the superclass constructor are read back here as this.department,
 * this.docDate and so on.
 */
public class CadresDocumentsVacationsCellHeaderBindingImpl extends CadresDocumentsVacationsCellHeaderBinding {

    /**
     * Null because the header layout embeds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them in
     * the array; their slots are 8 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array: both barriers and both
        // guidelines get slots after the eight bound views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_number, 8);
        sViewsWithIds.put(R.id.guideline_min_width_company, 9);
        sViewsWithIds.put(R.id.guideline_min_width_number, 10);
        sViewsWithIds.put(R.id.barrier_header, 11);
    }

    public CadresDocumentsVacationsCellHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array, slots 0 to 11,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable ids, 0 to 10, that onFieldChange dispatches on. Each
        // array index selects one view, for example slot 0 is the root ConstraintLayout and slot 4
        // the PersonView.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[4]
            );
        // These tags served only to locate the views during mapBindings, so they are cleared once
        // the references are held.
        this.department.setTag(null);
        this.docDate.setTag(null);
        this.docNumber.setTag(null);
        this.fullName.setTag(null);
        this.headerCellRoot.setTag(null);
        this.organization.setTag(null);
        this.position.setTag(null);
        this.userPhoto.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view, even when no view model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12. Every mask in executeBindings includes it (for example 0x1801
                // = 0x1000 | 0x800 | 0x1), so every source is re-read and every view is written.
                mDirtyFlags = 0x1000L;
        }
        // Schedules a binding pass rather than updating views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as long as any recorded change has not yet been consumed by executeBindings, which
        // clears the flags to 0 under this same lock.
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
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.HeaderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model's observables are not registered here; executeBindings re-registers all eleven
     * of them during its next pass.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.HeaderCell ViewModel) {
        // The reference itself is written outside the lock; only the dirty bit is updated under
        // synchronization.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is flag 11. Like 0x1000, it is contained in every mask in executeBindings, so
            // a new model causes every field, the config and all registrations to be refreshed.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoData((androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData>) object, fieldId);
            case 1 :
                return onChangeViewModelDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNeedShowPosition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrganization((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDocDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDocNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPositionColor((androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor>) object, fieldId);
            case 9 :
                return onChangeViewModelNeedShowDepartment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelNeedShowUserInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to BR._all, the id an ObservableField reports when its value is
     * set; any other fieldId is ignored. The handler sets its own bit, here 0x1, and returns true
     * so that the base class requests a rebind.
     */
    private boolean onChangeViewModelPhotoData(androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelPhotoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is used only by the visibility of the position view.
     */
    private boolean onChangeViewModelNeedShowPosition(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNeedShowPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrganization(androidx.databinding.ObservableField<java.lang.String> ViewModelOrganization, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDocDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelDocNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionColor(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor> ViewModelPositionColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedShowDepartment(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNeedShowDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 controls two views at once: fullName and userPhoto.
     */
    private boolean onChangeViewModelNeedShowUserInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNeedShowUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: null text,
        // false for the visibility flags, and null padding, color, photo data and listeners.
        java.lang.String viewModelDepartmentGet = null;
        boolean viewModelNeedShowPositionGet = false;
        java.lang.String viewModelFullNameGet = null;
        java.lang.String viewModelOrganizationGet = null;
        java.lang.String viewModelDocDateGet = null;
        // The model is read once into a local, so the whole pass works on one reference even if
        // setViewModel runs during it.
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.HeaderCell viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPhotoData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDocNumber = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoDataGet = null;
        java.lang.String viewModelPositionGet2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNeedShowDepartment = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding cellPadding = null;
        boolean viewModelNeedShowDepartmentGet = false;
        ru.gardetra.sbis.design.theme.res.SbisColor viewModelPositionColorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNeedShowUserInfo = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.HeaderCell.Config viewModelConfig = null;
        java.lang.String viewModelDocNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNeedShowPosition = null;
        boolean viewModelNeedShowUserInfoGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDocDate = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor> viewModelPositionColor = null;
        kotlin.jvm.functions.Function1<java.util.UUID,kotlin.Unit> viewModelConfigPhotoClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrganization = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartment = null;
        android.view.View.OnClickListener viewModelConfigPositionClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPosition = null;

        // 0x1fff covers all 13 bits, so with no dirty bits every read is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The config is not observable; it is re-read only when the model is replaced (0x800)
            // or the whole layout is invalidated (0x1000).
            if ((dirtyFlags & 0x1800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }


                // A null config leaves the padding and both listeners null, and those nulls are
                // still applied below, which clears the position click listener.
                if (viewModelConfig != null) {
                    // read config.paddings
                    cellPadding = viewModelConfig.getPaddings();
                    // read config.positionClickListener
                    viewModelConfigPositionClickListener = viewModelConfig.getPositionClickListener();
                    // read config.photoClickListener
                    viewModelConfigPhotoClickListener = viewModelConfig.getPhotoClickListener();
                }
            }


            // Mask 0x1801 is the field's own bit 0x1 plus the two whole-model bits. For example,
            // photoData.set(...) sets only 0x1, so in that pass this block and the setPhotoData
            // call near the end are the only ones to run.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoData
                        viewModelPhotoData = viewModel.getPhotoData();
                    }
                // Keeps the listener for id 0 attached to the current ObservableField. When the
                // model is replaced, the listener moves to the new model's field; a null field is
                // passed as it is.
                updateRegistration(0, viewModelPhotoData);


                if (viewModelPhotoData != null) {
                    // read viewModel.photoData.get()
                    viewModelPhotoDataGet = viewModelPhotoData.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.department
                        viewModelDepartment = viewModel.getDepartment();
                    }
                updateRegistration(1, viewModelDepartment);


                if (viewModelDepartment != null) {
                    // read viewModel.department.get()
                    viewModelDepartmentGet = viewModelDepartment.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needShowPosition
                        viewModelNeedShowPosition = viewModel.getNeedShowPosition();
                    }
                updateRegistration(2, viewModelNeedShowPosition);


                // safeUnbox turns a null Boolean into false, so an unset flag is treated like
                // false.
                if (viewModelNeedShowPosition != null) {
                    // read viewModel.needShowPosition.get()
                    viewModelNeedShowPositionGet = ViewDataBinding.safeUnbox(viewModelNeedShowPosition.get());
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                updateRegistration(3, viewModelFullName);


                if (viewModelFullName != null) {
                    // read viewModel.fullName.get()
                    viewModelFullNameGet = viewModelFullName.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.organization
                        viewModelOrganization = viewModel.getOrganization();
                    }
                updateRegistration(4, viewModelOrganization);


                if (viewModelOrganization != null) {
                    // read viewModel.organization.get()
                    viewModelOrganizationGet = viewModelOrganization.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docDate
                        viewModelDocDate = viewModel.getDocDate();
                    }
                updateRegistration(5, viewModelDocDate);


                if (viewModelDocDate != null) {
                    // read viewModel.docDate.get()
                    viewModelDocDateGet = viewModelDocDate.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
                updateRegistration(6, viewModelPosition);


                if (viewModelPosition != null) {
                    // read viewModel.position.get()
                    viewModelPositionGet2 = viewModelPosition.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docNumber
                        viewModelDocNumber = viewModel.getDocNumber();
                    }
                updateRegistration(7, viewModelDocNumber);


                if (viewModelDocNumber != null) {
                    // read viewModel.docNumber.get()
                    viewModelDocNumberGet = viewModelDocNumber.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionColor
                        viewModelPositionColor = viewModel.getPositionColor();
                    }
                updateRegistration(8, viewModelPositionColor);


                if (viewModelPositionColor != null) {
                    // read viewModel.positionColor.get()
                    viewModelPositionColorGet = viewModelPositionColor.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needShowDepartment
                        viewModelNeedShowDepartment = viewModel.getNeedShowDepartment();
                    }
                updateRegistration(9, viewModelNeedShowDepartment);


                if (viewModelNeedShowDepartment != null) {
                    // read viewModel.needShowDepartment.get()
                    viewModelNeedShowDepartmentGet = ViewDataBinding.safeUnbox(viewModelNeedShowDepartment.get());
                }
            }
            // Mask 0x1c00 contains bit 0x400. Its single value feeds both the fullName and the
            // userPhoto calls below.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needShowUserInfo
                        viewModelNeedShowUserInfo = viewModel.getNeedShowUserInfo();
                    }
                updateRegistration(10, viewModelNeedShowUserInfo);


                if (viewModelNeedShowUserInfo != null) {
                    // read viewModel.needShowUserInfo.get()
                    viewModelNeedShowUserInfoGet = ViewDataBinding.safeUnbox(viewModelNeedShowUserInfo.get());
                }
            }
        }

        // Second phase: each write uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.department.setText(viewModelDepartmentGet);
        }
        // Text and visibility of the department view have separate bits (0x2 and 0x200), so
        // changing one does not rewrite the other.
        if ((dirtyFlags & 0x1a00L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.department, viewModelNeedShowDepartmentGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.docDate.setText(viewModelDocDateGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.docNumber.setText(viewModelDocNumberGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.fullName.setText(viewModelFullNameGet);
        }
        // One flag drives two views, so both calls sit under the same mask.
        if ((dirtyFlags & 0x1c00L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.fullName, viewModelNeedShowUserInfoGet);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.userPhoto, viewModelNeedShowUserInfoGet);
        }
        // All three values come from config, which shares the whole-model mask, so they are
        // applied together; a null listener removes any click handling that was previously set.
        if ((dirtyFlags & 0x1800L) != 0) {

            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.headerCellRoot, cellPadding);
            this.position.setOnClickListener(viewModelConfigPositionClickListener);
            this.userPhoto.setClickListener(viewModelConfigPhotoClickListener);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.organization.setText(viewModelOrganizationGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.position.setText(viewModelPositionGet2);
        }
        // Mask 0x1900 is bit 0x100 plus the whole-model bits. A color change alone touches only
        // the position view's color, not its text or its visibility.
        if ((dirtyFlags & 0x1900L) != 0) {

            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.position, viewModelPositionColorGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.position, viewModelNeedShowPositionGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Last write of the pass; the photo data goes to the PersonView in slot 4 only when
            // bit 0x1 or a whole-model bit was set.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setPhotoData(this.userPhoto, viewModelPhotoDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoData
        flag 1 (0x2L): viewModel.department
        flag 2 (0x4L): viewModel.needShowPosition
        flag 3 (0x8L): viewModel.fullName
        flag 4 (0x10L): viewModel.organization
        flag 5 (0x20L): viewModel.docDate
        flag 6 (0x40L): viewModel.position
        flag 7 (0x80L): viewModel.docNumber
        flag 8 (0x100L): viewModel.positionColor
        flag 9 (0x200L): viewModel.needShowDepartment
        flag 10 (0x400L): viewModel.needShowUserInfo
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
