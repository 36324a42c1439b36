/*
 * Binds a filter selection-window header to a FilterWindowHeaderItem. The header has a back arrow
 * with a larger click area, an optional text button, an icon button, a counter and an icon. It
 * also has two title labels, and only one of them is visible, depending on whether the title
 * scrolls. Setting the model flags bit 0x1 and requests a rebind, and executeBindings then takes a
 * snapshot of the dirty mask, clears it, reads every model value and pushes the values through
 * static binding helpers. The model is never registered for observation, so changes inside it
 * reach the views only when setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.BR;

public class BaseComponentsSelectionWindowHeaderBindingImpl extends BaseComponentsSelectionWindowHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: viewModel changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a model set during this pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.common_filters.FilterWindowHeaderItem viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: null text and click
        // actions, false flags and resource id 0.
        java.lang.String viewModelCount = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnBackClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnButtonClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnIconButtonClick = null;
        boolean viewModelHasBackArrow = false;
        boolean viewModelHasButton = false;
        boolean viewModelHasIconButton = false;
        boolean viewModelIsTitleScrollable = false;
        boolean viewModelIsTitleNotScrollable = false;
        int viewModelButtonTextRes = 0;

        // Either a new model (0x1) or a full rebind (0x2) refreshes every view driven by the
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelCount = viewModel.getCount();
                    viewModelHasIconButton = viewModel.getHasIconButton();
                    viewModelOnButtonClick = viewModel.getOnButtonClick();
                    viewModelHasBackArrow = viewModel.getHasBackArrow();
                    viewModelHasButton = viewModel.getHasButton();
                    viewModelOnBackClick = viewModel.getOnBackClick();
                    viewModelIsTitleScrollable = viewModel.isTitleScrollable();
                    viewModelOnIconButtonClick = viewModel.getOnIconButtonClick();
                    viewModelButtonTextRes = viewModel.getButtonTextRes();
                }
                // the plain label is shown only while the title is not scrollable
                viewModelIsTitleNotScrollable = !viewModelIsTitleScrollable;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The back arrow and its click area share one visibility flag and one click action, so
            // the tap target always matches the arrow.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.baseComponentsArrowBack, viewModelHasBackArrow);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.baseComponentsArrowBack, viewModelOnBackClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.baseComponentsBackClickArea, viewModelHasBackArrow);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.baseComponentsBackClickArea, viewModelOnBackClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.baseComponentsButton, viewModelHasButton);
                this.baseComponentsButton.setTitleRes(viewModelButtonTextRes);
                ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.baseComponentsButton, viewModelOnButtonClick);
                this.baseComponentsCounter.setText(viewModelCount);
                ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.baseComponentsFilterLabel, viewModelIsTitleNotScrollable);
                // These helpers receive the whole model reference, which may be null, rather than
                // a single value read from it.
                ru.gardetra.sbis.common_filters.util.BindingUtilsKt.setTitleResourceOrText(this.baseComponentsFilterLabel, viewModel);
                ru.gardetra.sbis.common_filters.util.BindingUtilsKt.setCommonFiltersHeaderIcon(this.baseComponentsIcon, viewModel);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.baseComponentsIconButton, viewModelHasIconButton);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.baseComponentsIconButton, viewModelOnIconButtonClick);
                ru.gardetra.sbis.common_filters.util.BindingUtilsKt.setCommonFiltersHeaderButtonIcon(this.baseComponentsIconButton, viewModel);
                ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.baseComponentsScrollableLabel, viewModelIsTitleScrollable);
                ru.gardetra.sbis.common_filters.util.BindingUtilsKt.setTitleResourceOrText(this.baseComponentsScrollableLabel, viewModel);

        }
        // Bit 0x2 comes from invalidateAll, which the constructor calls, so the fixed arrow icon
        // is set on the first pass and on full rebinds only; after setViewModel alone, 0x1 & 0x2 =
        // 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

                ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.baseComponentsArrowBack, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.arrowBack);
        }
    }

    public BaseComponentsSelectionWindowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 9 is the count of mapped views at indexes 0 to 8, with index 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BaseComponentsSelectionWindowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes decide which base-class view field each view fills, and zero
        // observable field slots are reserved because the model is never registered.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[5]
            );
        // The tags used to find the views during mapping are cleared once each view is held in a
        // field.
        this.baseComponentsArrowBack.setTag(null);
        this.baseComponentsBackClickArea.setTag(null);
        this.baseComponentsButton.setTag(null);
        this.baseComponentsCounter.setTag(null);
        this.baseComponentsFilterLabel.setTag(null);
        this.baseComponentsIcon.setTag(null);
        this.baseComponentsIconButton.setTag(null);
        this.baseComponentsScrollableLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass with the full-rebind bit, which also applies the arrow icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any dirty bit remains, that is, until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false, and no state changes.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.common_filters.FilterWindowHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.common_filters.FilterWindowHeaderItem ViewModel) {
        // No updateRegistration call is made here, so neither the old model nor the new one is
        // observed for property changes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with no registered fields, no field change can mark this binding
        // dirty.
        return false;
    }
}
