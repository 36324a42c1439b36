/*
 * Fills the phase title and executors views of edopas_phase_executor_selection_item and decides
 * whether a tap on the row reaches the click handler. Each setter stores its value, ORs in its
 * dirty bit (0x1 for the handler, 0x2 for the model) and requests a rebind, and invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the lock. Since 0x7 covers every bit, any
 * change redoes every view write.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler;

/**
 * Sets the views of edopas_phase_executor_selection_item from its variables.
 */
public class EdopasPhaseExecutorSelectionItemBindingImpl extends EdopasPhaseExecutorSelectionItemBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EdopasPhaseExecutorSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots; the constructor reads index 1 as the title and index 2 as the executors
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EdopasPhaseExecutorSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.edopasPhaseTitle.setTag(null);
        this.edopasPhaseExecutors.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 pending, so the first pass runs and shows the placeholder while no model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Maps BR ids to their setters; other ids return false, and a wrongly typed value fails at
        // the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((PhaseExecutorSelectionItemClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PhaseExecutorSelectionItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable PhaseExecutorSelectionItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps the model's bit if it is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable PhaseExecutorSelectionItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model; it is ORed in so that a pending handler bit survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Defers the view writes to the next executeBindings.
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
            // Snapshot and clear under the lock, so a setter called mid-pass is picked up by the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhaseExecutorSelectionItemClickHandler clickHandler = mClickHandler;
        PhaseExecutorSelectionItemVm viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves both strings null, and the title view then gets null text.
            String title = viewModel == null ? null : viewModel.getTitle();
            String executors = viewModel == null ? null : viewModel.getExecutorsDesc();
            this.edopasPhaseTitle.setText(title);
            // Null and empty are treated alike. For example, "" shows the placeholder string,
            // while any non-empty description is shown as is.
            if (executors != null && !executors.isEmpty()) {
                this.edopasPhaseExecutors.setText(executors);
            } else {
                this.edopasPhaseExecutors.setText(ru.gardetra.sbis.edo.passage.R.string.edopas_phase_executor_selection_item_placeholder);
            }
            // All three must hold. For example, a model that can select executors but has no
            // handler yet gives an unclickable row until setClickHandler triggers another pass.
            boolean clickable = viewModel != null && viewModel.getCanSelectExecutor() && clickHandler != null;
            // The lambda captures this pass's model and handler, so a click reports the model that
            // was bound at that time.
            getRoot().setOnClickListener(clickable ? v -> clickHandler.onPhaseExecutorSelectionItemClick(viewModel) : null);
            // setOnClickListener makes a view clickable by itself, so clickable is set explicitly
            // to turn it off when no listener applies.
            getRoot().setClickable(clickable);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
