/*
 * Binds a review notification view model onto a list item made of a swipeable root, a header, a
 * content layout with logo and title, a comment text and a document list. A model set through
 * setVariable or setReviewNotificationVM raises a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and reads six values from the model. It then shows or
 * hides the comment and the document list according to whether their values are null, and pushes
 * the rest into the views. The dirty-flag field is the state these methods share, and each access
 * to it synchronizes on the binding.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiListItemReviewBindingImpl extends NotificationUiListItemReviewBinding {

    /**
     * Null tables mean there are no included layouts or id-only views, so every view comes from
     * its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentListView mboundView4;

    public NotificationUiListItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 header, 2 content, 3 comment, 4 document list. The document list is
        // kept privately because the base class has no field for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes follow the tag numbers, not the parameter order: content is slot 2 and
        // header is slot 1.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout) bindings[2]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentListView) bindings[4];
        this.mboundView4.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationUiComment.setTag(null);
        setRootTag(root);
        // Running invalidateAll after the views are assigned makes the first pass bind every view,
        // even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidate-all. Together with the model bit 0x1 it forms the 0x3 mask
                // that executeBindings checks.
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
        // Any id other than the review model's returns false, leaving the variable unhandled by
        // this binding.
        if (BR.ReviewNotificationVM == variableId) {
            setReviewNotificationVM((ru.gardetra.sbis.notification_ui.data.viewmodel.review.ReviewNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewNotificationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.review.ReviewNotificationVM ReviewNotificationVM) {
        // Only the flag change is locked. The rebind request makes sure executeBindings runs with
        // the new model.
        this.mReviewNotificationVM = ReviewNotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ReviewNotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear, so bits set by a concurrent setter start a new pass instead of
            // being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reviewNotificationVMCommentTextColor = 0;
        java.lang.String reviewNotificationVMCommentText = null;
        ru.gardetra.sbis.notification_ui.view.documentlistview.AbstractDocumentListViewManager reviewNotificationVMDocumentListViewManager = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM reviewNotificationVMHeaderModel = null;
        java.lang.CharSequence reviewNotificationVMMainText = null;
        java.lang.String reviewNotificationVMIconUrl = null;
        ru.gardetra.sbis.notification_ui.data.viewmodel.review.ReviewNotificationVM reviewNotificationVM = mReviewNotificationVM;
        boolean reviewNotificationVMDocumentListViewManagerNonempty = false;
        boolean reviewNotificationVMCommentTextNonempty = false;
        int viewVISIBLEViewGONE = 0;
        int viewVISIBLEViewGONE2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: color 0 and null text, manager, header,
                // title and icon URL.
                if (reviewNotificationVM != null) {
                    // read reviewNotificationVM.commentTextColor
                    reviewNotificationVMCommentTextColor = reviewNotificationVM.getCommentTextColor();
                    // read reviewNotificationVM.commentText
                    reviewNotificationVMCommentText = reviewNotificationVM.getCommentText();
                    // read reviewNotificationVM.documentListViewManager
                    reviewNotificationVMDocumentListViewManager = reviewNotificationVM.getDocumentListViewManager();
                    // read reviewNotificationVM.headerModel
                    reviewNotificationVMHeaderModel = reviewNotificationVM.getHeaderModel();
                    // read reviewNotificationVM.mainText
                    reviewNotificationVMMainText = reviewNotificationVM.getMainText();
                    // read reviewNotificationVM.iconUrl
                    reviewNotificationVMIconUrl = reviewNotificationVM.getIconUrl();
                }


                // read (reviewNotificationVM?.commentText) != (null)
                reviewNotificationVMCommentTextNonempty = (reviewNotificationVMCommentText) != (null);


                // read (reviewNotificationVM?.documentListViewManager) != (null)
                reviewNotificationVMDocumentListViewManagerNonempty = (reviewNotificationVMDocumentListViewManager) != (null);
            // 0x20 and 0x10 record the document-manager branch, and 0x8 and 0x4 record the comment
            // branch. They change only the local copy and are not read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewNotificationVMDocumentListViewManagerNonempty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewNotificationVMCommentTextNonempty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (reviewNotificationVM?.commentText) != (null) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((reviewNotificationVMCommentTextNonempty) ? (View.VISIBLE) : (View.GONE));
                // read (reviewNotificationVM?.documentListViewManager) != (null) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE2 = ((reviewNotificationVMDocumentListViewManagerNonempty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the manager. A null manager gives GONE, and setManager
            // still receives the null.
            mboundView4.setVisibility(viewVISIBLEViewGONE2);
            this.mboundView4.setManager(reviewNotificationVMDocumentListViewManager);
            this.notificationContent.setNotificationLogoUrl(reviewNotificationVMIconUrl);
            this.notificationContent.setNotificationTitle(reviewNotificationVMMainText);
            this.notificationHeader.setHeaderVM(reviewNotificationVMHeaderModel);
            // Example: a model with null commentText sets null text and then GONE, so an empty
            // comment takes no space.
            this.notificationUiComment.setText(reviewNotificationVMCommentText);

            notificationUiComment.setVisibility(viewVISIBLEViewGONE);
            // With no model the color is 0, but the comment is GONE then because its text is null
            // as well.
            this.notificationUiComment.setTextColor(reviewNotificationVMCommentTextColor);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
