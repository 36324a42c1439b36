/*
 * Wires the comment list's swipe-to-refresh to the presenter. Construction maps the layout views
 * into slots: 0 is the root RelativeLayout, 1 the list view, 2 the toolbar and 3 the message
 * panel. It then creates one refresh callback and marks flag 0x2 dirty. executeBindings attaches
 * that callback to the list view only when 0x2 is set. Setting the presenter only marks 0x1,
 * because the callback reads mPresenter at refresh time and so picks up a new presenter without
 * reattaching. mDirtyFlags is read and written under synchronized(this).
 */
package ru.gardetra.sbis.forum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.forum.BR;
import ru.gardetra.sbis.forum.R;
import ru.gardetra.sbis.forum.generated.callback.OnRefreshListener;

public class ForumCommentListFragmentBindingImpl extends ForumCommentListFragmentBinding implements OnRefreshListener.Listener {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, so the toolbar lands at index 2 and the
        // message panel at index 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forum_comment_list_toolbar, 2);
        sViewsWithIds.put(R.id.forum_comment_messagePanel, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ForumCommentListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array and matches slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ForumCommentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[2]
            , (ru.gardetra.sbis.forum.comment.ui.ForumCommentListView) bindings[1]
            , (ru.gardetra.sbis.message_panel.view.MessagePanel) bindings[3]
            );
        // Clears the tags on the list view and root so they do not stay on the views after
        // binding.
        this.forumCommentListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh callback created next passes source id 1, but _internalCallbackOnRefresh
        // ignores the id.
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Sets flag 0x2 so that the first executeBindings attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, since
                // executeBindings ignores 0x1.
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
        // Any other variable id returns false, telling the caller this binding does not recognise
        // that variable.
        if (BR.Presenter == variableId) {
            setPresenter((ru.gardetra.sbis.forum.comment.ui.ForumCommentListContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ru.gardetra.sbis.forum.comment.ui.ForumCommentListContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x1 triggers no work in executeBindings. The rebind request is harmless, and
            // the refresh callback picks up the new presenter on its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so any flag set during this pass is handled
        // by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the listener is attached. After only
        // setPresenter they are 0x1, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.forumCommentListView.setOnRefreshListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // presenter
        ru.gardetra.sbis.forum.comment.ui.ForumCommentListContract.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        presenterJavaLangObjectNull = (presenter) != (null);
        // mPresenter is read once into a local, so the null check and the call use the same
        // reference. A refresh with no presenter set does nothing.
        if (presenterJavaLangObjectNull) {


            presenter.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
