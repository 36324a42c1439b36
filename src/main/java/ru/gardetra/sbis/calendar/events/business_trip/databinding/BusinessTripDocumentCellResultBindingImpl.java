/*
 * Connects a ResultCell to a multiline input inside a linear layout: setViewModel or invalidateAll
 * mark a dirty bit and schedule a rebind, and executeBindings then hands the cell's change
 * callback and its result string to two binding adapter functions for the input view. The two-slot
 * bindings array holds the root at 0 and the input at 1, and neither is exposed to callers.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.BR;

public class BusinessTripDocumentCellResultBindingImpl extends BusinessTripDocumentCellResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table, so both slots come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.view.input.text.MultilineInputView mboundView1;

    public BusinessTripDocumentCellResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the input view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BusinessTripDocumentCellResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, and the parent constructor takes no views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[1];
        // Clears the tag mapBindings used to find the input.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass runs both adapters even with no cell, passing a null
        // callback and a null result.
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
            setViewModel((ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ResultCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ResultCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Combined with bit 1 from construction this reads 0x3; any of 0x1, 0x2 or 0x3 passes
            // the 0x3 check in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since nothing is observed, so only set or invalidate calls cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a setViewModel arriving mid-pass queue
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ResultCell viewModel = mViewModel;
        java.lang.String viewModelResult = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelOnResultChange = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                    // read viewModel.onResultChange
                    viewModelOnResultChange = viewModel.getOnResultChange();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The callback is handed over before the result text, by separate adapter calls; with
            // a null cell both receive null.
            ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BindingAdapterKt.setResultChangedAction(this.mboundView1, viewModelOnResultChange);
            ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BindingAdapterKt.setBusinessTripResult(this.mboundView1, viewModelResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
