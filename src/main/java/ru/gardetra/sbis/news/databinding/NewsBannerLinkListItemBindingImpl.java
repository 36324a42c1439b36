/*
 * Binds a swipeable news list item that shows a banner link. The caption of the bound
 * BannerLinkListVM goes into the author container, and a click on the banner link view is passed
 * to the ItemActionHandler together with that view model. The two setters mark bits 0x1 (handler)
 * and 0x2 (view model) in mDirtyFlags and request a rebind. executeBindings then consumes the
 * flags and touches only the views whose inputs changed. The click listener is attached on a full
 * refresh and looks up the handler and view model only when a click happens, so replacing either
 * later needs no new listener.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

public class NewsBannerLinkListItemBindingImpl extends NewsBannerLinkListItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The collage view has no binding expression, so it is found by its id and stored at index
        // 3 of the bindings array, after the three tagged views at indexes 0 to 2.
        sViewsWithIds.put(R.id.news_collage_view, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public NewsBannerLinkListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: swipeable layout at 0, banner link view at 1,
        // author container at 2 and collage view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsBannerLinkListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer) bindings[2]
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBannerLinkItemView) bindings[1]
            , (ru.gardetra.sbis.news.view.NewsCollageView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.newsAuthorContainer.setTag(null);
        this.newsBannerLinkContainer.setTag(null);
        this.swipeableLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, the only state in which executeBindings sets the click
                // listener.
                mDirtyFlags = 0x4L;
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
        if (BR.ItemActionHandler == variableId) {
            setItemActionHandler((ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler) variable);
        }
        else if (BR.BannerLinkListVM == variableId) {
            setBannerLinkListVM((ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler ItemActionHandler) {
        this.mItemActionHandler = ItemActionHandler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings because the handler is read only at click
            // time, so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ItemActionHandler);
        super.requestRebind();
    }
    @Override
    public void setBannerLinkListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM BannerLinkListVM) {
        this.mBannerLinkListVM = BannerLinkListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.BannerLinkListVM);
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
            mDirtyFlags = 0;
        }
        // Get the value from the VM
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM newsListAuthorContainerCaptionVM = null;
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM BannerLinkListVM = mBannerLinkListVM;
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM bannerLinkListVMCaption = null;

        // 0x6 means the view model changed (0x2) or everything is refreshed (0x4). With a null
        // view model, the caption handed to the author container is null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (BannerLinkListVM != null) {
                    // read BannerLinkListVM.caption
                    bannerLinkListVMCaption = BannerLinkListVM.caption;
                }


                // read null == BannerLinkListVM ? null : BannerLinkListVM.caption
                newsListAuthorContainerCaptionVM = bannerLinkListVMCaption;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.newsAuthorContainer.setCaptionVM(newsListAuthorContainerCaptionVM);
        }
        // Only a full refresh re-attaches the listener. Setting the view model alone (flags 0x2)
        // keeps the old listener, because it reads the fields on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.newsBannerLinkContainer.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both fields are copied into locals first, so a setter running meanwhile cannot swap them
        // between the null check and the call.
        ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;
        // localize variables for thread safety
        // itemActionHandler
        ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler_Class = null;
        // BannerLinkListVM
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM BannerLinkListVM = mBannerLinkListVM;



        itemActionHandler_Class = itemActionHandler;


        if (itemActionHandler_Class != null) {
            // The view model is passed even when null. Only a missing handler stops the call.
            itemActionHandler_Class.onItemClick(BannerLinkListVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActionHandler
        flag 1 (0x2L): BannerLinkListVM
        flag 2 (0x4L): null
    flag mapping end*/
}
