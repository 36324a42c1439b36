/*
 * Implements the document card binding: it finds the card's views and three included
 * additional-info layouts in one sixteen-slot array, then copies MyDocVM values into them. A long
 * bit set, mDirtyFlags, records pending work under the instance lock: setViewModel sets 0x8,
 * invalidateAll sets 0x10, and nested-binding changes set 0x1 to 0x4. executeBindings takes and
 * clears these bits. When 0x8 or 0x10 is among them, it reads every model property, applies the
 * values to the views, passes one AdditionalDocInfoVM to each nested binding, and then runs the
 * nested bindings. Invalidation, pending checks and lifecycle owners are passed on to the three
 * nested bindings, so the card and its rows behave as one unit.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsListItemDocCardBindingImpl extends MyDocumentsListItemDocCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: indices 0 to 12 hold the root and the views, and 13 to 15 hold the three
        // included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Index 0 means the three includes are children of the root view; the int array places
        // them in slots 13, 14 and 15, and all three use the same add-info layout.
        sIncludes.setIncludes(0, 
            new String[] {"my_documents_list_item_doc_card_add_info", "my_documents_list_item_doc_card_add_info", "my_documents_list_item_doc_card_add_info"},
            new int[] {13, 14, 15},
            new int[] {R.layout.my_documents_list_item_doc_card_add_info,
                R.layout.my_documents_list_item_doc_card_add_info,
                R.layout.my_documents_list_item_doc_card_add_info});
        // With no id table, views are found only through the binding tags that mapBindings reads.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyDocumentsListItemDocCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills the sixteen-slot array that the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MyDocumentsListItemDocCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, for example slot 11 is the action button and slot 1
        // is the first description, so any layout change must keep these indices and the casts in
        // step.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBinding) bindings[13]
            , (ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBinding) bindings[14]
            , (ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBinding) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view, so the views' tags are
        // free again.
        this.mboundView0.setTag(null);
        this.myDocsItemActionButton.setTag(null);
        this.myDocsItemActionFrame.setTag(null);
        this.myDocsItemActionIcon.setTag(null);
        this.myDocsItemAttachmentFrame.setTag(null);
        this.myDocsItemDate.setTag(null);
        this.myDocsItemDateComment.setTag(null);
        this.myDocsItemFirstDesc.setTag(null);
        this.myDocsItemMessageIcon.setTag(null);
        this.myDocsItemMoney.setTag(null);
        this.myDocsItemName.setTag(null);
        this.myDocsItemPassageDesc.setTag(null);
        this.myDocumentsListAddInfoDots.setTag(null);
        // Links each nested binding to this one, so that a rebind request from a nested binding is
        // routed through this parent.
        setContainedBinding(this.myDocumentsListAddInfoFirst);
        setContainedBinding(this.myDocumentsListAddInfoSecond);
        setContainedBinding(this.myDocumentsListAddInfoThird);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views get values
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone forces a full rebind, because
                // executeBindings tests the mask 0x18.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated separately because this binding's flag bits do not
        // cover their own views.
        myDocumentsListAddInfoFirst.invalidateAll();
        myDocumentsListAddInfoSecond.invalidateAll();
        myDocumentsListAddInfoThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has any dirty bit or any of the three nested bindings has
            // pending work; the nested checks run only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myDocumentsListAddInfoFirst.hasPendingBindings()) {
            return true;
        }
        if (myDocumentsListAddInfoSecond.hasPendingBindings()) {
            return true;
        }
        if (myDocumentsListAddInfoThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller can
        // tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.MyDocVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.MyDocVM ViewModel) {
        // Order matters: the field is stored before the dirty bit is set, so a pass triggered by
        // requestRebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches the 0x18 mask in executeBindings, so the next pass re-reads every
            // model property.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding gets the same lifecycle owner, so lifecycle-aware values they use
        // follow the card's lifecycle.
        myDocumentsListAddInfoFirst.setLifecycleOwner(lifecycleOwner);
        myDocumentsListAddInfoSecond.setLifecycleOwner(lifecycleOwner);
        myDocumentsListAddInfoThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the first, second and third add-info bindings and to
        // dirty bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeMyDocumentsListAddInfoFirst((ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBinding) object, fieldId);
            case 1 :
                return onChangeMyDocumentsListAddInfoSecond((ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBinding) object, fieldId);
            case 2 :
                return onChangeMyDocumentsListAddInfoThird((ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyDocumentsListAddInfoFirst(ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBinding MyDocumentsListAddInfoFirst, int fieldId) {
        // Only a whole-binding change (BR._all) marks this row dirty and returns true; any other
        // field id is left unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyDocumentsListAddInfoSecond(ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBinding MyDocumentsListAddInfoSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyDocumentsListAddInfoThird(ru.gardetra.sbis.my_documents.databinding.MyDocumentsListItemDocCardAddInfoBinding MyDocumentsListAddInfoThird, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewModel arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDotsVisible = false;
        boolean viewModelIsNonActionFrameVisible = false;
        boolean viewModelIsButtonVisible = false;
        boolean viewModelAttachmentFrameVisible = false;
        boolean viewModelIsDocIconStateVisible = false;
        java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel> viewModelAttachmentsList = null;
        boolean viewModelDocDateDescVisibility = false;
        ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener viewModelActionOnAttachmentClick = null;
        java.lang.String viewModelDocName = null;
        java.lang.String viewModelDocPassageComment = null;
        ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.AdditionalDocInfoVM viewModelFirstAddInfo = null;
        java.lang.String viewModelDocComment = null;
        java.lang.String viewModelDocDate = null;
        ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.AdditionalDocInfoVM viewModelThirdAddInfo = null;
        ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel viewModelSbisButtonModel = null;
        int viewModelDocStateIcon = 0;
        boolean viewModelDocMoneyValueVisibility = false;
        int viewModelDocPassageDataColor = 0;
        String viewModelDocMoneyValue = null;
        ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.AdditionalDocInfoVM viewModelSecondAddInfo = null;
        boolean viewModelDocPassageCommentVisibility = false;
        int viewModelDocStateIconColor = 0;
        int viewModelDocDateColor = 0;
        // The model is read once into a local variable, so every property in this pass comes from
        // the same instance.
        ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.MyDocVM viewModel = mViewModel;
        String viewModelDocDateDescription = null;

        // Example: after setViewModel, flags are 0x8, and 0x8 & 0x18 is nonzero, so properties are
        // read; after only a nested change, flags are 0x1, 0x1 & 0x18 is 0, and the pass skips
        // straight to the nested bindings.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model, the defaults declared above (false, null, 0) are kept and
                // still applied below, which overwrites what an earlier model put on the views.
                if (viewModel != null) {
                    // read viewModel.actionOnAttachmentClick
                    viewModelActionOnAttachmentClick = viewModel.getActionOnAttachmentClick();
                    // read viewModel.isDotsVisible()
                    viewModelIsDotsVisible = viewModel.isDotsVisible();
                    // read viewModel.attachmentsList
                    viewModelAttachmentsList = viewModel.getAttachmentsList();
                    // read viewModel.isNonActionFrameVisible()
                    viewModelIsNonActionFrameVisible = viewModel.isNonActionFrameVisible();
                    // read viewModel.docStateIcon
                    viewModelDocStateIcon = viewModel.getDocStateIcon();
                    // read viewModel.isButtonVisible()
                    viewModelIsButtonVisible = viewModel.isButtonVisible();
                    // read viewModel.docPassageDataColor
                    viewModelDocPassageDataColor = viewModel.getDocPassageDataColor();
                    // read viewModel.docName
                    viewModelDocName = viewModel.getDocName();
                    // read viewModel.docDateDescription
                    viewModelDocDateDescription = viewModel.getDocDateDescription();
                    // read viewModel.docPassageComment
                    viewModelDocPassageComment = viewModel.getDocPassageComment();
                    // read viewModel.firstAddInfo
                    viewModelFirstAddInfo = viewModel.getFirstAddInfo();
                    // read viewModel.docDate
                    viewModelDocDate = viewModel.getDocDate();
                    // read viewModel.thirdAddInfo
                    viewModelThirdAddInfo = viewModel.getThirdAddInfo();
                    // read viewModel.sbisButtonModel
                    viewModelSbisButtonModel = viewModel.getSbisButtonModel();
                    // read viewModel.docDateDescVisibility
                    viewModelDocDateDescVisibility = viewModel.getDocDateDescVisibility();
                    // read viewModel.secondAddInfo
                    viewModelSecondAddInfo = viewModel.getSecondAddInfo();
                    // read viewModel.docComment
                    viewModelDocComment = viewModel.getDocComment();
                    // read viewModel.docMoneyValueVisibility
                    viewModelDocMoneyValueVisibility = viewModel.getDocMoneyValueVisibility();
                    // read viewModel.docPassageCommentVisibility
                    viewModelDocPassageCommentVisibility = viewModel.getDocPassageCommentVisibility();
                    // read viewModel.docStateIconColor
                    viewModelDocStateIconColor = viewModel.getDocStateIconColor();
                    // read viewModel.docDateColor
                    viewModelDocDateColor = viewModel.getDocDateColor();
                    // read viewModel.docMoneyValue
                    viewModelDocMoneyValue = viewModel.getDocMoneyValue();
                    // read viewModel.isAttachmentFrameVisible()
                    viewModelAttachmentFrameVisible = viewModel.isAttachmentFrameVisible();
                    // read viewModel.isDocIconStateVisible()
                    viewModelIsDocIconStateVisible = viewModel.isDocIconStateVisible();
                }
        }
        // Uses the same mask as the read block, so views are updated exactly when the model values
        // were refreshed.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocsItemActionButton, viewModelIsButtonVisible);
            this.myDocsItemActionButton.setModel(viewModelSbisButtonModel);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocsItemActionFrame, viewModelIsNonActionFrameVisible);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocsItemActionIcon, viewModelIsDocIconStateVisible);
            // The int overload of TextView.setText treats docStateIcon as a string resource id,
            // not as text.
            this.myDocsItemActionIcon.setText(viewModelDocStateIcon);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.myDocsItemActionIcon, viewModelDocStateIconColor);
            this.myDocsItemAttachmentFrame.setActionListener(viewModelActionOnAttachmentClick);
            // The attachment list is submitted after the action listener is set, so attachments
            // shown from this list already have that listener.
            this.myDocsItemAttachmentFrame.submitList(viewModelAttachmentsList);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocsItemAttachmentFrame, viewModelAttachmentFrameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocsItemDate, viewModelDocDate);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.myDocsItemDate, viewModelDocDateColor);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocsItemDateComment, viewModelDocDateDescVisibility);
            ru.gardetra.sbis.my_documents.utils.BindingAdaptersKt.setTextOrHide(this.myDocsItemDateComment, viewModelDocDateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocsItemFirstDesc, viewModelDocComment);
            // A single visibility value controls both the message icon and the passage
            // description, and both also share docPassageDataColor.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocsItemMessageIcon, viewModelDocPassageCommentVisibility);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.myDocsItemMessageIcon, viewModelDocPassageDataColor);
            ru.gardetra.sbis.my_documents.utils.BindingAdaptersKt.textWithUnit(this.myDocsItemMoney, viewModelDocMoneyValue);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocsItemMoney, viewModelDocMoneyValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocsItemName, viewModelDocName);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocsItemPassageDesc, viewModelDocPassageCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocsItemPassageDesc, viewModelDocPassageComment);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextColorFromAttribute(this.myDocsItemPassageDesc, viewModelDocPassageDataColor);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.myDocumentsListAddInfoDots, viewModelIsDotsVisible);
            // This only hands each nested binding its model; their views change when
            // executeBindingsOn runs below.
            this.myDocumentsListAddInfoFirst.setViewModel(viewModelFirstAddInfo);
            this.myDocumentsListAddInfoSecond.setViewModel(viewModelSecondAddInfo);
            this.myDocumentsListAddInfoThird.setViewModel(viewModelThirdAddInfo);
        }
        // Runs unconditionally, so any nested binding with pending work, including new models set
        // just above, is applied in this same pass.
        executeBindingsOn(myDocumentsListAddInfoFirst);
        executeBindingsOn(myDocumentsListAddInfoSecond);
        executeBindingsOn(myDocumentsListAddInfoThird);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myDocumentsListAddInfoFirst
        flag 1 (0x2L): myDocumentsListAddInfoSecond
        flag 2 (0x4L): myDocumentsListAddInfoThird
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
