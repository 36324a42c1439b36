/*
 * Shows the subtask count of a SubtasksCell as pluralised text in a single SbisTextView.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 of mDirtyFlags, and each then requests
 * a rebind. executeBindings copies and clears the flags under the lock. If either bit was set, it
 * reads the count, picks the matching plural string from the view's resources and sets it as the
 * text. With no observable fields, the text changes only when a view model is set or the binding
 * is invalidated.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.SubtasksCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public class BusinessTripDocumentSubtasksBindingImpl extends BusinessTripDocumentSubtasksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final SbisTextView subtasksText;

    public BusinessTripDocumentSubtasksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's one view, which the private constructor reads as
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BusinessTripDocumentSubtasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable listeners exist and onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        // The layout's single mapped view is the text view, at index 0.
        this.subtasksText = (SbisTextView) bindings[0];
        this.subtasksText.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pass sets the text even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; the 0x3 mask in executeBindings still matches it, so a full
                // pass runs.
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
        // Only viewModel is recognised; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SubtasksCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubtasksCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set before the rebind request, so the next pass rereads the count.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copy, then clear, under the lock, so bits set during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtasksTextResources80GetQuantityString2132017173SubtasksCell2 = null;
        SubtasksCell viewModel = mViewModel;
        // Defaults to 0, so a null view model shows the plural text for zero.
        int viewModelGetSubtasksCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtasksCount
                    viewModelGetSubtasksCount = viewModel.getSubtasksCount();
                }
            subtasksText.getResources().getQuantityString(R.plurals.business_trip_subtasks, viewModelGetSubtasksCount, viewModelGetSubtasksCount);
            // The count is used twice: once to choose the plural form and once as the format
            // argument. For example, a count of 3 picks the form for 3 and puts 3 into it.
            subtasksTextResources80GetQuantityString2132017173SubtasksCell2 = subtasksText.getResources().getQuantityString(R.plurals.business_trip_subtasks, viewModelGetSubtasksCount, viewModelGetSubtasksCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set only when a dirty bit was seen; with flags of 0, the view keeps its
            // old text.
            this.subtasksText.setText(subtasksTextResources80GetQuantityString2132017173SubtasksCell2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
