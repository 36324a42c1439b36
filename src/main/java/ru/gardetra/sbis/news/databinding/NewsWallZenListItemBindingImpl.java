/*
 * Concrete binding for the wall zen card. Each of the two setters stores its value, sets a dirty
 * bit and requests a rebind; executeBindings later passes the view model to the card and attaches
 * the click listener. A card click goes through the callback OnClickListener to
 * _internalCallbackOnClick. That method reads the handler and view model at click time, so it uses
 * the latest values set, even before a rebind.
 */
package ru.gardetra.sbis.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

/**
 * Binds a wall zen card. The whole card is the click target (source id 1), and clicks go to
 * ItemClickHandler.
 */
public class NewsWallZenListItemBindingImpl extends NewsWallZenListItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the banner in slot 1 of the bindings array; the root card takes slot 0.
        sViewsWithIds.put(R.id.news_wall_zen_banner, 1);
    }
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCardClickListener;
    // number of observable fields tracked by this binding
    private static final int REBIND_FLAGS = 0;
    /* flag mapping
        flag 0 (0x1L): WallNewsZenVM
        flag 1 (0x2L): itemClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public NewsWallZenListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsWallZenListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, NewsWallZenListItemBindingImpl.REBIND_FLAGS, (ru.gardetra.sbis.news.ui.wallnews.adapter.view.WallNewsZenCardView) bindings[0]
            , (ru.gardetra.sbis.news.view.BannerDraweeView) bindings[1]);
        // Clears the tag the layout put on the card, which is the root, before setRootTag stores
        // this binding on it.
        this.newsWallZenCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCardClickListener = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // The listener exists before invalidateAll, so the first pass, which sees bit 0x4, has
        // something to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone also satisfies the 0x5 mask, so a full invalidation rebinds the
                // view model as well as the listener.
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
        // An unknown id leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (BR.WallNewsZenVM == variableId) {
            setWallNewsZenVM((ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsZenVM) variable);
        }
        else if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallNewsZenVM(@Nullable ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsZenVM WallNewsZenVM) {
        this.mWallNewsZenVM = WallNewsZenVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.WallNewsZenVM);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new handler causes no view update; the
            // handler is only read on a click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsZenVM WallNewsZenVM = mWallNewsZenVM;

        // Only invalidateAll sets 0x4, so the listener is reattached after a full invalidation,
        // not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.newsWallZenCardView.setOnClickListener(mCardClickListener);
        }
        // Example: a handler change leaves flags 0x2, and 0x2 & 0x5 = 0, so this step is skipped.
        // Flags 0x1 or 0x4 pass the current view model, possibly null, to the card.
        if ((dirtyFlags & 0x5L) != 0) {

            this.newsWallZenCardView.setWallNewsVM(WallNewsZenVM);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // WallNewsZenVM
        ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsZenVM WallNewsZenVM = mWallNewsZenVM;
        // itemClickHandler != null
        boolean itemClickHandlerJavaLangObjectNull = false;
        // itemClickHandler
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;



        // With no handler the click does nothing; sourceId and the clicked view are not used.
        itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
        if (itemClickHandlerJavaLangObjectNull) {


            itemClickHandler.onItemClick(WallNewsZenVM);
        }
    }
}
