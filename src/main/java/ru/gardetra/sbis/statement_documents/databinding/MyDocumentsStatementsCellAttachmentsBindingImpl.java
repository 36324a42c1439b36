/*
 * Binds an AttachmentsCell to the attachments cell views and keeps them in step with three
 * ObservableBoolean fields of the model. A dirty mask drives it: setViewModel sets 0x8,
 * invalidateAll sets 0x10, and onFieldChange sets 0x1, 0x2 or 0x4 when a watched boolean notifies.
 * executeBindings adds 0x40 or 0x20 to its local copy to record whether canAddAttachments was
 * true. setViewModel and invalidateAll request a rebind themselves, while onFieldChange returns
 * true so one is requested. executeBindings takes and clears the mask, re-reads only values whose
 * bits are set, registers each observable it reads, then updates visibility, paddings, click
 * actions, the viewer and the icon.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.R;

public class MyDocumentsStatementsCellAttachmentsBindingImpl extends MyDocumentsStatementsCellAttachmentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the attachments container is located by id rather than by tag; it gets slot 4 of the
     * bindings array, which is why mapBindings is asked for five slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_documents_statements_cell_attachments_attachments_container, 4);
    }

    public MyDocumentsStatementsCellAttachmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellAttachmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are the observable slots used by updateRegistration: 0
        // canAddAttachments, 1 isAttachmentVisible, 2 isAddButtonVisible; array slots 0 to 3 hold
        // the layout, icon, text and attachment list.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // The container is not in this list because it was found by id, not marked with a tag.
        this.myDocumentsStatementsCellAttachmentsAttachments.setTag(null);
        this.myDocumentsStatementsCellAttachmentsIcon.setTag(null);
        this.myDocumentsStatementsCellAttachmentsLayout.setTag(null);
        this.myDocumentsStatementsCellAttachmentsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x1d, 0x1a, 0x18 and 0x10),
                // so a full invalidation re-applies every view property, including the fixed icon.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.AttachmentsCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.AttachmentsCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside 0x1d, 0x1a and 0x18 but not 0x10, so a new model refreshes
            // everything except the constant icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanAddAttachments((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAttachmentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsAddButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, the id ObservableBoolean.set sends) marks the
     * field dirty; returning true is what gets a rebind scheduled.
     */
    private boolean onChangeViewModelCanAddAttachments(androidx.databinding.ObservableBoolean ViewModelCanAddAttachments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAttachmentVisible(androidx.databinding.ObservableBoolean ViewModelIsAttachmentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsAddButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Take and clear under the lock; bits set by a change that arrives during this pass remain
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.AttachmentsCell viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCanAddAttachments = null;
        boolean viewModelIsAttachmentVisibleGet = false;
        boolean viewModelIsAddButtonVisibleGet = false;
        java.lang.Integer viewModelConfigPaddingsBottom = null;
        ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer viewModelAttachmentsViewer = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        androidx.databinding.ObservableBoolean viewModelIsAttachmentVisible = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        java.lang.Integer viewModelConfigPaddingsTop = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onAttachDocClickViewModelAndViewModelConfigPaddingsViewModel = null;
        androidx.databinding.ObservableBoolean viewModelIsAddButtonVisible = null;
        java.lang.Integer viewModelConfigPaddingsEnd = null;
        boolean viewModelCanAddAttachmentsGet = false;
        java.lang.Integer viewModelConfigPaddingsStart = null;

        // 0x1f covers bits 0 to 4, that is, every source of change; bits 5 and 6 are set only on
        // the local copy further down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d = canAddAttachments, isAddButtonVisible, new model or full invalidation; a
            // change to isAddButtonVisible re-reads canAddAttachments too, because the derived
            // visibility needs both values.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canAddAttachments
                        viewModelCanAddAttachments = viewModel.getCanAddAttachments();
                    }
                    // Ties slot 0 to the observable just read so its later changes reach
                    // onFieldChange case 0; with a null model the observable is null and the
                    // boolean stays false.
                    updateRegistration(0, viewModelCanAddAttachments);


                    if (viewModelCanAddAttachments != null) {
                        // read viewModel.canAddAttachments.get()
                        viewModelCanAddAttachmentsGet = viewModelCanAddAttachments.get();
                    }
                // Records which branch canAddAttachments took: 0x40 when true, which lets
                // isAddButtonVisible be read below, otherwise 0x20.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelCanAddAttachmentsGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a = isAttachmentVisible, new model or full invalidation; a change to this field
            // alone updates only the attachment list's visibility.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAttachmentVisible
                        viewModelIsAttachmentVisible = viewModel.isAttachmentVisible();
                    }
                    updateRegistration(1, viewModelIsAttachmentVisible);


                    if (viewModelIsAttachmentVisible != null) {
                        // read viewModel.isAttachmentVisible.get()
                        viewModelIsAttachmentVisibleGet = viewModelIsAttachmentVisible.get();
                    }
            }
            // 0x18 = new model or full invalidation only; the click action, config paddings and
            // attachments viewer are plain properties, so they are re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onAttachDocClick
                        onAttachDocClickViewModelAndViewModelConfigPaddingsViewModel = viewModel.getOnAttachDocClick();
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.attachmentsViewer
                        viewModelAttachmentsViewer = viewModel.getAttachmentsViewer();
                    }


                    if (viewModelConfig != null) {
                        // read viewModel.config.paddings
                        viewModelConfigPaddings = viewModelConfig.getPaddings();
                    }


                    // Each side stays null when the model, its config or its paddings is null, and
                    // null is handed on to the padding adapters.
                    if (viewModelConfigPaddings != null) {
                        // read viewModel.config.paddings.top
                        viewModelConfigPaddingsTop = viewModelConfigPaddings.getTop();
                        // read viewModel.config.paddings.start
                        viewModelConfigPaddingsStart = viewModelConfigPaddings.getStart();
                        // read viewModel.config.paddings.bottom
                        viewModelConfigPaddingsBottom = viewModelConfigPaddings.getBottom();
                        // read viewModel.config.paddings.end
                        viewModelConfigPaddingsEnd = viewModelConfigPaddings.getEnd();
                    }
            }
        }
        boolean DerivedViewModelIsAddButtonVisibleViewModelCanAddAttachments = false;
        // isAddButtonVisible is read and registered only when canAddAttachments is true; otherwise
        // its value stays false here.
        if ((dirtyFlags & 0x40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddButtonVisible
                        viewModelIsAddButtonVisible = viewModel.isAddButtonVisible();
                    }
                    updateRegistration(2, viewModelIsAddButtonVisible);


                    if (viewModelIsAddButtonVisible != null) {
                        // read viewModel.isAddButtonVisible.get()
                        viewModelIsAddButtonVisibleGet = viewModelIsAddButtonVisible.get();
                    }
        }

            // read viewModel.canAddAttachments.get() ? viewModel.isAddButtonVisible.get() : false
        if((dirtyFlags & 0x1dL) != 0) {
            // Example: canAddAttachments true and isAddButtonVisible false gives false;
            // canAddAttachments false gives false without consulting the second value; both true
            // gives true.
            DerivedViewModelIsAddButtonVisibleViewModelCanAddAttachments = viewModelCanAddAttachmentsGet ? viewModelIsAddButtonVisibleGet: false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs when isAttachmentVisible changes, on a new model or on full invalidation; a
            // false value hides the list.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellAttachmentsAttachments, viewModelIsAttachmentVisibleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The four Paddings sides are spread over three views: the icon takes start, the
            // layout takes top and bottom, the text takes end; the icon and text share one click
            // action.
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.bindAttachments(this.myDocumentsStatementsCellAttachmentsAttachments, viewModelAttachmentsViewer);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellAttachmentsIcon, onAttachDocClickViewModelAndViewModelConfigPaddingsViewModel);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.setPaddingFromAttributes(this.myDocumentsStatementsCellAttachmentsIcon, viewModelConfigPaddingsStart, null, null, null);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.setPaddingFromAttributes(this.myDocumentsStatementsCellAttachmentsLayout, null, viewModelConfigPaddingsTop, null, viewModelConfigPaddingsBottom);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellAttachmentsText, onAttachDocClickViewModelAndViewModelConfigPaddingsViewModel);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.setPaddingFromAttributes(this.myDocumentsStatementsCellAttachmentsText, null, null, viewModelConfigPaddingsEnd, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Icon and text use the same derived flag, so the add action is shown or hidden as a
            // pair.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellAttachmentsIcon, DerivedViewModelIsAddButtonVisibleViewModelCanAddAttachments);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellAttachmentsText, DerivedViewModelIsAddButtonVisibleViewModelCanAddAttachments);
        }
        // Only a full invalidation sets 0x10, so the constant attach icon is applied on the first
        // bind and after invalidateAll, not on model or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsCellAttachmentsIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.tFAttach);
        }
    }
    /**
     * Starting at all ones keeps hasPendingBindings true until the constructor's invalidateAll
     * overwrites the mask with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canAddAttachments
        flag 1 (0x2L): viewModel.isAttachmentVisible
        flag 2 (0x4L): viewModel.isAddButtonVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.canAddAttachments is false
        flag 6 (0x40L): viewModel.canAddAttachments is true, viewModel.isAddButtonVisible is read
    flag mapping end*/
}
