/*
 * Binds the knowledge host fragment layout to typed view fields. A static table maps four view ids
 * to slots 1 to 4, and the constructor resolves those views through mapBindings, hands them to the
 * parent binding and keeps the root FrameLayout from slot 0. The layout has no variables or
 * observed fields, so the dirty flag only records whether a rebind was requested, and
 * executeBindings just clears it.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class KnowledgeHostFragmentBindingImpl extends KnowledgeHostFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor casts. Slot 0 is the root,
        // which is why mapBindings is asked for 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.knowledge_stub_toolbar, 1);
        sViewsWithIds.put(R.id.knowledge_host_container, 2);
        sViewsWithIds.put(R.id.knowledge_host_swipe_refresh, 3);
        sViewsWithIds.put(R.id.knowledge_host_progress_bar, 4);
    }
    // Starts with every bit set, so the binding reports pending work until invalidateAll narrows
    // it to 0x1 and executeBindings clears it.
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public KnowledgeHostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KnowledgeHostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the first executeBindings will clear the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock, shared with
        // hasPendingBindings and executeBindings, so a reset cannot interleave with a check.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to push into views; clearing the flags makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
