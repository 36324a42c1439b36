/*
 * Wires the views of a layout with no binding variables into typed fields on the base binding
 * class. The constructor has mapBindings fill an eight-slot array: slot 0 is the root FrameLayout,
 * and slots 1 to 7 hold the views keyed by id in sViewsWithIds. Those slots are then cast and
 * handed to the superclass. Dirty tracking uses a single flag under this object's lock, and
 * executeBindings has nothing to push, so it only clears that flag.
 */
package ru.gardetra.sbis.disk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.v2.AttachmentListComponentView;
import ru.gardetra.sbis.disk.R;

public class DocviewFragmentFilesContentBindingImpl extends DocviewFragmentFilesContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the super call casts by those same
        // indexes. For example, docviewBufferContainer goes to slot 5 and is cast to LinearLayout,
        // so changing a number here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.docviewGalleryContainer, 1);
        sViewsWithIds.put(R.id.docviewComponentsContainer, 2);
        sViewsWithIds.put(R.id.docviewGalleryLayout, 3);
        sViewsWithIds.put(R.id.docviewFilesLayout, 4);
        sViewsWithIds.put(R.id.docviewBufferContainer, 5);
        sViewsWithIds.put(R.id.docviewBufferTitle, 6);
        sViewsWithIds.put(R.id.docviewBufferListComponentView, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DocviewFragmentFilesContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the root at slot 0 plus the seven ids registered above. It must grow if
        // an id with a higher index is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DocviewFragmentFilesContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (ru.gardetra.sbis.attachments.ui.v2.AttachmentListComponentView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observed fields to track
                // separately.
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
        synchronized(this) {
            // Clearing the flags is the whole binding step, and afterwards hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x1, and all later
     * reads and writes happen under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
