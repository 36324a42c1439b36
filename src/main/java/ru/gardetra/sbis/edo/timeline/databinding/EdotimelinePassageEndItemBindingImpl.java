/*
 * Connects a PassageItemVM.End to the five views of the passage end row. A new model from
 * setViewModel or setVariable, or a call to invalidateAll, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock. If either bit
 * was set, it copies every text, flag, list and listener from the model into the views in one
 * pass. The lock guards only the flags, and the view writes happen outside it.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.timeline.BR;

/**
 * Binds the end of a passage: texts and attachments are read from the view model; views with no value are hidden.
 */
public class EdotimelinePassageEndItemBindingImpl extends EdotimelinePassageEndItemBinding  {

    /**
     * Both stay null because the layout declares no included layouts and no views reached only by
     * id. mapBindings therefore finds all six views through their binding tags.
     */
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
    private final android.widget.LinearLayout mboundView0;

    public EdotimelinePassageEndItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots. Slot 0 is the root LinearLayout, and slots 1 to 5 are
        // handed to the superclass in constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EdotimelinePassageEndItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which tracks no observable fields.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags the layout used, which mapBindings has already resolved.
        this.mboundView0.setTag(null);
        this.passageAction.setTag(null);
        this.passageActionIcon.setTag(null);
        this.passageAttachments.setTag(null);
        this.passageDesc.setTag(null);
        this.passageEndDatetime.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show whatever the layout set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing both the all-ones starting value and any
                // pending viewModel bit. executeBindings tests 0x3, so either bit causes the same
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell the variable is
        // not part of this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End ViewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed field by field, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: right after construction the flags are 0x2. The snapshot takes 0x2 and resets
        // the flags to 0. Because 0x2 & 0x3 is nonzero, all views are written. A second pass with
        // no setter call in between sees 0 and writes nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End viewModel = mViewModel;
        // local variable declarations
        java.lang.CharSequence viewModelAction = null;
        java.lang.CharSequence viewModelActionIcon = null;
        java.lang.CharSequence viewModelComment = null;
        java.lang.CharSequence viewModelEndDatetime = null;
        boolean viewModelHasAction = false;
        boolean viewModelHasActionIcon = false;
        boolean viewModelHasComment = false;
        boolean viewModelHasAttachments = false;
        java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel> viewModelAttachments = null;
        ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener viewModelAttachmentsActionListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves every value empty and hides the optional views.
                if (viewModel != null) {
                    // Each getter is called once, before any view is touched, so all views below
                    // receive values from the same reading of the model.
                    viewModelAction = viewModel.getAction();
                    viewModelActionIcon = viewModel.getActionIcon();
                    viewModelComment = viewModel.getComment();
                    viewModelEndDatetime = viewModel.getEndDatetime();
                    viewModelHasAction = viewModel.getHasAction();
                    viewModelHasActionIcon = viewModel.getHasActionIcon();
                    viewModelHasComment = viewModel.getHasComment();
                    viewModelHasAttachments = viewModel.getHasAttachments();
                    viewModelAttachments = viewModel.getAttachments();
                    viewModelAttachmentsActionListener = viewModel.getAttachmentsActionListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.passageAction.setText(viewModelAction);
            // Text and visibility come from separate model values, so a view can hold text while
            // its visibility is decided by the Has flag alone.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageAction, viewModelHasAction);
            this.passageActionIcon.setText(viewModelActionIcon);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageActionIcon, viewModelHasActionIcon);
            // The listener is handed over before submitList delivers the attachment list.
            this.passageAttachments.setActionListener(viewModelAttachmentsActionListener);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageAttachments, viewModelHasAttachments);
            this.passageAttachments.submitList(viewModelAttachments);
            this.passageDesc.setText(viewModelComment);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageDesc, viewModelHasComment);
            // The end date is the only view with no Has flag here: its visibility is never
            // changed, and a null model gives it null text.
            this.passageEndDatetime.setText(viewModelEndDatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
