/*
 * Binds a power-of-attorney screen from a PoaViewModel: an attachment card list, a start button
 * group, and print, upload and done buttons. Setting the view model sets 0x4, changes in the
 * endButtonsVisibility and startButtonsVisibility LiveData set 0x1 and 0x2, and invalidateAll sets
 * 0x8. executeBindings reads each group only when its mask is dirty and registers the LiveData
 * observers by local id. It then applies handlers, the viewer and visibility using the same
 * grouping. The header, the hint and the attachments background are only looked up by id and take
 * no values.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.certificate.request.impl.BR;

public class CertreqPowerOfAttorneyBindingImpl extends CertreqPowerOfAttorneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views have ids but no binding expressions. The map tells mapBindings to
        // store them in slots 6, 7 and 8 so the superclass can hold them.
        sViewsWithIds.put(ru.gardetra.sbis.certificate.request.impl.R.id.certificate_request_header, 6);
        sViewsWithIds.put(ru.gardetra.sbis.certificate.request.impl.R.id.certificate_request_hint, 7);
        sViewsWithIds.put(ru.gardetra.sbis.certificate.request.impl.R.id.certificate_request_attachments_bg, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public CertreqPowerOfAttorneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 are the views bound by expressions, and 6 to 8 are the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CertreqPowerOfAttorneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields: 0 is endButtonsVisibility and 1 is startButtonsVisibility.
        // The view arguments follow the superclass parameter order, not slot order; for example,
        // slot 8 (the background) comes second.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[1]
            , (android.view.View) bindings[8]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
            , (ru.gardetra.sbis.design.buttons.SbisButtonGroup) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on the five views bound by expressions and on the root below, but not
        // on the three id-only views.
        this.certificateRequestAttachments.setTag(null);
        this.certificateRequestButtonDone.setTag(null);
        this.certificateRequestButtonPanelStart.setTag(null);
        this.certificateRequestButtonPrint.setTag(null);
        this.certificateRequestButtonUpload.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside 0xf and inside every inner mask (0xc, 0xd, 0xe), so a full pass
                // reads and applies everything.
                mDirtyFlags = 0x8L;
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
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside 0xc, 0xd and 0xe, so a new view model refreshes the handlers, the
            // viewer and both visibility subscriptions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match updateLiveDataRegistration below: 0 for the end buttons, 1 for the start
        // buttons.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndButtonsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStartButtonsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndButtonsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEndButtonsVisibility, int fieldId) {
        // Only BR._all, the id LiveData changes report, sets the flag; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartButtonsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartButtonsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives mid-pass set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel viewModel = mViewModel;
        // viewModel.attachmentCardListViewer
        ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer viewModelAttachmentCardListViewer = null;
        // viewModelStartButtonsVisibility
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStartButtonsVisibility = null;
        // viewModel.onAttachmentClick
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler viewModelOnAttachmentClick = null;
        // viewModelEndButtonsVisibility
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEndButtonsVisibility = null;
        // viewModelStartButtonsVisibilityGetValue
        java.lang.Boolean viewModelStartButtonsVisibilityGetValue = null;
        // viewModel.onDoneClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDoneClick = null;
        // viewModel.onPrintClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnPrintClick = null;
        // viewModel.onTriplePointsClick
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler viewModelOnTriplePointsClick = null;
        // viewModel.onUploadClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnUploadClick = null;
        // viewModelEndButtonsVisibilityGetValue
        java.lang.Boolean viewModelEndButtonsVisibilityGetValue = null;

        // 0xf covers every flag, so this check passes whenever anything is dirty; the inner masks
        // decide what is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // The handlers and the attachment viewer come from plain getters and are not
                // observed, so only a view model change or a full pass (0xc) reads them again.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onDoneClick
                            viewModelOnDoneClick = viewModel.getOnDoneClick();
                            // read viewModel.attachmentCardListViewer
                            viewModelAttachmentCardListViewer = viewModel.getAttachmentCardListViewer();
                            // read viewModel.onAttachmentClick
                            viewModelOnAttachmentClick = viewModel.getOnAttachmentClick();
                            // read viewModel.onPrintClick
                            viewModelOnPrintClick = viewModel.getOnPrintClick();
                            // read viewModel.onUploadClick
                            viewModelOnUploadClick = viewModel.getOnUploadClick();
                            // read viewModel.onTriplePointsClick
                            viewModelOnTriplePointsClick = viewModel.getOnTriplePointsClick();
                        }
                }
                // 0xd combines end visibility (0x1), view model (0x4) and full (0x8). For example,
                // a change in startButtonsVisibility alone (0x2) skips this block and leaves the
                // done button untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endButtonsVisibility
                            viewModelEndButtonsVisibility = viewModel.getEndButtonsVisibility();
                        }
                        // Registration runs even when the LiveData is null, so replacing the view
                        // model stops observing the old one.
                        updateLiveDataRegistration(0, viewModelEndButtonsVisibility);


                        if (viewModelEndButtonsVisibility != null) {
                            // read viewModel.endButtonsVisibility.getValue()
                            viewModelEndButtonsVisibilityGetValue = viewModelEndButtonsVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startButtonsVisibility
                            viewModelStartButtonsVisibility = viewModel.getStartButtonsVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelStartButtonsVisibility);


                        if (viewModelStartButtonsVisibility != null) {
                            // read viewModel.startButtonsVisibility.getValue()
                            viewModelStartButtonsVisibilityGetValue = viewModelStartButtonsVisibility.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.certificateRequestAttachments.setActionClickHandler(viewModelOnTriplePointsClick);
            // The attachment handlers, the viewer and the three button actions are applied
            // together under 0xc. With a null view model, all six values passed are null.
            ru.gardetra.sbis.certificate.request.ui.model.BindingUtilsKt.attachmentListView123(this.certificateRequestAttachments, viewModelAttachmentCardListViewer);
            this.certificateRequestAttachments.setClickHandler(viewModelOnAttachmentClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.certificateRequestButtonDone, viewModelOnDoneClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.certificateRequestButtonPrint, viewModelOnPrintClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.certificateRequestButtonUpload, viewModelOnUploadClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null value into false. For example, a missing view model or an
            // endButtonsVisibility holding null gives isVisible(doneButton, false).
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.certificateRequestButtonDone, androidx.databinding.ViewDataBinding.safeUnbox(viewModelEndButtonsVisibilityGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Start visibility is applied to the button group as a whole. The print and upload
            // buttons only receive click actions in this pass.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.certificateRequestButtonPanelStart, androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartButtonsVisibilityGetValue));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endButtonsVisibility
        flag 1 (0x2L): viewModel.startButtonsVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
