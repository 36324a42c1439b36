/*
 * Binds a ParticipantsCell view model to the RecyclerView that makes up the participants cell
 * layout. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock. If either bit was set,
 * it reads the items and the click callback from the view model and passes them to
 * BindingAdapterKt.setParticipantsList. No observable fields are tracked, so the list is refreshed
 * only when a view model is set or everything is invalidated.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ParticipantsAdapterItem;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BindingAdapterKt;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ParticipantsCell;

public class BusinessTripDocumentParticipantsCellBindingImpl extends BusinessTripDocumentParticipantsCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped by id alone: the RecyclerView collected by
        // mapBindings is the only view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RecyclerView participantsList;

    public BusinessTripDocumentParticipantsCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view from the layout, which the private constructor reads as
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BusinessTripDocumentParticipantsCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observable listeners, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.participantsList = (RecyclerView) bindings[0];
        // Clears the binding tag on the list view once it has been mapped.
        this.participantsList.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the state dirty so the first executeBindings pushes values, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: only bit 0x2 is set, which the 0x3
                // mask in executeBindings still matches.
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
        // Only the viewModel variable is accepted; any other id leaves the state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ParticipantsCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ParticipantsCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set before the rebind request, so the pending pass sees the change.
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
        // Flags are copied and cleared under the lock; a bit set after the copy stays pending and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParticipantsCell viewModel = mViewModel;
        Function1<BtParticipantDtoUi, Unit> viewModelOnParticipantItemClick = null;
        List<ParticipantsAdapterItem> viewModelItems = null;

        // For example, flags of 0x2 after construction or 0x3 after a set both pass this check; 0
        // means nothing changed, and the list is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the items and the click callback stay null and are
                // passed on as null.
                if (viewModel != null) {
                    // read viewModel.onParticipantItemClick
                    viewModelOnParticipantItemClick = viewModel.getOnParticipantItemClick();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();


                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Items and click callback are handed over together in one call whenever any dirty bit
            // was set.
            BindingAdapterKt.setParticipantsList(this.participantsList, viewModelItems, viewModelOnParticipantItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
