/*
 * Renders the header item in the same way as the footer item: four setters set dirty bits and
 * executeBindings consumes them. It adds an included title binding, which receives the view model
 * and the action handler and is kept in step with this binding. Invalidation, the pending-work
 * check, lifecycle owner changes and each execution pass are all passed on to the title binding.
 * Only rich-text image clicks come through here, via a single listener that forwards them to the
 * action handler with the current view model.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.collection_view.CollectionView;
import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM;
import ru.gardetra.sbis.knowledge.util.BindingUtilKt;
import ru.gardetra.sbis.knowledge.util.HighlightString;
import ru.gardetra.sbis.objectpool.ObjectPool;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

@SuppressWarnings("unchecked")
public class KnowledgeArticleRichtextListHeaderItemBindingImpl extends KnowledgeArticleRichtextListHeaderItemBinding implements ru.gardetra.sbis.knowledge.generated.callback.SingleViewClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The include hangs under the root at index 0 and fills slot 2 with a
        // binding for the title layout rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"knowledge_article_title"},
            new int[] {2},
            new int[] {R.layout.knowledge_article_title});
        sViewsWithIds = null;
    }
    /**
     * Uses the same bit layout as the footer: 0x1 recycled pool, 0x2 view model, 0x4 handler, 0x8
     * rich pool, 0x10 full refresh. Here bit 0x4 is tested, because the title binding receives the
     * handler.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleTitleBinding mboundView2;
    @NonNull
    private final ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout mArticleListContentLayout;
    // listeners
    @Nullable
    private final ru.gardetra.sbis.richtext.view.RichViewLayout.SingleViewClickListener mCallback4;

    public KnowledgeArticleRichtextListHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root content layout, slot 1 the rich-text view and slot 2 the title
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleRichtextListHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[1]
            );
        this.knowledgeArticleText.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleTitleBinding) bindings[2];
        // Registers the title binding as a child, so its rebind requests are routed through this
        // binding's pass.
        setContainedBinding(this.mboundView2);
        this.mArticleListContentLayout = (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout) bindings[0];
        this.mArticleListContentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.gardetra.sbis.knowledge.generated.callback.SingleViewClickListener(this, 1);
        // The constructor finishes with a full refresh, so the first pass attaches the listener
        // and fills both views and the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The title binding takes its values from this pass, so a full refresh must redraw it as
        // well.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because executeBindings runs
        // that work as part of this pass.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only this item's four BR ids and returns false for any other id. A value of the
     * wrong type fails at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleRecycledViewPool);
        super.requestRebind();
    }
    /**
     * Bit 0x2 updates the rich text, the title binding and the content layout on the next pass.
     */
    public void setRichTextArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM RichTextArticleListVM) {
        this.mRichTextArticleListVM = RichTextArticleListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.RichTextArticleListVM);
        super.requestRebind();
    }
    /**
     * Unlike in the footer item, bit 0x4 does trigger work here: the next pass hands the new
     * handler to the title binding.
     */
    public void setArticleItemActionHandler(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler ArticleItemActionHandler) {
        this.mArticleItemActionHandler = ArticleItemActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ArticleItemActionHandler);
        super.requestRebind();
    }
    public void setArticleRichViewPool(@Nullable ru.gardetra.sbis.objectpool.ObjectPool<ru.gardetra.sbis.richtext.view.RichViewLayout> ArticleRichViewPool) {
        this.mArticleRichViewPool = ArticleRichViewPool;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ArticleRichViewPool);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the title binding, which otherwise keeps whatever owner it had
     * before.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No local fields are observed, so there is never anything to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only listener reports here, so sourceId is ignored. Both fields are read when the click
     * arrives, and a null handler drops the click.
     */
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , ru.gardetra.sbis.richtext.span.view.BaseAttributesVM callbackArg_0, int callbackArg_1) {
        // RichTextArticleListVM
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;
        // ArticleItemActionHandler
        ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        // ArticleItemActionHandler != null
        boolean articleItemActionHandlerJavaLangObjectNull = false;



        articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
        if (articleItemActionHandlerJavaLangObjectNull) {


            articleItemActionHandler.onRichTextImageClick(richTextArticleListVM, callbackArg_0, callbackArg_1);
        }
    }

    @Override
    public void executeBindings() {
        // The bits are read and zeroed together under the lock, so a setter that runs during this
        // pass sets its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionView.RecycledViewPool articleRecycledViewPool = mArticleRecycledViewPool;
        RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;
        // Read here, unlike in the footer item, because the title binding takes the handler as a
        // bound value.
        ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        // read richTextArticleListVM.text
        HighlightString richTextArticleListVMText = null;
        ObjectPool<RichViewLayout> articleRichViewPool = mArticleRichViewPool;

        // Mask 0x1b: recycled pool, view model, rich pool or full refresh. A null view model
        // leaves the text null.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (richTextArticleListVM != null) {
                // read richTextArticleListVM.text
                richTextArticleListVMText = richTextArticleListVM.text;
            }
        }
        // The listener depends on no variable, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.knowledgeArticleText.setSingleViewClickListener(mCallback4);
        }
        // Uses the same mask as the text read above, so the text that is rendered is always the
        // one read in this pass.
        if ((dirtyFlags & 0x1bL) != 0) {

            BindingUtilKt.setRichDynamicText(this.knowledgeArticleText, richTextArticleListVMText, articleRecycledViewPool, articleRichViewPool);
        }
        // Mask 0x14: handler or full refresh. For example, setArticleItemActionHandler alone
        // leaves the flags at 0x4, and 0x4 & 0x14 = 0x4, so only the title binding is updated and
        // the 0x1b and 0x12 branches are skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setArticleItemActionHandler(articleItemActionHandler);
        }
        // The title binding and the content layout both receive the same view model, which may be
        // null.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setBaseArticleListVM(richTextArticleListVM);
            this.mArticleListContentLayout.setViewModel(richTextArticleListVM);
        }
        // Runs the title binding's pending bindings after its values were set above, so the header
        // and the title update in the same pass.
        executeBindingsOn(mboundView2);
    }
}
