/*
 * Binds a ReportingAttachmentsVM to a layout whose root is itself an AttachmentCardListView.
 * Setting the model ORs 0x1 into mDirtyFlags and requests a rebind; invalidateAll sets 0x2 so the
 * first pass runs even without a model. executeBindings reads the model's attachment list view
 * holder and hands it, with the list view, to setAttachmentListView. A null model passes a null
 * holder.
 */
package ru.gardetra.sbis.reporting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.reporting.BR;

public class ReportingCardFileViewerItemBindingImpl extends ReportingCardFileViewerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so a bind is pending at once; the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReportingCardFileViewerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot: index 0 is the root, which is the attachment list view, so no separate
        // root field is kept.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ReportingCardFileViewerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed; the root must be an AttachmentCardListView or
        // this cast fails.
        super(bindingComponent, root
                , 0
                                        , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[0]
            );
        this.attachmentList.setTag(null);
        setRootTag(root);
        // Runs after the list view is set up, since the rebind it requests binds into it.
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
        // Only BR.ReportingAttachmentsVM is accepted; other ids return false and leave the binding
        // unchanged.
        if (BR.ReportingAttachmentsVM == variableId) {
            setReportingAttachmentsVM((ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportingAttachmentsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportingAttachmentsVM(@Nullable ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportingAttachmentsVM ReportingAttachmentsVM) {
        // Written before the flag so the scheduled pass sees the new model.
        this.mReportingAttachmentsVM = ReportingAttachmentsVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ReportingAttachmentsVM);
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
            // Copy and reset together under the lock, so a setter call during binding starts a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportingAttachmentsVM reportingAttachmentsVM = mReportingAttachmentsVM;
        ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder reportingAttachmentsVMAttachmentListViewHolder = null;

        // Mask 0x3 covers a model change (0x1) and invalidate all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the holder stays null and null is what gets passed below.
                if (reportingAttachmentsVM != null) {
                    // read ReportingAttachmentsVM.attachmentListViewHolder
                    reportingAttachmentsVMAttachmentListViewHolder = reportingAttachmentsVM.getAttachmentListViewHolder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.reporting.util.AttachmentListViewerUtilKt.setAttachmentListView(this.attachmentList, reportingAttachmentsVMAttachmentListViewHolder);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reportingAttachmentsVM
        flag 1 (0x2L): null
    flag mapping end*/
}
