/*
 * Binding for the notification list layout that connects the list view's pull-to-refresh to the
 * presenter. setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits, and when bit 0x2 is set it installs one shared
 * refresh listener on the list view. On refresh, that listener calls _internalCallbackOnRefresh,
 * which forwards to whichever presenter is current at that moment, so the listener does not need
 * reinstalling when the presenter changes.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;

public class NotificationUiFragmentNotificationListBindingImpl extends NotificationUiFragmentNotificationListBinding implements ru.gardetra.sbis.notification_ui.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 2 to 4 hold these views, while slots
        // 0 and 1 (the root frame and the list view) are filled by mapBindings without an entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_list_root, 2);
        sViewsWithIds.put(R.id.notification_sbis_navigation_view, 3);
        sViewsWithIds.put(R.id.notification_ui_list_child_container, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback6;

    public NotificationUiFragmentNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationUiFragmentNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (ru.gardetra.sbis.notification_ui.view.NotificationListView) bindings[1]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationListView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gardetra.sbis.notification_ui.generated.callback.OnRefreshListener(this, 1);
        // Sets bit 0x2 so the first executeBindings installs the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on, and it is set only here, so the
                // listener is installed again only after an invalidateAll.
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
        // Only the Presenter variable is accepted; any other id returns false and changes nothing,
        // and a value of another type fails the cast.
        if (BR.Presenter == variableId) {
            setPresenter((ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter, but executeBindings does not test it; a presenter
            // change needs no view update, because the listener reads mPresenter on each refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Presenter);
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
            // Takes and clears the flags under the lock, so a concurrent setter either lands in
            // this pass or schedules the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.notificationListView.setOnRefreshListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // presenter
        ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListContract.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read once into a local, so a concurrent setPresenter cannot null it
        // between the check and the call; with no presenter, the refresh is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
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
