/*
 * Drives the outdated section header: executeBindings copies isExpanded from the view model into
 * the title's activated state. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2, each
 * followed by requestRebind; executeBindings takes and clears the flags under the lock and writes
 * the state when either bit is set. The constructor maps two views, clears their tags, stores
 * itself on the root and invalidates, so the first pass always writes the state.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.signature.authority.BR;

/**
 * Binds OutdatedAuthoritiesHeaderData: the title is activated while the outdated section is expanded.
 */
public class SignauthOutdatedAuthoritiesHeaderItemBindingImpl extends SignauthOutdatedAuthoritiesHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SignauthOutdatedAuthoritiesHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SignauthOutdatedAuthoritiesHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signauthOutdatedAuthoritiesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all ones start value and any pending bits with the full rebind bit
                // alone.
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
            setViewModel((ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null view model deactivates the title.
        boolean viewModelIsExpanded = false;
        ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelIsExpanded = viewModel.isExpanded();
                }
        }
        // After setViewModel with an expanded header, dirty is 0x1, 0x1 & 0x3 is nonzero and the
        // title becomes activated; with no bits set nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.signauthOutdatedAuthoritiesTitle.setActivated(viewModelIsExpanded);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
