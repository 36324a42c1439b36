/*
 * Applies the rich-text article item's variables to its views and routes clicks on those views to
 * the action handler. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, updates only the views
 * whose inputs changed, then runs the included title binding. Three callback objects are built
 * once in the constructor with source ids 1 to 3 and attached on the first full bind. They call
 * back into _internalCallbackOnClick or _internalCallbackOnViewClick, which read the current
 * handler and view model at click time.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.util.HighlightString;

public class KnowledgeArticleRichtextListItemBindingImpl extends KnowledgeArticleRichtextListItemBinding implements ru.gardetra.sbis.knowledge.generated.callback.OnClickListener.Listener, ru.gardetra.sbis.knowledge.generated.callback.SingleViewClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The root (slot 0) contains an included title layout, which
        // is placed in slot 3 as its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"knowledge_article_title"},
            new int[] {3},
            new int[] {ru.gardetra.sbis.knowledge.R.layout.knowledge_article_title});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final KnowledgeArticleTitleBinding knowledgeArticleTitle;
    @NonNull
    private final ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout mboundView0;
    // listeners
    private final ru.gardetra.sbis.richtext.view.RichViewLayout.SingleViewClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public KnowledgeArticleRichtextListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array: 0 is the root
        // content layout, 1 the loading indicator, 2 the rich text view and 3 the included title
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleRichtextListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[1]
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[2]
            );
        this.knowledgeArticleLoadingIndicator.setTag(null);
        this.knowledgeArticleText.setTag(null);
        this.knowledgeArticleTitle = (KnowledgeArticleTitleBinding) bindings[3];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.knowledgeArticleTitle);
        this.mboundView0 = (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ru.gardetra.sbis.knowledge.generated.callback.SingleViewClickListener(this, 3);
        mCallback8 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        mCallback9 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 2);
        // Must run after knowledgeArticleTitle is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It alone matches every mask tested in
                // executeBindings (0x1b, 0x12, 0x14 and 0x10), so the next pass rewrites all views
                // and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        knowledgeArticleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title binding also counts, since executeBindings runs
        // that binding too.
        if (knowledgeArticleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ArticleRecycledViewPool == variableId) {
            setArticleRecycledViewPool((ru.gardetra.sbis.design.collection_view.CollectionView.RecycledViewPool) variable);
        }
        else if (BR.RichTextArticleListVM == variableId) {
            setRichTextArticleListVM((ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM) variable);
        }
        else if (BR.ArticleItemActionHandler == variableId) {
            setArticleItemActionHandler((ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler) variable);
        }
        else if (BR.ArticleRichViewPool == variableId) {
            setArticleRichViewPool((ru.gardetra.sbis.objectpool.ObjectPool<ru.gardetra.sbis.richtext.view.RichViewLayout>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleRecycledViewPool(@Nullable ru.gardetra.sbis.design.collection_view.CollectionView.RecycledViewPool ArticleRecycledViewPool) {
        this.mArticleRecycledViewPool = ArticleRecycledViewPool;
        synchronized(this) {
            // Bit 0x1 tracks the recycled view pool; it only feeds the rich text update under mask
            // 0x1b.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleRecycledViewPool);
        super.requestRebind();
    }
    public void setRichTextArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM RichTextArticleListVM) {
        this.mRichTextArticleListVM = RichTextArticleListVM;
        synchronized(this) {
            // Bit 0x2 tracks the view model, which drives visibility, the title, the root layout
            // and the rich text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.RichTextArticleListVM);
        super.requestRebind();
    }
    public void setArticleItemActionHandler(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler ArticleItemActionHandler) {
        this.mArticleItemActionHandler = ArticleItemActionHandler;
        synchronized(this) {
            // Bit 0x4 tracks the handler and only reaches the title binding (mask 0x14). The click
            // callbacks read the field directly at click time, so they need no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ArticleItemActionHandler);
        super.requestRebind();
    }
    public void setArticleRichViewPool(@Nullable ru.gardetra.sbis.objectpool.ObjectPool<ru.gardetra.sbis.richtext.view.RichViewLayout> ArticleRichViewPool) {
        this.mArticleRichViewPool = ArticleRichViewPool;
        synchronized(this) {
            // Bit 0x8 tracks the rich view pool and feeds only the rich text update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ArticleRichViewPool);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes the same lifecycle.
        knowledgeArticleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called while this pass runs
        // marks bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HighlightString richTextArticleListVMText = null;
        int loadingIndicatorVisibility = 0;
        int articleTextVisibility = 0;
        boolean richTextArticleListVMIsAsyncLoading = false;

        ru.gardetra.sbis.design.collection_view.CollectionView.RecycledViewPool articleRecycledViewPool = mArticleRecycledViewPool;
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;
        ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        ru.gardetra.sbis.objectpool.ObjectPool<ru.gardetra.sbis.richtext.view.RichViewLayout> articleRichViewPool = mArticleRichViewPool;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Visibility depends only on the view model. With a null view model, isAsyncLoading
            // stays false, so the text is shown and the indicator is hidden.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (richTextArticleListVM != null) {
                        // read RichTextArticleListVM.isAsyncLoading
                        richTextArticleListVMIsAsyncLoading = richTextArticleListVM.isAsyncLoading;
                    }

                if((dirtyFlags & 0x12L) != 0) {
                    if(richTextArticleListVMIsAsyncLoading) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read RichTextArticleListVM.isAsyncLoading ? View.VISIBLE : View.GONE
                    loadingIndicatorVisibility = ((richTextArticleListVMIsAsyncLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read RichTextArticleListVM.isAsyncLoading ? View.GONE : View.VISIBLE
                    articleTextVisibility = ((richTextArticleListVMIsAsyncLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // The text is read whenever the view model or either pool changed, because
                // setRichDynamicText takes all three together.
                if(richTextArticleListVM != null) {
                    richTextArticleListVMText = richTextArticleListVM.text;
                }


        }
        // Also passes the view model to the title binding and the root layout, including null when
        // the view model was cleared.
        if ((dirtyFlags & 0x12L) != 0) {

            this.knowledgeArticleLoadingIndicator.setVisibility(loadingIndicatorVisibility);
            this.knowledgeArticleText.setVisibility(articleTextVisibility);
            this.knowledgeArticleTitle.setBaseArticleListVM(richTextArticleListVM);
            this.mboundView0.setViewModel(richTextArticleListVM);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                    // Listeners are attached only on a full refresh (bit 0x10). Later handler
                    // changes need no reattachment, because the callbacks read
                    // mArticleItemActionHandler when clicked.
                    knowledgeArticleText.setSingleViewClickListener(mCallback10);
                    mboundView0.setOnCommentClickListener(mCallback8);
                    mboundView0.setOnRatingClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: after only setArticleRichViewPool, the flags are 0x8. Since 0x8 & 0x1b is
            // nonzero, the text is set again; since 0x8 & 0x12 is zero, visibility is left alone.
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setRichDynamicText(this.knowledgeArticleText, richTextArticleListVMText, articleRecycledViewPool, articleRichViewPool);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.knowledgeArticleTitle.setArticleItemActionHandler(articleItemActionHandler);
        }
        // Runs the title binding's pending work after its variables were set above.
        executeBindingsOn(knowledgeArticleTitle);
    }
    /**
     * sourceId picks the action: 1 reports a comment click and 2 a rating click. Both pass the
     * current view model, possibly null, and do nothing while no handler is set. Other ids are
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;
                boolean articleItemActionHandlerJavaLangObjectNull = false;
                // articleItemActionHandler != null
                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);



                if (articleItemActionHandlerJavaLangObjectNull) {



                    articleItemActionHandler.onCommentClick(richTextArticleListVM);
                }
                break;
            }
            case 2: {
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;
                boolean articleItemActionHandlerJavaLangObjectNull = false;
                // articleItemActionHandler != null
                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);



                if (articleItemActionHandlerJavaLangObjectNull) {



                    articleItemActionHandler.onRatingClick(richTextArticleListVM);
                }
                break;
            }
        }
    }
    /**
     * Called for source id 3 from the rich text view, and the id is not checked. When a handler is
     * set, forwards the current view model, the clicked span's attributes and the int argument to
     * onRichTextImageClick.
     */
    public final void _internalCallbackOnViewClick(int sourceId , ru.gardetra.sbis.richtext.span.view.BaseAttributesVM callbackArg_0, int callbackArg_1) {
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;
        ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        boolean articleItemActionHandlerJavaLangObjectNull = false;
        // articleItemActionHandler != null
        articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);




        if (articleItemActionHandlerJavaLangObjectNull) {



            articleItemActionHandler.onRichTextImageClick(richTextArticleListVM, callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
