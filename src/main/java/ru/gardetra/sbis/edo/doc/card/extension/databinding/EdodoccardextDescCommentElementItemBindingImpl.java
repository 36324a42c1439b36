/*
 * Fills the comment row views from a CommentElementFactory.ElementData. Changes are tracked in a
 * bit mask: setViewModel ORs in 0x1, invalidateAll replaces the mask with 0x2, and both then call
 * requestRebind. executeBindings takes and clears the mask under the instance lock and reads all
 * six model properties once. It then pushes them into the attachments list, the author name, the
 * author photo and the comment text, with visibility for each. Every read and write of the mask
 * happens inside synchronized(this).
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.doc.card.extension.BR;

public class EdodoccardextDescCommentElementItemBindingImpl extends EdodoccardextDescCommentElementItemBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id lookup when it
     * collects the views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EdodoccardextDescCommentElementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array that the private constructor reads by index: 0 root
        // LinearLayout, 1 photo, 2 author name, 3 comment, 4 attachments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EdodoccardextDescCommentElementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (ru.gardetra.sbis.edo.common.ExpandableRichTextView) bindings[3]
            );
        // Tags are cleared once the views are mapped. The root then receives this binding through
        // setRootTag.
        this.edodoccardextDescCommentElementAttachments.setTag(null);
        this.edodoccardextDescCommentElementAuthorName.setTag(null);
        this.edodoccardextDescCommentElementAuthorPhoto.setTag(null);
        this.edodoccardextDescCommentElementValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-invalidate bit, so the views are filled even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That is harmless
                // because 0x2 alone passes the 0x3 masks in executeBindings and everything
                // rebinds.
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
        // Any id other than BR.viewModel returns false and changes nothing. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.doc.card.extension.desc.def.CommentElementFactory.ElementData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.edo.doc.card.extension.desc.def.CommentElementFactory.ElementData ViewModel) {
        // The views do not change inside this call. The flag, the property notification and
        // requestRebind only lead to the work done later in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // causes a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setViewModel that arrives during
        // binding sets a fresh bit and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthorDesc = null;
        ru.gardetra.sbis.edo.doc.card.extension.desc.def.CommentElementFactory.ElementData viewModel = mViewModel;
        boolean viewModelHasComment = false;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelAuthorPhoto = null;
        android.text.Spannable viewModelComment = null;
        boolean viewModelHasAttachments = false;
        java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel> viewModelAttachments = null;

        // Either bit passes. For example, the first bind has mask 0x2, and 0x2 & 0x3 = 2, which is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null text, photo, comment and
                // list, and false for both visibility flags, so the comment and attachments are
                // handed their not-visible value.
                if (viewModel != null) {
                    // read viewModel.authorDesc
                    viewModelAuthorDesc = viewModel.getAuthorDesc();
                    // read viewModel.hasComment
                    viewModelHasComment = viewModel.getHasComment();
                    // read viewModel.authorPhoto
                    viewModelAuthorPhoto = viewModel.getAuthorPhoto();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.hasAttachments
                    viewModelHasAttachments = viewModel.getHasAttachments();
                    // read viewModel.attachments
                    viewModelAttachments = viewModel.getAttachments();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility follows hasAttachments, but the list is submitted even when that flag is
            // false.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.edodoccardextDescCommentElementAttachments, viewModelHasAttachments);
            this.edodoccardextDescCommentElementAttachments.submitList(viewModelAttachments);
            // The model, which may be null, is passed along with the attachments view for its
            // action listener.
            ru.gardetra.sbis.edo.doc.card.extension.desc.def.CommentElementFactoryKt.initBaseActionListener(this.edodoccardextDescCommentElementAttachments, viewModel);
            this.edodoccardextDescCommentElementAuthorName.setText(viewModelAuthorDesc);
            // Name visibility is driven by the author text itself, not by a separate flag.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.visibleOrGone(this.edodoccardextDescCommentElementAuthorName, viewModelAuthorDesc);
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.edodoccardextDescCommentElementAuthorPhoto, viewModelAuthorPhoto);
            // Comment visibility uses hasComment, independent of whether the Spannable is null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.edodoccardextDescCommentElementValue, viewModelHasComment);
            this.edodoccardextDescCommentElementValue.setRichText(viewModelComment);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
