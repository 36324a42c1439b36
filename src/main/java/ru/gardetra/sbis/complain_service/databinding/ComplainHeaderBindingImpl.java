/*
 * Concrete binding for complain_header. The constructor has mapBindings collect five slots, the
 * tagged root plus four views found by id. It casts each slot to its field, clears the root's
 * layout tag and registers itself on the root view. The dirty flag starts with all bits set, drops
 * to one bit during construction and is cleared by executeBindings, so hasPendingBindings is true
 * only until then.
 */
package ru.gardetra.sbis.complain_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.complain_service.R;

/**
 * The header layout declares no variables: the binding only finds its views, the root is slot 0.
 */
public class ComplainHeaderBindingImpl extends ComplainHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.complain_header_title_container, 1);
        sViewsWithIds.put(R.id.complain_header_title, 2);
        sViewsWithIds.put(R.id.complain_header_subtitle, 3);
        // Slots 1 to 4 must match the casts in the private constructor. For example, slot 4,
        // complain_header_comment, is cast to SbisTextView and becomes the first constructor
        // argument.
        sViewsWithIds.put(R.id.complain_header_comment, 4);
    }

    public ComplainHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the highest id slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComplainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.complainHeaderRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout declares no variables and no expressions, so there is nothing to bind.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
