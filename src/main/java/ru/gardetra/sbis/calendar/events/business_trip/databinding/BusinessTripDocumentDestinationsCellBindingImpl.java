/*
 * Pushes a DestinationsCell's item list and destination click callback into the cell's root
 * RecyclerView. The cell has no observable fields, so only setViewModel and invalidateAll mark the
 * binding dirty. executeBindings then reads both values from the current cell and passes them
 * together to setDestinationsList. Two dirty bits cover this: 0x1 for a new model and 0x2 for a
 * full refresh, and any set bit rebinds the list.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.data.items.BusinessTripAdapterItem;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BindingAdapterKt;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.DestinationsCell;

public class BusinessTripDocumentDestinationsCellBindingImpl extends BusinessTripDocumentDestinationsCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public BusinessTripDocumentDestinationsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the bindings array size: the only bound view is the RecyclerView at index 0, which
        // is also the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BusinessTripDocumentDestinationsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Clears the tag mapBindings used to find the RecyclerView.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the next pass rebinds the
                // list.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.DestinationsCell) variable);
        }
        else {
            variableSet = false;
        }
            // True only for BR.viewModel, the one variable this layout declares.
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.DestinationsCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Even setting the same cell again marks it dirty, so setDestinationsList is called
            // again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered observables there is nothing whose change could need a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setViewModel arriving mid-pass leaves its
            // bit for the following pass.
            mDirtyFlags = 0;
        }
        DestinationsCell viewModel = mViewModel;
        List<BusinessTripAdapterItem> viewModelItems = null;
        Function1<BtDestinationDtoUi, Unit> viewModelOnDestinationClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null cell both the items and the click callback stay null and are still
                // passed on, so the list is rebound with nothing.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.onDestinationClick
                    viewModelOnDestinationClick = viewModel.getOnDestinationClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Items and callback always go to the adapter together, so the list never pairs one
            // cell's items with another cell's click handler.
            BindingAdapterKt.setDestinationsList(this.mboundView0, viewModelItems, viewModelOnDestinationClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
