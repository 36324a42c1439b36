/*
 * Binds the news card screen, wiring pull-to-refresh on the news list and clicks on the reaction
 * panel to the presenter. The two callbacks are created once in the constructor and attached only
 * on a full invalidate, bit 0x2. Each callback reads mPresenter when it fires, so setting a new
 * presenter needs no rebinding. Setting bit 0x1 in setPresenter therefore changes no view. The
 * toolbar, divider, floating button panel and message panel are only located by id and exposed.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

public class NewsFragmentNewsCardBindingImpl extends NewsFragmentNewsCardBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener, ru.gardetra.sbis.news.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold the views with no expressions, found by id; slots 1 and 2, the list
        // and the reaction panel, are found by their binding tags.
        sViewsWithIds.put(R.id.news_toolbar, 3);
        sViewsWithIds.put(R.id.news_motivation_header_divider, 4);
        sViewsWithIds.put(R.id.news_card_floating_button_panel, 5);
        sViewsWithIds.put(R.id.news_message_panel, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback24;

    public NewsFragmentNewsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsFragmentNewsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; no field of the presenter is watched.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[5]
            , (ru.gardetra.sbis.news.view.listview.NewsListView) bindings[1]
            , (ru.gardetra.sbis.message_panel.view.MessagePanel) bindings[6]
            , (ru.gardetra.sbis.common_views.motivation.MotivationTopDivider) bindings[4]
            , (ru.gardetra.sbis.news.view.NewsReactionLayout) bindings[2]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsListView.setTag(null);
        this.newsReactionPanel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 2);
        mCallback24 = new ru.gardetra.sbis.news.generated.callback.OnRefreshListener(this, 1);
        // Leaves only bit 0x2 set, which is the bit executeBindings tests to attach the listeners
        // and the panel look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.Presenter is accepted; other ids return false.
        if (BR.Presenter == variableId) {
            setPresenter((ru.gardetra.sbis.news.ui.newscard.NewsCardContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ru.gardetra.sbis.news.ui.newscard.NewsCardContract.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because both callbacks fetch the presenter
            // themselves at call time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ru.gardetra.sbis.news.ui.newscard.NewsCardContract.Presenter presenter = mPresenter;

        // The sourceId is not checked because this is the only click callback. A click before a
        // presenter is set is dropped, and the clicked view is passed on.
        if (presenter != null) {

            presenter.onReactionClick(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // presenter
        ru.gardetra.sbis.news.ui.newscard.NewsCardContract.Presenter presenter = mPresenter;

        // The only refresh callback; without a presenter the gesture triggers nothing here.
        if (presenter != null) {

            presenter.onRefresh();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x2 is the full-invalidate bit, so these lines run on the first pass and after any
        // later invalidateAll, but not after setPresenter.
        if ((dirtyFlags & 0x2L) != 0) {

            this.newsListView.setOnRefreshListener(mCallback24);
            // The contrast look is a fixed true, so it never depends on the presenter.
            ru.gardetra.sbis.news.adapter.binding.NewsBindingAdapterKt.setPanelAppearanceAsContrast(this.newsReactionPanel, true);
            this.newsReactionPanel.setOnReactionClickListener(mCallback25);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
