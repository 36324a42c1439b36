/*
 * Pushes a PeriodCell into the period and duration views: setViewModel or invalidateAll set a
 * dirty bit and schedule a rebind, and executeBindings then reads all the cell's getters at once
 * and updates texts, text colors and visibility. Any pending bit rewrites every view, using null
 * texts, false flags and zero colors when the cell is null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.BR;

public class BusinessTripDocumentCellPeriodAndDurationBindingImpl extends BusinessTripDocumentCellPeriodAndDurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the six slots from binding tags only.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BusinessTripDocumentCellPeriodAndDurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BusinessTripDocumentCellPeriodAndDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots unpack as correction reason 5, cancelled 2, duration 4, period 3 and title 1, with
        // the root at 0; no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Clears the lookup tags mapBindings left on the bound views.
        this.businessTripDocumentCorrectionReason.setTag(null);
        this.documentCancelled.setTag(null);
        this.documentDuration.setTag(null);
        this.documentPeriod.setTag(null);
        this.documentTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set so the first pass writes defaults even without a cell.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and a viewModel value
        // that is not a PeriodCell fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.PeriodCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.PeriodCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs bit 0 so a pending invalidation is kept; either bit alone triggers a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDates = null;
        java.lang.String viewModelReason = null;
        // Colors start at 0 and the cancelled flag at false; these defaults reach the views when
        // the cell is null.
        int viewModelDatesColorAttr = 0;
        java.lang.String viewModelTitleString = null;
        boolean viewModelCancelled = false;
        java.lang.CharSequence viewModelDuration = null;
        ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.PeriodCell viewModel = mViewModel;
        boolean showReasonTextView = false;
        int viewModelPeriodColorAttr = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dates
                    viewModelDates = viewModel.getDates();
                    // read viewModel.reason
                    viewModelReason = viewModel.getReason();
                    // read viewModel.datesColorAttr
                    viewModelDatesColorAttr = viewModel.getDatesColorAttr();
                    // read viewModel.titleString
                    viewModelTitleString = viewModel.getTitleString();
                    // read viewModel.cancelled
                    viewModelCancelled = viewModel.getCancelled();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.periodColorAttr
                    viewModelPeriodColorAttr = viewModel.getPeriodColorAttr();
                }

                // read !TextUtils.isEmpty(viewModel.reason)
                showReasonTextView = !android.text.TextUtils.isEmpty(viewModelReason);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.businessTripDocumentCorrectionReason.setText(viewModelReason);
            // Visibility of the reason view follows the same reason string its text was just set
            // from.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.businessTripDocumentCorrectionReason, showReasonTextView);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentCancelled, viewModelCancelled);
            this.documentDuration.setText(viewModelDuration);
            // The int from getPeriodColorAttr goes to the duration view and getDatesColorAttr to
            // the period view, each passed straight to setTextColor as a color value; with no cell
            // both are 0.
            this.documentDuration.setTextColor(viewModelPeriodColorAttr);
            this.documentPeriod.setText(viewModelDates);
            this.documentPeriod.setTextColor(viewModelDatesColorAttr);
            this.documentTitle.setText(viewModelTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
