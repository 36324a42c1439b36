/*
 * Binds a webinar card layout to a presenter: it finds the layout's views by id, hands them to the
 * base binding, and makes the list's pull-to-refresh gesture call the presenter's onRefresh. Dirty
 * flags record what still needs binding and are guarded by locking on this binding. invalidateAll
 * and setPresenter set bits and request a rebind, and executeBindings reads and clears them. The
 * refresh listener is attached only when bit 0x2 is set, and the presenter is read when a refresh
 * fires.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.R;

public class MeetingFragmentWebinarCardBindingImpl extends MeetingFragmentWebinarCardBinding implements ru.gardetra.sbis.meeting.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.meeting_app_bar, 2);
        sViewsWithIds.put(R.id.meeting_collapsing_layout, 3);
        sViewsWithIds.put(R.id.meeting_banner_view, 4);
        sViewsWithIds.put(R.id.meeting_gradient_view, 5);
        sViewsWithIds.put(R.id.meeting_toolbar, 6);
        sViewsWithIds.put(R.id.meeting_button_view, 7);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    // pull-to-refresh listener forwarding to the presenter
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallbackToPresenter;

    public MeetingFragmentWebinarCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers slots 0 through 7, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeetingFragmentWebinarCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.meeting.cards.webinar_card.card.webinarbar.WebinarAppBarLayout) bindings[2]
            , (ru.gardetra.sbis.meetings_common.ui.views.EventBannerView) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (ru.gardetra.sbis.meeting.cards.base.MeetingListView) bindings[1]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[6]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.meetingItemsList.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackToPresenter = new ru.gardetra.sbis.meeting.generated.callback.OnRefreshListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // never tests that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true even before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.Presenter is the only variable accepted; any other id returns false.
        if (BR.Presenter == variableId) {
            setPresenter((ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 needs no binding work, because the refresh callback reads mPresenter each
            // time it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.meetingItemsList.setOnRefreshListener(mCallbackToPresenter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int aBinding_1) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter presenter = mPresenter;



        // A refresh that arrives before a presenter is set is ignored, and the local copy cannot
        // change between this check and the call.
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
