/*
 * Concrete binding for a contact row. It maps the root ConstraintLayout, the icon and the value
 * views, stores a BtContactDtoUi, and shows an icon chosen from its type next to its value.
 * setViewModel and invalidateAll only mark dirty bits and request a rebind. executeBindings takes
 * and clears those bits under the lock and, when any bit is set, writes the icon, the text and the
 * text view's visibility. With no observable fields registered, edits to the stored object show up
 * only after the next setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtContactDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BindingAdapterKt;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public class BusinessTripDocumentContactItemBindingImpl extends BusinessTripDocumentContactItemBinding {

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
    private final ConstraintLayout mboundView0;

    public BusinessTripDocumentContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the icon and 2 the contact value; the
        // private constructor casts by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BusinessTripDocumentContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[1]
            , (SbisTextView) bindings[2]
            );
        // Tags are cleared once the views are held in fields; setRootTag links the root to this
        // binding.
        this.businessTripDocumentContactIcon.setTag(null);
        this.businessTripDocumentDestinationContactFio.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs even without a view
        // model.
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
            setViewModel((BtContactDtoUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BtContactDtoUi ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.viewModel are told before the rebind is scheduled.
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
        // Snapshot and reset happen under the lock shared with setViewModel and invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValue = null;
        int viewModelType = 0;
        BtContactDtoUi viewModel = mViewModel;

        // With a null viewModel, value stays null and type stays 0, and 0 is what setContactIcon
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility here comes from visibleOrGone in the sbis_text_view BindingAdapters,
            // which takes the value string itself rather than a precomputed boolean as the other
            // two cells do.
            BindingAdapterKt.setContactIcon(this.businessTripDocumentContactIcon, viewModelType);
            this.businessTripDocumentDestinationContactFio.setText(viewModelValue);
            BindingAdapters.visibleOrGone(this.businessTripDocumentDestinationContactFio, viewModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
