/*
 * Binds a comment item's view model to a LinearLayout row holding an author photo, an author text
 * and an expandable rich-text body. setViewModel sets bit 0x1 in mDirtyFlags, invalidateAll sets
 * bit 0x2, and both ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads four view model properties and pushes them into the three views. Either bit
 * passes the combined 0x3 test, so replacing the view model and a full refresh run the same
 * update.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.design.profile.person.BindingKt;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.utils.BindingUtilsKt;
import ru.gardetra.sbis.edo.common.ExpandableRichTextView;

public class DocumentImplItemCommentBindingImpl extends DocumentImplItemCommentBinding {

    /**
     * Both tables are null: the layout includes no other layouts and has no views that are looked
     * up only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root LinearLayout taken from slot 0 of the mapped array; it is kept only so its tag can be
     * cleared, and it receives no data.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    public DocumentImplItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: slot 0 is the root, and slots 1 to 3 are the photo, author
        // text and comment views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DocumentImplItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (PersonView) bindings[1],
                (TextView) bindings[2],
                (ExpandableRichTextView) bindings[3]
        );
        // Clearing the tags that mapBindings read to find these views keeps them from being
        // matched again later.
        this.documentImplCommentAuthorPhoto.setTag(null);
        this.documentImplCommentAuthorText.setTag(null);
        this.documentImplCommentText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x2, so the first executeBindings takes the
        // full update path even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier bits; 0x2 alone is enough because executeBindings
            // tests the combined mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id so the caller can tell the variable is not part of this
     * layout; a non-null object of another type under BR.viewModel fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.impl.card.items.DocumentItem.Comment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.Comment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2: after construction and one setViewModel the flags read 0x3,
            // and 0x3 & 0x3 is non-zero, so the views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is tracked and no
        // field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setViewModel that arrives during
            // the update sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.document.impl.card.items.DocumentItem.Comment viewModel = mViewModel;
        Function0<Unit> documentImplCommentTextViewModelGetLongClickAction = null;
        java.lang.String documentImplCommentAuthorTextVmAuthorText = null;
        PhotoData documentImplCommentAuthorPhotoViewModelAuthorPhoto = null;
        Spannable documentImplCommentTextViewModelComment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four locals stay null and are still pushed below,
                // which clears the photo, the author text, the long-click action and the comment
                // text.
                if (viewModel != null) {
                    // read viewModel.authorPhoto
                    documentImplCommentAuthorPhotoViewModelAuthorPhoto = viewModel.getAuthorPhoto();
                    // read viewModel.authorText
                    documentImplCommentAuthorTextVmAuthorText = viewModel.getAuthorText();
                    // read viewModel.comment
                    documentImplCommentTextViewModelComment = viewModel.getComment();
                    // read viewModel.longClickAction
                    documentImplCommentTextViewModelGetLongClickAction = viewModel.getLongClickAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingKt.setDataOrGone(this.documentImplCommentAuthorPhoto, documentImplCommentAuthorPhotoViewModelAuthorPhoto);
            BindingUtilsKt.setTextAndVisibility(this.documentImplCommentAuthorText, documentImplCommentAuthorTextVmAuthorText);
            // The long-click action and the rich text both go to the same ExpandableRichTextView.
            BindingUtilsKt.setActionOnLongClick(this.documentImplCommentText, documentImplCommentTextViewModelGetLongClickAction);
            this.documentImplCommentText.setRichText(documentImplCommentTextViewModelComment);
        }
    }
}
