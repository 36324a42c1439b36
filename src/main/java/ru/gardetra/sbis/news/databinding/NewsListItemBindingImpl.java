/*
 * Binds a news list row to a NewsListVM and an ItemActionHandler. It feeds the banner, caption,
 * repost comment and divider color into its own views, and passes the view model and handler down
 * into included bindings. Setters record a dirty bit and request a rebind. executeBindings then
 * pushes values into the views and child bindings and runs the children's passes right afterwards,
 * so one pass updates the whole row. A single click callback on the content layout reports the row
 * click to the handler.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

/**
 * Dirty bits: 0x1 means the common-content child reported a whole change, 0x2 means NewsListVM was
 * set, 0x4 means ItemActionHandler was set and 0x8 means full invalidation. Mask 0xa selects
 * view-model work and 0xc selects handler work.
 */
public class NewsListItemBindingImpl extends NewsListItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. Slot 3, the repost-with-content container, hosts two included layouts whose
        // bindings are stored in slots 4 (repost comment) and 5 (common content).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"news_repost_comment_news_list_container", "news_list_common_content_container"},
            new int[] {4, 5},
            new int[] {R.layout.news_repost_comment_news_list_container, R.layout.news_list_common_content_container});
        // The banner logo has an id but no binding expression, so it is found by id and stored in
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_banner_logo, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListContentLayout mboundView1;
    /**
     * Binding of the included repost-comment layout. It only receives values pushed from
     * executeBindings and is not exposed like the common-content binding.
     */
    @androidx.annotation.Nullable
    private final ru.gardetra.sbis.news.databinding.NewsRepostCommentNewsListContainerBinding mboundView3;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback19;

    public NewsListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping for the base constructor: slot 2 is the author container, 6 the
        // banner logo, 5 the common-content binding, 3 the repost container and 0 the swipeable
        // layout, which is also the root. The local field count of 1 covers only the
        // common-content binding.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer) bindings[2]
            , (ru.gardetra.sbis.news.view.BannerDraweeView) bindings[6]
            , (ru.gardetra.sbis.news.databinding.NewsListCommonContentContainerBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        // Slot 1 holds the content layout that receives the banner data and the row click
        // listener.
        this.mboundView1 = (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListContentLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.news.databinding.NewsRepostCommentNewsListContainerBinding) bindings[4];
        // Both includes are linked as children; their pending work and lifecycle owner are handled
        // together with this binding in the methods below.
        setContainedBinding(this.mboundView3);
        this.newsAuthorContainer.setTag(null);
        setContainedBinding(this.newsCommonContentContainer);
        this.newsRepostWithContentContainer.setTag(null);
        this.swipeableLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // Runs last in the constructor and overwrites the all-ones initial flags with 0x8. The
        // first pass therefore sets the click listener and all view-model values.
        invalidateAll();
    }

    /**
     * Invalidates both includes as well, so a full refresh covers the whole row in one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        newsCommonContentContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding or either child still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (newsCommonContentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.NewsListVM == variableId) {
            setNewsListVM((ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM) variable);
        }
        else if (BR.ItemActionHandler == variableId) {
            setItemActionHandler((ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records bit 0x2. The view model reaches the common-content child through setListVM
     * during the next executeBindings pass.
     */
    public void setNewsListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM NewsListVM) {
        this.mNewsListVM = NewsListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NewsListVM);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        newsCommonContentContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the common-content binding is observed, as field 0. A whole-binding change there sets
     * bit 0x1.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsCommonContentContainer((ru.gardetra.sbis.news.databinding.NewsListCommonContentContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsCommonContentContainer(ru.gardetra.sbis.news.databinding.NewsListCommonContentContainerBinding NewsCommonContentContainer, int fieldId) {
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
        // Snapshot and clear under the lock, so a setter that runs during this pass marks its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM newsListVM = mNewsListVM;
        int newsListVMRepostDividerColorGetValue = 0;
        android.text.Spannable newsListVMRepostComment = null;
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM newsListVMCaption = null;
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData newsListVMBannerData = null;
        ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;

        // With a null NewsListVM the locals keep their defaults. The views then get null banner,
        // caption and comment data and a divider color of 0.
        if ((dirtyFlags & 0xaL) != 0) {



                // safeUnbox turns a null repostDividerColor into 0. For example, a view model with
                // no divider color passes 0 to setRepostDividerColor.
                if (newsListVM != null) {
                    // read NewsListVM.bannerData
                    newsListVMBannerData = newsListVM.bannerData;
                    // read NewsListVM.caption
                    newsListVMCaption = newsListVM.caption;
                    // read NewsListVM.repostDividerColor
                    java.lang.Integer newsListVMRepostDividerColor = newsListVM.repostDividerColor;


                    // read safeUnbox(NewsListVM.repostDividerColor)
                    newsListVMRepostDividerColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(newsListVMRepostDividerColor);
                    // read NewsListVM.repostComment
                    newsListVMRepostComment = newsListVM.repostComment;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener depends on no variable, so it is set only on full invalidation.
            this.mboundView1.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setBannerViewData(newsListVMBannerData);
            this.mboundView3.setRepostComment(newsListVMRepostComment);
            this.mboundView3.setRepostDividerColor(newsListVMRepostDividerColorGetValue);
            this.newsAuthorContainer.setCaptionVM(newsListVMCaption);
            // Handing the same view model down sets the child's own dirty bit. Because every
            // setter call comes before executeBindingsOn, the child applies the new value within
            // this same call.
            this.newsCommonContentContainer.setListVM(newsListVM);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Bit 0x4 or full invalidation pushes the handler into the child, which reads it when
            // its own clicks arrive.
            this.newsCommonContentContainer.setItemActionHandler(itemActionHandler);
        }
        // The child passes run after all values were handed to them, so each child binds with the
        // latest inputs.
        executeBindingsOn(mboundView3);
        executeBindingsOn(newsCommonContentContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ItemActionHandler
        ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;
        // NewsListVM
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM newsListVM = mNewsListVM;

        // There is only one callback, so sourceId is not checked. Without a handler the click is
        // dropped; the view model is forwarded even when it is null.
        if (itemActionHandler != null) {
            itemActionHandler.onItemClick(newsListVM);
        }
    }
    // setters
    public void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler ItemActionHandler) {
        // Bit 0x4 is tested in executeBindings by mask 0xc, which forwards the handler to the
        // common-content binding.
        this.mItemActionHandler = ItemActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ItemActionHandler);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
