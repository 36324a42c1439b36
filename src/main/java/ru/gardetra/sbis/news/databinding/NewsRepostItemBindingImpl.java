/*
 * Binds a repost item: the view model's item list goes to the data layout, and its canOpen flag
 * decides whether the root is clickable. One click callback, created in the constructor with this
 * binding as its listener, is set on the root, and clicks reach the handler through
 * _internalCallbackOnClick. The dirty bits are 0x1 for the view model, 0x2 for the handler and 0x4
 * for a full refresh. The handler is read at click time, so changing it alone updates no view.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

/**
 * Binds the repost item of the news card: the repost content goes to the data layout, and a click on the item opens the original news when it can be opened.
 */
public class NewsRepostItemBindingImpl extends NewsRepostItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no ids, the views come only from the bindings array by index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings finds two views: index 0 is the root layout, and index 1 is the data layout
     * passed to the superclass.
     */
    public NewsRepostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsRepostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.news.view.NewsRepostLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsDataLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, so the first pass sets the listener, the clickability
        // and the list content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.NewsRepostVM == variableId) {
            setNewsRepostVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM) variable);
        }
        else if (BR.OpenRepostNewsClickHandler == variableId) {
            setOpenRepostNewsClickHandler((ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler) variable);
        }
        else {
            // Any other id returns false and leaves every field unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsRepostVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM value) {
        this.mNewsRepostVM = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsRepostVM);
        super.requestRebind();
    }

    @Override
    public void setOpenRepostNewsClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler value) {
        this.mOpenRepostNewsClickHandler = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OpenRepostNewsClickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM vm = mNewsRepostVM;
        ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler second = mOpenRepostNewsClickHandler;
        java.util.List<ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem> itemList = null;
        boolean canOpen = false;
        // 0x5 means the view model changed or a full refresh is due. With a null view model the
        // list stays null and canOpen stays false, so the data layout receives null and the root
        // is not clickable.
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            itemList = vm.itemList;
            canOpen = vm.canOpen;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ru.gardetra.sbis.news.adapter.binding.NewsBindingAdapterKt.setDataLayoutListContent(this.newsDataLayout, itemList);
            this.mboundView0.setClickable(canOpen);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // View.setOnClickListener makes the view clickable, so setClickable(canOpen) must
            // follow it; otherwise an item with canOpen false would still take clicks. On a full
            // refresh both blocks run, because 0x4 also matches 0x5.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setClickable(canOpen);
        }
    }

    /**
     * Runs through the Listener interface this class implements. sourceId is not checked because
     * the only callback here is created with id 1. The handler and view model are read when the
     * click happens, so the latest values are used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler handler = mOpenRepostNewsClickHandler;
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM vm = mNewsRepostVM;
        // All three checks must pass. For example, a view model with canOpen true but no handler
        // set does nothing.
        if (handler != null && vm != null && vm.canOpen) {
            handler.onOpenRepostNewsClick(vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewsRepostVM
        flag 1 (0x2L): OpenRepostNewsClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
