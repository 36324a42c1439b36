/*
 * Concrete binding for the trip-purpose summary cell. It maps two tagged views, keeps a
 * TripPurposeDocumentSummaryCell, and shows its text, passing the null check to the container's
 * visibility. setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then consumes those bits under the lock and writes both views if either bit is
 * set. No observable fields are registered, so changes inside the cell appear only after another
 * setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.TripPurposeDocumentSummaryCell;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public class BusinessTripDocumentCellTripPurposeSummaryBindingImpl extends BusinessTripDocumentCellTripPurposeSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Two slots: 0 is the LinearLayout container, which is also the root, and 1 is the text view.
     * Unlike the other cells, there is no separate root field.
     */
    public BusinessTripDocumentCellTripPurposeSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BusinessTripDocumentCellTripPurposeSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SbisTextView) bindings[1]
            );
        // Binding tags are no longer needed once the views are held in fields; setRootTag ties the
        // root to this binding.
        this.businessTripDocumentTripPurposeContainer.setTag(null);
        this.businessTripDocumentTripPurposeText.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2, so the first pass writes both views even with
        // no view model.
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
        if (BR.viewModel == variableId) {
            setViewModel((TripPurposeDocumentSummaryCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TripPurposeDocumentSummaryCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.viewModel observers first, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock that setViewModel and invalidateAll
        // take, so no bit set by them is lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        boolean viewModelTextNullIsVisible = false;
        TripPurposeDocumentSummaryCell viewModel = mViewModel;

        // Either bit (0x1 for a new view model, 0x2 for a full refresh) leads to reading the text.
        // A null viewModel gives null text and a false flag.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }

                // read viewModel.text != null
                viewModelTextNullIsVisible = (viewModelText) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag goes to the container, not the text view. getText() returning null passes
            // false, while any non-null string, even an empty one, passes true.
            BindingAdapters.isVisibilityOrGone(this.businessTripDocumentTripPurposeContainer, viewModelTextNullIsVisible);
            this.businessTripDocumentTripPurposeText.setText(viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
