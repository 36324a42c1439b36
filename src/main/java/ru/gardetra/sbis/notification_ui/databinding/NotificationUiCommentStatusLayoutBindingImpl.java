/*
 * Binds a LinearLayout root that holds two included layouts, one for the comment and one for the
 * status, to the two models. Each setter sets a bit in mDirtyFlags (status 0x1, comment 0x2, full
 * invalidation 0x4) and requests a rebind. executeBindings later takes those bits and updates only
 * the views they cover. The status include is visible only when a status is set, and the root is
 * visible when a comment is set or, failing that, a status. Invalidation, pending checks and the
 * lifecycle owner are passed on to both included bindings.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;

public class NotificationUiCommentStatusLayoutBindingImpl extends NotificationUiCommentStatusLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: the root at 0 and the two includes at 1 and 2.
        // setIncludes(0, ...) places both includes under the root view and maps each one to its
        // layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"notification_ui_comment_layout", "notification_ui_status_layout"},
            new int[] {1, 2},
            new int[] {R.layout.notification_ui_comment_layout,
                R.layout.notification_ui_status_layout});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiCommentLayoutBinding commentLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiStatusLayoutBinding mboundView1;

    public NotificationUiCommentStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and returns an array of 3 entries, filled in the
        // way sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationUiCommentStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.commentLayout = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiCommentLayoutBinding) bindings[1];
        // Registering the child makes its rebind requests go through this binding.
        setContainedBinding(this.commentLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiStatusLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps every mask tested in executeBindings (0x5, 0x6 and 0x7). The next
                // pass therefore recomputes both visibilities and pushes both models.
                mDirtyFlags = 0x4L;
        }
        commentLayout.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.StatusVM == variableId) {
            setStatusVM((ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus) variable);
        }
        else if (BR.CommentVM == variableId) {
            setCommentVM((ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment) variable);
        }
        else {
            // An unknown id leaves both models unchanged and reports false. A wrong object type
            // for a known id throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment CommentVM) {
        this.mCommentVM = CommentVM;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.CommentVM);
        super.requestRebind();
    }
    @Override
    public void setStatusVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus StatusVM) {
        this.mStatusVM = StatusVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.StatusVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count passed up is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one step means a setter called during the pass marks
        // fresh work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus statusVM = mStatusVM;
        ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment commentVM = mCommentVM;
        int mboundView0Visibility = 0;
        int mboundView1RootVisibility = 0;
        boolean statusVMNotNull = false;
        boolean commentVMNotNull = false;
        // Starts true so that a present comment keeps the container visible without the status
        // being checked.
        boolean commentOrStatusNotNull = true;

        if ((dirtyFlags & 0x5L) != 0) {
            statusVMNotNull = statusVM != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(statusVMNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            mboundView1RootVisibility = ((statusVMNotNull) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            commentVMNotNull = commentVM != null;
            if((dirtyFlags & 0x7L) != 0) {
                if(commentVMNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // without a comment the status decides whether the container is shown
        if ((dirtyFlags & 0x8L) != 0) {
            // This recomputation is needed when only the comment changed (flags 0x2), because the
            // status block above was skipped and statusVMNotNull would still be false. Example:
            // comment null and status set, then setCommentVM(null) alone gives flags 0x2. Bit 0x8
            // is added, this line computes true, and the container stays VISIBLE.
            statusVMNotNull = statusVM != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(statusVMNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if (!commentVMNotNull) {
                commentOrStatusNotNull = statusVMNotNull;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(commentOrStatusNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            mboundView0Visibility = ((commentOrStatusNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the comment changed or everything was invalidated, and a null comment is
            // passed on to the include as well.
            this.commentLayout.setCommentVM(commentVM);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(mboundView0Visibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The visibility of the included root and its model are updated together, and only
            // when the status or everything is dirty.
            this.mboundView1.getRoot().setVisibility(mboundView1RootVisibility);
            this.mboundView1.setStatusVM(statusVM);
        }
        // The child bindings execute after this pass, so they see the models just pushed into
        // them.
        executeBindingsOn(commentLayout);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
