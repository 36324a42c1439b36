/*
 * Binds a PositionCell view model to a detailed position item layout made of a FrameLayout root
 * and nine text views. Changes are tracked as bits in mDirtyFlags. The setter, invalidateAll and
 * the observable-field callbacks set bits under a lock and request a rebind. executeBindings later
 * takes and clears the bits and pushes only the affected values to the views. Four ObservableField
 * properties of the cell are registered as local fields 0–3 so that their changes raise their own
 * bits. Every other cell property is a plain read, refreshed only when the view model is replaced
 * or all bindings are invalidated.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;

public class CadresDocumentsVacationsCellPositionItemDetailedBindingImpl extends CadresDocumentsVacationsCellPositionItemDetailedBinding {

    /**
     * Both tables are null, so mapBindings finds every view through its binding tags rather than
     * through included layouts or id-only lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentLayout;

    public CadresDocumentsVacationsCellPositionItemDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 10 slots: slot 0 is the FrameLayout
        // root and slots 1–9 are the text views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellPositionItemDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observed local fields, matching the four cases in
        // onFieldChange and the registration slots 0–3 used in executeBindings.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        // The tags were used only to find these views during mapBindings, so they are cleared once
        // the references are held.
        this.ground.setTag(null);
        this.groundMore.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.more.setTag(null);
        this.plannedText.setTag(null);
        this.position.setTag(null);
        this.value.setTag(null);
        this.valueType.setTag(null);
        this.warningIcon.setTag(null);
        this.workingPeriodText.setTag(null);
        // The root is linked to this binding so that a later lookup from the root view returns
        // this instance.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask tested in executeBindings (0x3f, 0x31,
                // 0x30, 0x32, 0x34, 0x38) contains it, so this one bit rereads everything. The
                // fixed alert icon is bound only under this bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is pending, because this layout has no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
     * fails on the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell ViewModel) {
        // Bit 0x10 is contained in every read mask (0x31, 0x30, 0x32, 0x34, 0x38), so replacing
        // the model rereads all properties and re-registers all four observed fields. Only the
        // constant icon under 0x20 is skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 ground visibility, 1
        // ground-more visibility, 2 more icon, 3 provide visibility. Returning true tells the
        // framework a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGroundVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGroundMoreVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMoreIcon((androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyIcon.Icon>) object, fieldId);
            case 3 :
                return onChangeViewModelIsProvideVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which ObservableField reports when its value is set. It raises bit
     * 0x1 alone, so only the ground visibility block reruns, not the whole cell.
     */
    private boolean onChangeViewModelIsGroundVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGroundVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGroundMoreVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGroundMoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreIcon(androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyIcon.Icon> ViewModelMoreIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProvideVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsProvideVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.theme.res.SbisString viewModelValueType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGroundVisible = null;
        java.lang.String viewModelValue = null;
        java.lang.String viewModelGround = null;
        boolean viewModelIsWarnVisible = false;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelPlannedText = null;
        java.lang.Boolean viewModelIsGroundVisibleGet = null;
        java.lang.Boolean viewModelIsGroundMoreVisibleGet = null;
        java.lang.Boolean viewModelIsProvideVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProvideVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGroundMoreVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGroundVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsProvideVisible = null;
        ru.gardetra.sbis.sabyfonts.SabyIcon.Icon viewModelMoreIcon = null;
        boolean viewModelIsPlannedTextVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGroundMoreVisible = null;
        java.lang.String viewModelGroundMore = null;
        java.lang.String viewModelPosition = null;
        java.lang.String viewModelProvideText = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.sabyfonts.SabyIcon.Icon> viewModelMoreIcon1 = null;
        ru.gardetra.sbis.design.theme.res.SbisColor viewModelGroundTextColor = null;
        android.view.View.OnClickListener viewModelConfigOnGroundClickListener = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelConfigPadding = null;
        // The model is read into a local once, so every read in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell viewModel = mViewModel;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell.Config viewModelConfig = null;
        android.view.View.OnClickListener viewModelConfigOnWarnClickListener = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMoreClickAction = null;

        // 0x3f is the union of all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only isGroundVisible fired, dirtyFlags is 0x1. Then 0x1 & 0x31 is
            // nonzero, while 0x1 & 0x30, 0x32, 0x34 and 0x38 are all zero, so only the ground
            // visibility is read and applied.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGroundVisible
                        viewModelIsGroundVisible = viewModel.isGroundVisible();
                    }
                    // This runs even when the field is null, so a listener left on a previous
                    // model's field is dropped and that field no longer raises bit 0x1.
                    updateRegistration(0, viewModelIsGroundVisible);


                    // With a null model or field the Boolean stays null, and safeUnbox below turns
                    // it into false, so the ground view is hidden.
                    if (viewModelIsGroundVisible != null) {
                        // read viewModel.isGroundVisible.get()
                        viewModelIsGroundVisibleGet = viewModelIsGroundVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGroundVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsGroundVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGroundVisibleGet);
            }
            // These properties are not observable, so this block runs only for a model replacement
            // (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueType
                        viewModelValueType = viewModel.getValueType();
                        // read viewModel.isWarnVisible
                        viewModelIsWarnVisible = viewModel.isWarnVisible();
                        // read viewModel.onMoreClickAction
                        viewModelOnMoreClickAction = viewModel.getOnMoreClickAction();
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                        // read viewModel.ground
                        viewModelGround = viewModel.getGround();
                        // read viewModel.plannedText
                        viewModelPlannedText = viewModel.getPlannedText();
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.isPlannedTextVisible
                        viewModelIsPlannedTextVisible = viewModel.isPlannedTextVisible();
                        // read viewModel.provideText
                        viewModelProvideText = viewModel.getProvideText();
                        // read viewModel.groundTextColor
                        viewModelGroundTextColor = viewModel.getGroundTextColor();
                        // read viewModel.groundMore
                        viewModelGroundMore = viewModel.getGroundMore();
                    }


                    // A null config leaves padding and both listeners null, and those nulls are
                    // applied to the views as they are.
                    if (viewModelConfig != null) {
                        // read viewModel.config.padding
                        viewModelConfigPadding = viewModelConfig.getPadding();
                        // read viewModel.config.onWarnClickListener
                        viewModelConfigOnWarnClickListener = viewModelConfig.getOnWarnClickListener();
                        // read viewModel.config.onGroundClickListener
                        viewModelConfigOnGroundClickListener = viewModelConfig.getOnGroundClickListener();
                    }
            }
            // Same pattern as the ground block, but for slot 1 and bit 0x2. A null field or model
            // again unboxes to false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGroundMoreVisible
                        viewModelIsGroundMoreVisible = viewModel.isGroundMoreVisible();
                    }
                    updateRegistration(1, viewModelIsGroundMoreVisible);


                    if (viewModelIsGroundMoreVisible != null) {
                        // read viewModel.isGroundMoreVisible.get()
                        viewModelIsGroundMoreVisibleGet = viewModelIsGroundMoreVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGroundMoreVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsGroundMoreVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGroundMoreVisibleGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreIcon
                        viewModelMoreIcon1 = viewModel.getMoreIcon();
                    }
                    // With no model the registration in slot 2 is cleared, and the icon passed to
                    // bindSabyIcon stays null.
                    updateRegistration(2, viewModelMoreIcon1);


                    if (viewModelMoreIcon1 != null) {
                        // read viewModel.moreIcon.get()
                        viewModelMoreIcon = viewModelMoreIcon1.get();
                    }
            }
            // Slot 3 and bit 0x8. The single unboxed flag computed here drives three views below.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProvideVisible
                        viewModelIsProvideVisible = viewModel.isProvideVisible();
                    }
                    updateRegistration(3, viewModelIsProvideVisible);


                    if (viewModelIsProvideVisible != null) {
                        // read viewModel.isProvideVisible.get()
                        viewModelIsProvideVisibleGet = viewModelIsProvideVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProvideVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsProvideVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProvideVisibleGet);
            }
        }
        // Text, colour, padding and click handlers all come from plain properties, so they share
        // the 0x30 mask with the block that read them.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.ground, viewModelGroundTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.groundMore, viewModelGroundTextColor);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.contentLayout, viewModelConfigPadding);
            // The same more-click action is attached to both the more view and the position text,
            // so tapping either one runs it.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.more, viewModelOnMoreClickAction);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.plannedText, viewModelIsPlannedTextVisible);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.position, viewModelOnMoreClickAction);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.warningIcon, viewModelIsWarnVisible);

            this.ground.setText(viewModelGround);
            // ground and groundMore share one click listener taken from the config.
            this.ground.setOnClickListener(viewModelConfigOnGroundClickListener);
            this.groundMore.setText(viewModelGroundMore);
            this.groundMore.setOnClickListener(viewModelConfigOnGroundClickListener);
            this.plannedText.setText(viewModelPlannedText);
            this.position.setText(viewModelPosition);
            this.value.setText(viewModelValue);
            this.valueType.setText(viewModelValueType);
            this.warningIcon.setOnClickListener(viewModelConfigOnWarnClickListener);
            this.workingPeriodText.setText(viewModelProvideText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.ground, androidxDatabindingViewDataBindingSafeUnboxViewModelIsGroundVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.groundMore, androidxDatabindingViewDataBindingSafeUnboxViewModelIsGroundMoreVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.more, viewModelMoreIcon);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // One provide flag shows or hides value, valueType and workingPeriodText together, so
            // they are never visible independently.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.value, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProvideVisibleGet);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.valueType, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProvideVisibleGet);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.workingPeriodText, androidxDatabindingViewDataBindingSafeUnboxViewModelIsProvideVisibleGet);
        }
        // The warning glyph is fixed to the alert icon and is bound only under 0x20, that is, on
        // the constructor's invalidateAll or a later one, never on setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.warningIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.alert);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGroundVisible
        flag 1 (0x2L): viewModel.isGroundMoreVisible
        flag 2 (0x4L): viewModel.moreIcon
        flag 3 (0x8L): viewModel.isProvideVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
