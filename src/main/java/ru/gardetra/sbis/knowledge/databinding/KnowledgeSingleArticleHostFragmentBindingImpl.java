/*
 * Binds the single-article host layout to typed view fields. A static table maps three view ids to
 * slots 1 to 3, and the constructor resolves them through mapBindings, passes them to the parent
 * binding and keeps the root LinearLayout from slot 0. With no variables or observed fields, the
 * dirty flag only tracks a requested rebind, and executeBindings simply clears it.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class KnowledgeSingleArticleHostFragmentBindingImpl extends KnowledgeSingleArticleHostFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must match the casts in the private constructor. Slot 0 is the root, so
        // mapBindings is asked for 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.knowledge_single_article_toolbar, 1);
        sViewsWithIds.put(R.id.knowledge_article_list_view, 2);
        sViewsWithIds.put(R.id.knowledge_article_sticky_unpublished_indicator, 3);
    }
    // All bits set marks the binding as pending until executeBindings first runs.
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KnowledgeSingleArticleHostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KnowledgeSingleArticleHostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and requests a rebind so that the first frame clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The shared instance lock keeps this write ordered with the reads in hasPendingBindings
        // and the reset in executeBindings.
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
        // No variables exist in this layout, so true is returned for any id and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; afterwards hasPendingBindings reports false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
