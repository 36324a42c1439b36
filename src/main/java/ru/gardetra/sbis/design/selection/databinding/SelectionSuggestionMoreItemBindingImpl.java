/*
 * Binds the more-suggestions item layout, whose only mapped view is its root, to a
 * SelectionSuggestionMoreItemVm. The constructor maps the root, tags it and calls invalidateAll,
 * which sets the dirty flag and requests a rebind. executeBindings only clears that flag.
 * hasPendingBindings is therefore true from construction until the first executeBindings, and
 * again after each invalidateAll.
 */
package ru.gardetra.sbis.design.selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.selection.BR;

/**
 * More-suggestions item binding with no expressions. The viewModel is stored but never drives the view.
 */
public class SelectionSuggestionMoreItemBindingImpl extends SelectionSuggestionMoreItemBinding {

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
    private final android.view.View mboundView0;
    // dirty flags: 0x2 initial bind
    private long mDirtyFlags = -1L;

    public SelectionSuggestionMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: the root (0).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SelectionSuggestionMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is registered and onFieldChange never has
        // to trigger a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true only for BR.viewModel. A value of another type throws ClassCastException at
        // the cast, and null is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionMoreItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.design.selection.ui.view.selectionpreview.vm.SelectionSuggestionMoreItemVm ViewModel) {
        // Only stores the reference read by getViewModel; no dirty bit is set, so
        // hasPendingBindings does not change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
