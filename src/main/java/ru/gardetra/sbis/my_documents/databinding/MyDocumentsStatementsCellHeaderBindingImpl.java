/*
 * Binds a HeaderCell view model to a header cell layout of four views: date, title and
 * organization text, plus the root ConstraintLayout that receives paddings. setViewModel or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads only the parts of the view model they select, and pushes the values
 * into the views through binding adapters. The view model's five observables are registered as
 * local fields 0 to 4, so a change in one comes back through onFieldChange, sets its own bit and
 * rebinds only the views it feeds.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings;

public class MyDocumentsStatementsCellHeaderBindingImpl extends MyDocumentsStatementsCellHeaderBinding {

    /**
     * With no included layouts and no id-mapped views, mapBindings finds all four views by their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MyDocumentsStatementsCellHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into the array that the private constructor casts below;
        // the 5 passed there is the count of local observable fields, ids 0 to 4 in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view; setRootTag then ties this binding
        // to the root, and invalidateAll schedules the first full bind.
        this.myDocumentsStatementsCellHeaderDate.setTag(null);
        this.myDocumentsStatementsCellHeaderLayout.setTag(null);
        this.myDocumentsStatementsCellHeaderOrganization.setTag(null);
        this.myDocumentsStatementsCellHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) alone is enough for a full bind because every mask tested in
                // executeBindings includes 0x40; it also replaces the all-ones starting value of
                // mDirtyFlags before the first bind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding untouched and
        // returns false so the caller can see it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell ViewModel) {
        // Flag 5 (0x20) is part of every mask in executeBindings, so a new view model re-reads
        // every value and registers local fields 0 to 4 against the new object's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 date, 1
        // isTitleVisible, 2 title, 3 organization, 4 organizationTextColor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelIsTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelOrganization((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrganizationTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(ru.gardetra.sbis.common.util.ObservableString ViewModelDate, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a notification for any other property
        // id sets no bit and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTitleVisible, int fieldId) {
        // Same rule as the date handler, setting flag 1 (0x2), which executeBindings uses only for
        // the title's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ru.gardetra.sbis.common.util.ObservableString ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrganization(androidx.databinding.ObservableField<java.lang.String> ViewModelOrganization, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrganizationTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOrganizationTextColor, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelOrganizationGet = null;
        java.lang.Integer viewModelOrganizationTextColorGet = null;
        Paddings viewModelConfigPaddings = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnOrganizationClick = null;
        java.lang.Boolean viewModelIsTitleVisibleGet = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOrganizationTextColor = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelTitle = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTitleVisible = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrganization = null;
        boolean viewModelIsTitleVisibleBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOrganizationTextColorGet = 0;

        // 0x7f covers flags 0 to 6; with no bit set nothing is read, and every view update below
        // is skipped too, since each of their masks lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is flag 5 (new view model) plus flag 6 (full invalidation); the click action
            // and config paddings are not observed, so only these two bits cause them to be
            // re-read.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;


                    // read viewModel.onOrganizationClick
                    viewModelOnOrganizationClick = (viewModel) != (null) ? viewModel.getOnOrganizationClick() : null;

                    // read viewModel.config
                    viewModelConfig = (viewModel) != (null) ? viewModel.getConfig() : null;


                    // read viewModel.config.paddings
                    viewModelConfigPaddings = (viewModelConfig) != (null) ? viewModelConfig.getPaddings() : null;
            }
            // Each later mask is one field bit plus 0x60. Example: a date change sets 0x1; 0x1 &
            // 0x61 is nonzero, so the date is re-read, while 0x1 & 0x60 is zero, so paddings and
            // the click action are left as they are.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.date
                    viewModelDate = (viewModel) != (null) ? viewModel.getDate() : null;
                    // Registers the date observable, or null when there is no view model, as local
                    // field 0 so its later changes reach onFieldChange.
                    updateRegistration(0, viewModelDate);


                    // read viewModel.date.get()
                    viewModelDateGet = (viewModelDate) != (null) ? viewModelDate.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.isTitleVisible
                    viewModelIsTitleVisible = (viewModel) != (null) ? viewModel.isTitleVisible() : null;
                    // After registration the value is unboxed with safeUnbox, which turns a null
                    // Boolean into false, so a missing view model or unset value hides the title.
                    updateRegistration(1, viewModelIsTitleVisible);


                    // read viewModel.isTitleVisible.get()
                    viewModelIsTitleVisibleGet = (viewModelIsTitleVisible) != (null) ? viewModelIsTitleVisible.get() : null;


                    // unbox viewModel.isTitleVisible.get()
                    viewModelIsTitleVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTitleVisibleGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.title
                    viewModelTitle = (viewModel) != (null) ? viewModel.getTitle() : null;
                    updateRegistration(2, viewModelTitle);


                    // read viewModel.title.get()
                    viewModelTitleGet = (viewModelTitle) != (null) ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.organization
                    viewModelOrganization = (viewModel) != (null) ? viewModel.getOrganization() : null;
                    updateRegistration(3, viewModelOrganization);


                    // read viewModel.organization.get()
                    viewModelOrganizationGet = (viewModelOrganization) != (null) ? viewModelOrganization.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.organizationTextColor
                    viewModelOrganizationTextColor = (viewModel) != (null) ? viewModel.getOrganizationTextColor() : null;
                    updateRegistration(4, viewModelOrganizationTextColor);


                    // read viewModel.organizationTextColor.get()
                    viewModelOrganizationTextColorGet = (viewModelOrganizationTextColor) != (null) ? viewModelOrganizationTextColor.get() : null;


                    // unbox viewModel.organizationTextColor.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOrganizationTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrganizationTextColorGet);
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // Paddings and the click action may be null when there is no view model or config;
            // they are passed to the adapters unchanged.
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellHeaderLayout, viewModelConfigPaddings);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellHeaderOrganization, viewModelOnOrganizationClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsCellHeaderDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsCellHeaderTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsCellHeaderOrganization, viewModelOrganizationGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The color was unboxed with safeUnbox, so a missing view model or null value arrives
            // here as 0.
            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.myDocumentsStatementsCellHeaderOrganization, androidxDatabindingViewDataBindingSafeUnboxViewModelOrganizationTextColorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the value read under mask 0x62, so a false or missing isTitleVisible hides the
            // title view.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellHeaderTitle, viewModelIsTitleVisibleBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.isTitleVisible
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.organization
        flag 4 (0x10L): viewModel.organizationTextColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
