/*
 * Fills a shorter list row from a PhaseExecutorVM, setting only the avatar data, the executor name
 * and the date. The flow is the same as in the full row: setViewModel stores the model, marks bit
 * 0x1 and asks for a rebind, and executeBindings takes the bits under the lock and writes all
 * three views at once. No model fields are observed, so updates show only after a new setViewModel
 * or invalidateAll.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.timeline.BR;

public class EdotimelinePhaseExecutorListItemTruncatedBindingImpl extends EdotimelinePhaseExecutorListItemTruncatedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id without a bound expression, and no layouts are included, so both
        // tables are null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EdotimelinePhaseExecutorListItemTruncatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, indices 0 to 3: the root and the three views cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EdotimelinePhaseExecutorListItemTruncatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            );
        this.date.setTag(null);
        this.executorName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personView.setTag(null);
        setRootTag(root);
        // Binds once right away, so a row shown before a model is set gets null text and null
        // photo data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 bit in place of any pending bits; it still falls inside the 0x3
                // mask checked by executeBindings.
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
            setViewModel((ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a concurrent setViewModel from
        // being lost; it just schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorVM viewModel = mViewModel;
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        java.lang.CharSequence dateViewModelDate = null;
        java.lang.CharSequence executorNameViewModelExecutorName = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData personViewViewModelPhotoData = null;

        if ((dirtyFlagsAny != 0)) {
            // A null model leaves all three locals null, which clears the date, the name and the
            // photo data.
            if (viewModel != null) {
                // read viewModel.getPhotoData()
                personViewViewModelPhotoData = viewModel.getPhotoData();
                // read viewModel.getDate()
                dateViewModelDate = viewModel.getDate();
                // read viewModel.getExecutorName()
                executorNameViewModelExecutorName = viewModel.getExecutorName();
            }
        }
        // All three views are written on any pending bit; they are not updated one by one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.date.setText(dateViewModelDate);
            this.executorName.setText(executorNameViewModelExecutorName);
            this.personView.setData(personViewViewModelPhotoData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
