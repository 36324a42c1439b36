/*
 * Carries out the phase row binding. Changes are recorded as bits, and a rebind pushes the phase
 * title into the title view and the selection flow's current value into the mark's visibility.
 * setViewModel and flow emissions only set bits and request a rebind. executeBindings later reads
 * and clears the bits under the object lock and updates only the views those bits affect. The
 * selection flow is watched under local field id 0, which is why onFieldChange reacts only to that
 * id.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.regulations.BR;

/**
 * The root [0] is tagged layout/edoregls_phase_item_0; the other views are looked up by id.
 */
public class EdoreglsPhaseItemBindingImpl extends EdoreglsPhaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 are the slots mapBindings fills for these ids, and the constructor reads
        // the same indices back.
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_phase_title, 1);
        sViewsWithIds.put(ru.gardetra.sbis.edo.regulations.R.id.edoregls_phase_selection_mark, 2);
    }

    public EdoreglsPhaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EdoreglsPhaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the isSelected flow.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The setTag(null) above clears the layout tag that mapBindings used to recognise the
        // root. setRootTag then stores this binding on the root view.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because both masks in executeBindings (0xa and 0xb)
                // include it, so everything is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the initial all-ones value
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable exists. A value of another type fails this cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.PhaseItemVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.PhaseItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 makes the next rebind refresh the title and re-register the selection flow of
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isSelected flow. An emission sets 0x1, so only the selection mark
        // is refreshed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change that arrives during binding
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.PhaseItemVM viewModel = mViewModel;
        // 0xa is viewModel (0x2) or all (0x8). A flow emission alone gives 0x1 & 0xa = 0, so the
        // title is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.edoreglsPhaseTitle.setText(viewModel != null ? viewModel.getPhase().getTitle() : null);
        }
        // 0xb adds the flow bit 0x1, so a selection change reaches this block. With a null model,
        // null goes into slot 0, dropping any earlier flow, and the mark gets false. A null flow
        // value also becomes false through safeUnbox.
        if ((dirtyFlags & 0xbL) != 0) {
            kotlinx.coroutines.flow.StateFlow<Boolean> isSelected = viewModel != null ? viewModel.isSelected() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isSelected);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edoreglsPhaseSelectionMark, isSelected != null && safeUnbox(isSelected.getValue()));
        }
    }

    // dirty flags: 0x1 a flow changed, 0x2 viewModel, 0x4 clickHandler, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
