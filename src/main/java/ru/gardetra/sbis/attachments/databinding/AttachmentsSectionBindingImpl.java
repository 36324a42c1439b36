/*
 * Keeps an attachment card list view in step with an AttachmentSection view model. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the padding values and the list view holder
 * from the model, and pushes them into the single bound view. hasPendingBindings reports true
 * while any bit is still waiting.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.BR;

public class AttachmentsSectionBindingImpl extends AttachmentsSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView mboundView0;

    public AttachmentsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped: slot 0, the root AttachmentCardListView. There are no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass applies the model's values, or nulls if no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. On construction it
                // overwrites the all-ones start value, leaving only bit 0x2.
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
        // Only the viewModel variable is recognised; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setViewModel that arrives
            // during this pass sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection viewModel = mViewModel;
        ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder<ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView> viewModelAttachmentListViewHolder = null;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelCustomTopPadding = null;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelCustomBottomPadding = null;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelCustomHorizontalPadding = null;

        // Mask 0x3 covers both the viewModel bit and the invalidate bit, so either one re-reads
        // all four values. With a null model all four stay null, and null is passed to the three
        // padding setters and to bindAttachmentListView.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachmentListViewHolder
                    viewModelAttachmentListViewHolder = viewModel.getAttachmentListViewHolder();
                    // read viewModel.customHorizontalPadding
                    viewModelCustomHorizontalPadding = viewModel.getCustomHorizontalPadding();
                    // read viewModel.customTopPadding
                    viewModelCustomTopPadding = viewModel.getCustomTopPadding();
                    // read viewModel.customBottomPadding
                    viewModelCustomBottomPadding = viewModel.getCustomBottomPadding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setHorizontalContentPadding(viewModelCustomHorizontalPadding);
            this.mboundView0.setTopContentPadding(viewModelCustomTopPadding);
            this.mboundView0.setBottomContentPadding(viewModelCustomBottomPadding);
            ru.gardetra.sbis.attachments.attachment_list.card.presentation.BindingAdaptersKt.bindAttachmentListView(this.mboundView0, viewModelAttachmentListViewHolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
