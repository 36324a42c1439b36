/*
 * Fills the header cell views from a HeaderCell: setting the cell or invalidating marks a dirty
 * bit and schedules a rebind, and executeBindings later copies company, document number and
 * creation date into the three text views. Two bits in mDirtyFlags carry the pending state under
 * the object's lock, and any set bit rewrites all three texts, with null values when no cell is
 * present.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.R;

public class BusinessTripDocumentCellHeaderBindingImpl extends BusinessTripDocumentCellHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 4 to
        // 6, after the root at 0 and the bound text views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_trip_document_barrier_number, 4);
        sViewsWithIds.put(R.id.business_trip_document_guideline_min_width_company, 5);
        sViewsWithIds.put(R.id.business_trip_document_guideline_min_width_number, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BusinessTripDocumentCellHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a seven-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BusinessTripDocumentCellHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence zero; slots map as barrier 4, company 1,
        // creation date 3, document number 2, guidelines 5 and 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.businessTripDocumentCompanyName.setTag(null);
        this.businessTripDocumentCreationDate.setTag(null);
        this.businessTripDocumentDocNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the texts even if no cell is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value, leaving only 0x2.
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
            setViewModel((ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.HeaderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.HeaderCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After construction the flags read 0x2, so a cell set before the first pass leaves
            // 0x3; either value passes the 0x3 test in executeBindings.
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
            // Reading and clearing together under the lock means a set call arriving during the
            // view updates marks a fresh bit and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelCreationDate = null;
        java.lang.CharSequence viewModelDocNumber = null;
        ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.HeaderCell viewModel = mViewModel;
        java.lang.CharSequence viewModelCompany = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.creationDate
                    viewModelCreationDate = viewModel.getCreationDate();
                    // read viewModel.docNumber
                    viewModelDocNumber = viewModel.getDocNumber();
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                }
        }
        // With a null cell the three locals stay null, so each text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.businessTripDocumentCompanyName.setText(viewModelCompany);
            this.businessTripDocumentCreationDate.setText(viewModelCreationDate);
            this.businessTripDocumentDocNumber.setText(viewModelDocNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
