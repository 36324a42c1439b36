/*
 * Binds one carousel tile. From ArticleCarouselListVM it sets the title text, a medium or regular
 * Roboto typeface chosen by the unread state, the tile image model and the tile config. Tile
 * clicks go to ArticleCarouselActionHandler.onItemClick. Setters OR a bit into mDirtyFlags under
 * the lock and request a rebind, and executeBindings takes and clears those bits and updates only
 * what they cover. The click listener and the top image gravity are applied only on an
 * invalidate-all pass, while the handler and view model are read at click time.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.TypefaceManager;
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel;
import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.viewmodel.ArticleCarouselListVM;
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig;
import ru.gardetra.sbis.knowledge.generated.callback.OnClickListener;
import ru.gardetra.sbis.knowledge.util.BindingUtilKt;

public class KnowledgeArticleCarouselListItemBindingImpl extends KnowledgeArticleCarouselListItemBinding implements OnClickListener.Listener {

    /**
     * Both are null, so the views are found only through their binding tags, with no included
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public KnowledgeArticleCarouselListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root SbisTileView and index 1 is the title SbisTextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleCarouselListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design_tile_view.view.SbisTileView) bindings[0]
            );
        // The tags only marked the views for mapBindings and are cleared once the views are held
        // in fields.
        this.knowledgeArticleCarouselTileContent.setTag(null);
        this.knowledgeArticleCarouselTileView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers every update: 0x4 & 0x5 != 0 re-reads the view model, and 0x4 &
                // 0x4 attaches the listener and sets the gravity.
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
        // Any other id changes nothing and returns false.
        if (BR.ArticleCarouselListVM == variableId) {
            setArticleCarouselListVM((ru.gardetra.sbis.knowledge.articlelist.carousel.ui.viewmodel.ArticleCarouselListVM) variable);
        }
        else if (BR.ArticleCarouselActionHandler == variableId) {
            setArticleCarouselActionHandler((ru.gardetra.sbis.knowledge.articlelist.carousel.ui.adapter.ArticleCarouselActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleCarouselListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.carousel.ui.viewmodel.ArticleCarouselListVM ArticleCarouselListVM) {
        this.mArticleCarouselListVM = ArticleCarouselListVM;
        synchronized(this) {
            // Flag 0 makes the next pass re-read title, unread, imageModel and tileConfig.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleCarouselListVM);
        super.requestRebind();
    }
    public void setArticleCarouselActionHandler(@Nullable ru.gardetra.sbis.knowledge.articlelist.carousel.ui.adapter.ArticleCarouselActionHandler ArticleCarouselActionHandler) {
        this.mArticleCarouselActionHandler = ArticleCarouselActionHandler;
        synchronized(this) {
            // Flag 1 leads to no view update, because onItemClick is looked up from the field on
            // each click. With only 0x2 set, 0x2 & 0x5 and 0x2 & 0x4 are both 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ArticleCarouselActionHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits that setters set during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleCarouselListVMTitle = null;
        ArticleCarouselListVM articleCarouselListVM = mArticleCarouselListVM;
        Typeface articleCarouselListVMTypeface = null;
        SbisTileViewImageModel articleCarouselListVMImageModel = null;
        KnowledgeBaseTileConfig articleCarouselListVMTileConfig = null;
        boolean articleCarouselListVMUnread = false;

        // 0x5 is the view model bit 0x1 or the invalidate-all bit 0x4. A null view model leaves
        // title, image model and tile config null and unread false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (articleCarouselListVM != null) {
                    // read articleCarouselListVM.title
                    articleCarouselListVMTitle = articleCarouselListVM.getTitle();
                    // read articleCarouselListVM.unread
                    articleCarouselListVMUnread = articleCarouselListVM.isUnread();
                    // read articleCarouselListVM.imageModel
                    articleCarouselListVMImageModel = articleCarouselListVM.getImageModel();
                    // read articleCarouselListVM.tileConfig
                    articleCarouselListVMTileConfig = articleCarouselListVM.getTileConfig();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(articleCarouselListVMUnread) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // unread articles are shown in the medium font
                Context context = getRoot().getContext();
                // Runs even with a null view model; unread then stays false, so the regular font
                // is chosen. When unread is true, getRobotoMediumFont is called with the root
                // view's context.
                articleCarouselListVMTypeface = articleCarouselListVMUnread ? TypefaceManager.getRobotoMediumFont(context) : TypefaceManager.getRobotoRegularFont(context);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.knowledgeArticleCarouselTileContent.setText(articleCarouselListVMTitle);
            this.knowledgeArticleCarouselTileContent.setTypeface(articleCarouselListVMTypeface);
            this.knowledgeArticleCarouselTileView.setImageModel(articleCarouselListVMImageModel);
            // The config goes through BindingUtilKt.setTileConfig, and is null there too when the
            // view model is null.
            BindingUtilKt.setTileConfig(this.knowledgeArticleCarouselTileView, articleCarouselListVMTileConfig);
        }
        // Runs only on invalidate-all, that is, on the first pass after construction or after an
        // invalidateAll call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.knowledgeArticleCarouselTileView.setOnClickListener(mCallback8);
            // The gravity is fixed and needs no view model, so it is set once along with the
            // listener.
            this.knowledgeArticleCarouselTileView.setImageGravity(android.view.Gravity.TOP);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // articleListVM
        ru.gardetra.sbis.knowledge.articlelist.carousel.ui.viewmodel.ArticleCarouselListVM articleListVM = mArticleCarouselListVM;
        // articleActionHandler
        ru.gardetra.sbis.knowledge.articlelist.carousel.ui.adapter.ArticleCarouselActionHandler articleActionHandler = mArticleCarouselActionHandler;
        // articleActionHandler != null
        boolean articleActionHandlerJavaLangObjectNull = false;



        // A click with no handler is dropped; the view model passed on may be null.
        articleActionHandlerJavaLangObjectNull = (articleActionHandler) != (null);
        if (articleActionHandlerJavaLangObjectNull) {
            articleActionHandler.onItemClick(articleListVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ArticleCarouselListVM
        flag 1 (0x2L): ArticleCarouselActionHandler
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): articleCarouselListVM.unread is false
        flag 4 (0x10L): articleCarouselListVM.unread is true
    flag mapping end*/
}
