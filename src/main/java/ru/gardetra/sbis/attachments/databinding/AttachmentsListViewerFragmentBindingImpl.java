/*
 * Data-binding implementation for the attachments list viewer layout, whose single expression puts
 * a round-plus icon on the add button. Construction maps the root, the add button, the header, the
 * vertical list and the floating panel into an array and hands them to the superclass. It then
 * calls invalidateAll, which sets the only dirty bit and requests a rebind. executeBindings then
 * applies the icon and clears the flags.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView;
import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderView;
import ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.sabyfonts.SabyIcon;

public class AttachmentsListViewerFragmentBindingImpl extends AttachmentsListViewerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id map to binding-array slots 2 to 4. Slot 0 (the root) and slot 1 (the
        // add button) are not listed here, so mapBindings locates them another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachmentListHeaderView, 2);
        sViewsWithIds.put(R.id.attachmentVerticalListView, 3);
        sViewsWithIds.put(R.id.floatingPanel, 4);
    }

    public AttachmentsListViewerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttachmentsListViewerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SbisRoundButton) bindings[1]
            , (AttachmentListHeaderView) bindings[2]
            , (AttachmentVerticalListView) bindings[3]
            , (SbisFloatingButtonPanel) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags on the two views that are outside the id table once mapBindings has used
        // them.
        this.addButton.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so after construction exactly bit 0x1 is
                // pending.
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
            // The flags are read and cleared under the lock, so a rebind requested meanwhile sets
            // flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ButtonsBindingAdapters.setSabyIcon(this.addButton, SabyIcon.Icon.roundPlus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
