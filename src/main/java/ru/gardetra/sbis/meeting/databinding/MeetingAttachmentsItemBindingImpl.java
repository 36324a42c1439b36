/*
 * Concrete binding for meeting_attachments_item that pushes the CardAttachmentsItem's attachment
 * list view holder into the AttachmentCardListView. Setters and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and runs only the affected blocks. Bit 0x1 marks a new view model, and bit 0x2 marks a full
 * bind, which alone disables nested scrolling.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.data.vm.base.items.CardAttachmentsItem;

public class MeetingAttachmentsItemBindingImpl extends MeetingAttachmentsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MeetingAttachmentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings expects one bound view here. With no includes and no id map, slot 0 is the
        // root itself, the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MeetingAttachmentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[0]
            );
        // The list view is the root, so its layout tag is cleared and then replaced by setRootTag,
        // which links the view to this binding.
        this.meetingAttachmentsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag, so only the full-bind bit remains.
                // Because both later masks include 0x2, every block runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than ViewModel returns false, telling the caller this layout has
        // no such variable.
        if (BR.ViewModel == variableId) {
            setViewModel((CardAttachmentsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CardAttachmentsItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is added, so earlier pending bits such as 0x2 survive until
            // the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no change
        // callback ever marks bits.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the flags under the lock means a setter called during binding
            // marks bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder viewModelAttachmentListViewHolder = null;
        ru.gardetra.sbis.meeting.data.vm.base.items.CardAttachmentsItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the holder null, and bindAttachmentListView still
                // receives that null.
                if (viewModel != null) {
                    // read ViewModel.attachmentListViewHolder
                    viewModelAttachmentListViewHolder = viewModel.getAttachmentListViewHolder();
                }
        }
        // For example, after only setViewModel the flags are 0x1. 0x1 & 0x3 is nonzero, so the
        // holder is rebound, but 0x1 & 0x2 is zero, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.meeting.cards.base.BindingAttributesKt.setNestedScrollEnabled(this.meetingAttachmentsList, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.meeting.cards.base.BindingAttributesKt.bindAttachmentListView(this.meetingAttachmentsList, viewModelAttachmentListViewHolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
