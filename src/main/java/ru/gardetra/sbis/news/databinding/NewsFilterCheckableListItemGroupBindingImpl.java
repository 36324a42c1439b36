/*
 * Binds a row of the channel filter list: group icon, group name and a checkbox. The checkbox is
 * checked when the group is shown on the main page or is obligatory, and obligatory rows are
 * disabled. Besides the two setters (0x2 for NewsGroupChannelListVM, 0x4 for the click handler),
 * it watches the view model's showOnMainPage ObservableBoolean as local field 0, whose changes set
 * 0x1 through onFieldChange. executeBindings derives two branch bits, 0x10 and 0x20, from the
 * boolean's value and uses them to decide whether obligatory must be read. A click on the row
 * passes the current view model to the ItemClickHandler.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

public class NewsFilterCheckableListItemGroupBindingImpl extends NewsFilterCheckableListItemGroupBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The checker container has no binding expression, so it is found by id and stored at
        // index 4, after the tagged views at 0 to 3.
        sViewsWithIds.put(R.id.news_checker_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public NewsFilterCheckableListItemGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsFilterCheckableListItemGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is showOnMainPage, registered
        // during executeBindings.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.view_ext.ToggleCheckbox) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsChecker.setTag(null);
        this.newsGroupIcon.setTag(null);
        this.newsGroupName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, the only one that installs the row click listener.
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
        if (BR.NewsGroupChannelListVM == variableId) {
            setNewsGroupChannelListVM((ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM) variable);
        }
        else if (BR.GroupItemClickHandler == variableId) {
            setGroupItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsGroupChannelListVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM NewsGroupChannelListVM) {
        this.mNewsGroupChannelListVM = NewsGroupChannelListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NewsGroupChannelListVM);
        super.requestRebind();
    }
    @Override
    public void setGroupItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler GroupItemClickHandler) {
        this.mGroupItemClickHandler = GroupItemClickHandler;
        synchronized(this) {
            // 0x4 is not tested in executeBindings, because the handler is read only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.GroupItemClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is showOnMainPage. Any other id is not observed and returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsGroupChannelListVMShowOnMainPage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsGroupChannelListVMShowOnMainPage(androidx.databinding.ObservableBoolean NewsGroupChannelListVMShowOnMainPage, int fieldId) {
        // An ObservableBoolean reports its change with fieldId BR._all. Returning true lets the
        // base class request a rebind, which then finds bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // Get the value from the VM
        java.lang.String newsGroupChannelListVMName = null;
        java.lang.String newsGroupChannelListVMUrl = null;
        ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM NewsGroupChannelListVM = mNewsGroupChannelListVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxNewsGroupChannelListVMShowOnMainPageGet = false;
        androidx.databinding.ObservableBoolean newsGroupChannelListVMShowOnMainPage = null;
        boolean newsGroupChannelListVMObligatory = false;
        boolean notNewsGroupChannelListVMObligatory = false;
        boolean newsCheckerChecked = false;

        // 0xb is 0x1 | 0x2 | 0x8, the inputs of the checked state. Name, url and obligatory need
        // only the view model or a full refresh, which is 0xa.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                if (NewsGroupChannelListVM != null) {
                    // read NewsGroupChannelListVM.name
                    newsGroupChannelListVMName = NewsGroupChannelListVM.name;
                    // read NewsGroupChannelListVM.obligatory
                    newsGroupChannelListVMObligatory = NewsGroupChannelListVM.obligatory;
                    // read NewsGroupChannelListVM.url
                    newsGroupChannelListVMUrl = NewsGroupChannelListVM.url;
                }

                // read !NewsGroupChannelListVM.obligatory
                notNewsGroupChannelListVMObligatory = !newsGroupChannelListVMObligatory;
            }

            // read NewsGroupChannelListVM.showOnMainPage
            newsGroupChannelListVMShowOnMainPage = (NewsGroupChannelListVM != null) ? NewsGroupChannelListVM.showOnMainPage : null;

            // Registering on every pass moves the listener to whichever ObservableBoolean the
            // current view model holds, or drops it when there is none.
            updateRegistration(0, newsGroupChannelListVMShowOnMainPage);


            // A null view model or a null observable leaves the unboxed value false.
            if (newsGroupChannelListVMShowOnMainPage != null) {
                // read NewsGroupChannelListVM.showOnMainPage.get()
                androidxDatabindingViewDataBindingSafeUnboxNewsGroupChannelListVMShowOnMainPageGet = newsGroupChannelListVMShowOnMainPage.get();
            }
            // The branch bits go only into the local copy and describe this pass. 0x10 means the
            // value is false and obligatory still decides the checked state.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNewsGroupChannelListVMShowOnMainPageGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // When only showOnMainPage changed (flags 0x1), the 0xa block was skipped and obligatory
        // would still be its false default. Reading it here keeps an obligatory group checked:
        // showOnMainPage false with obligatory true gives checked true.
        if ((dirtyFlags & 0x10L) != 0) {

                if (NewsGroupChannelListVM != null) {
                    // read NewsGroupChannelListVM.obligatory
                    newsGroupChannelListVMObligatory = NewsGroupChannelListVM.obligatory;
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // read NewsGroupChannelListVM.showOnMainPage.get() ? true : NewsGroupChannelListVM.obligatory
                newsCheckerChecked = androidxDatabindingViewDataBindingSafeUnboxNewsGroupChannelListVMShowOnMainPageGet ? true : newsGroupChannelListVMObligatory;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // An obligatory group disables both the row and the checkbox, while the checked value
            // computed above keeps it checked.
            this.mboundView0.setEnabled(notNewsGroupChannelListVMObligatory);
            this.newsChecker.setEnabled(notNewsGroupChannelListVMObligatory);
            ru.gardetra.sbis.design.utils.BindingKt.setImageUrl(this.newsGroupIcon, newsGroupChannelListVMUrl);
            this.newsGroupName.setText(newsGroupChannelListVMName);
        }
        // The listener reads the view model and handler at click time, so it only needs attaching
        // on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.newsChecker.setChecked(newsCheckerChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM NewsGroupChannelListVM = mNewsGroupChannelListVM;
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler groupItemClickHandler = mGroupItemClickHandler;



        if (groupItemClickHandler != null) {
            // The view model is passed even when null. Only a missing handler skips the call.
            groupItemClickHandler.onItemClick(NewsGroupChannelListVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsGroupChannelListVM.showOnMainPage
        flag 1 (0x2L): NewsGroupChannelListVM
        flag 2 (0x4L): groupItemClickHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): NewsGroupChannelListVM.showOnMainPage.get() is false
        flag 5 (0x20L): NewsGroupChannelListVM.showOnMainPage.get() is true
    flag mapping end*/
}
