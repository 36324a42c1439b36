/*
 * Fills the date, signatures and size text views from an attach-info view model and routes clicks
 * on the signatures view to a click handler. Each setter stores a variable, sets its dirty bit
 * under the lock and requests a rebind. executeBindings reads all four view model values together
 * and writes them to the views when either the view model bit or the full-refresh bit is set. The
 * click listener is installed only on a full refresh and looks up the current handler at click
 * time, so replacing the handler needs no view update.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.BR;

public class AttachmentsDetailsDateSizeV2BindingImpl extends AttachmentsDetailsDateSizeV2Binding implements ru.gardetra.sbis.attachments.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AttachmentsDetailsDateSizeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root ConstraintLayout at index 0 and the three text views at
        // indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttachmentsDetailsDateSizeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed as the signs view and bindings[2] as the size view, following the
        // superclass constructor's parameter order rather than the index order.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.attachmentsDate.setTag(null);
        this.attachmentsSigns.setTag(null);
        this.attachmentsSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.gardetra.sbis.attachments.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag because it matches both the 0x6 text mask and
                // the 0x4 listener mask.
                mDirtyFlags = 0x4L;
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
        if (BR.signatureClickListener == variableId) {
            setSignatureClickListener((ru.gardetra.sbis.attachments.details.ui.AttachmentMoreSignaturesClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsAttachInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignatureClickListener(@Nullable ru.gardetra.sbis.attachments.details.ui.AttachmentMoreSignaturesClickHandler SignatureClickListener) {
        this.mSignatureClickListener = SignatureClickListener;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings (0x1 & 0x6 and 0x1 & 0x4 are both
            // zero), so the rebind this triggers changes no view, and the new handler takes effect
            // through the click callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signatureClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsAttachInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsAttachInfoVM viewModel = mViewModel;
        java.lang.String viewModelModifyDate = null;
        java.lang.CharSequence viewModelSigns = null;
        java.lang.String viewModelSize = null;
        boolean viewModelSignsVisible = false;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so all four
        // values are read and applied. A null view model leaves them at null and false, and those
        // are what the views receive.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.modifyDate
                    viewModelModifyDate = viewModel.getModifyDate();
                    // read viewModel.signs
                    viewModelSigns = viewModel.getSigns();
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                    // read viewModel.signsVisible
                    viewModelSignsVisible = viewModel.getSignsVisible();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.attachmentsDate.setText(viewModelModifyDate);
                this.attachmentsSigns.setText(viewModelSigns);
                // The signs view's visibility comes from signsVisible through
                // BindingKt.visibleOrGone, in the same pass as its text.
                ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attachmentsSigns, viewModelSignsVisible);
                this.attachmentsSize.setText(viewModelSize);
        }
        // The listener is attached only on the full-refresh bit, so it is set once after
        // construction or invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.attachmentsSigns.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.attachments.details.ui.AttachmentMoreSignaturesClickHandler signatureClickListener = mSignatureClickListener;


        // With no handler set the click is ignored rather than failing.
        if (signatureClickListener != null) {
            signatureClickListener.onMoreSignaturesClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signatureClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
