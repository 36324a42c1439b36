/*
 * Concrete binding that feeds the attachment holder of an AttachmentsItem into the
 * AttachmentCardListView, which is also the layout's root. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the object lock. It
 * rebinds the attachments when either bit is set, and turns nested scrolling off only when 0x2 is
 * set.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.client_details.BR;

public class ClientDetailsOptionsAttachmentsItemBindingImpl extends ClientDetailsOptionsAttachmentsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs id mapping; the single bound view sits at slot 0.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, so a binding is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ClientDetailsOptionsAttachmentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClientDetailsOptionsAttachmentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[0]
            );
        this.clientDetailsOptionsAttachmentsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 can drop a pending 0x1, but nothing is lost because both bits pass
                // the 0x3 mask.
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

    /**
     * Accepts only BR.viewModel; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.ui.options.data.AttachmentsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.options.data.AttachmentsItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes within an existing AttachmentsItem reach the list
        // only through a new setViewModel call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder viewModelAttachmentHolder = null;
        ru.gardetra.sbis.client_details.ui.options.data.AttachmentsItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the holder null, and bindAttachments below still receives
                // that null.
                if (viewModel != null) {
                    // read viewModel.attachmentHolder
                    viewModelAttachmentHolder = viewModel.getAttachmentHolder();
                }
        }
        // nested scrolling is switched off only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // The constructor's invalidateAll sets 0x2, so this runs on the first pass; a later
            // setViewModel alone gives 0x1 and skips it.
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setNestedScrollEnabled(this.clientDetailsOptionsAttachmentsList, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.bindAttachments(this.clientDetailsOptionsAttachmentsList, viewModelAttachmentHolder);
        }
    }
}
