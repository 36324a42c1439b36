/*
 * Applies a RoundOptionVM to the round button whenever the dirty flags call for it. Setting the
 * model through setViewModel or setVariable sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a lock on the
 * binding. When either bit was set and a model exists, it sets the icon, sets the style only if
 * one is given, and copies the enabled state and click listener.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.BR;

/**
 * Binds the round option: its icon and icon style, availability and click.
 */
public class VideocallMenuRoundOptionViewBindingImpl extends VideocallMenuRoundOptionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, until the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public VideocallMenuRoundOptionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is mapped, and the round button is found at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VideocallMenuRoundOptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[0]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces the next pass to bind even when no new model was set; bit 0x1 marks a
            // new model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            // The cast assumes the viewModel variable carries a RoundOptionVM or null.
            setViewModel((ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.RoundOptionVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.RoundOptionVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR-ing keeps an earlier 0x2, so a model set right after construction gives 0x3 and
            // is bound in the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.RoundOptionVM viewModel = mViewModel;
        // A null model skips the block, so the button keeps whatever icon, style and listener it
        // had.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters.setSabyIcon(this.videocallMenuRoundOption, viewModel.getIconVM().getIcon());
            // With no style given, the call is skipped and the button keeps its current style,
            // including one left from an earlier model.
            if (viewModel.getIconVM().getStyle() != null) {
                this.videocallMenuRoundOption.setStyle(viewModel.getIconVM().getStyle());
            }
            // Enabled state and click action are copied on every pass, so a new model replaces the
            // previous listener.
            this.videocallMenuRoundOption.setEnabled(viewModel.isEnabled());
            this.videocallMenuRoundOption.setOnClickListener(viewModel.getActionClick());
        }
    }
}
