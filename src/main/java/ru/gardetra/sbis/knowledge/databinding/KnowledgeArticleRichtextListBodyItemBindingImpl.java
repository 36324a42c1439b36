/*
 * Renders the list item view model's highlighted text in a RichViewLayout and passes image clicks
 * inside it to the action handler. Each of the four setters sets its own dirty bit and schedules a
 * rebind. executeBindings re-applies the text, with both pools, when the pools, the view model or
 * a full rebind are dirty. It attaches the single click listener only on a full rebind. A click
 * arrives at _internalCallbackOnViewClick, which reads the handler and view model as they are at
 * that moment, so a handler change alone needs no view update.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.collection_view.CollectionView;
import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM;

/**
 * As the Listener, this binding gets the calls from the SingleViewClickListener built with source
 * id 1.
 */
public class KnowledgeArticleRichtextListBodyItemBindingImpl extends KnowledgeArticleRichtextListBodyItemBinding implements ru.gardetra.sbis.knowledge.generated.callback.SingleViewClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root wrapper view. It is held here only to clear its tag.
     */
    @NonNull
    private final ru.gardetra.sbis.socnet_common.view.richtext.SocnetRichViewLayoutWrapper mboundView0;
    /**
     * One listener for the whole life of the binding. It is attached to knowledgeArticleText on
     * full rebind.
     */
    @Nullable
    private final ru.gardetra.sbis.richtext.view.RichViewLayout.SingleViewClickListener mCallback26;

    // bit 0: recycled view pool, bit 1: view model, bit 2: action handler,
    // bit 3: rich view pool, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public KnowledgeArticleRichtextListBodyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the RichViewLayout at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleRichtextListBodyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: a change inside the view model's text is not shown unless a variable
        // is set again or invalidateAll runs.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[1]
            );
        this.knowledgeArticleText.setTag(null);
        this.mboundView0 = (ru.gardetra.sbis.socnet_common.view.richtext.SocnetRichViewLayoutWrapper) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll schedules the first pass, so it is ready when that pass
        // attaches it.
        mCallback26 = new ru.gardetra.sbis.knowledge.generated.callback.SingleViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial -1 with only the full-rebind bit, 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the four variable ids. Any other id is ignored and reported back as false.
        if (BR.ArticleRecycledViewPool == variableId) {
            setArticleRecycledViewPool((CollectionView.RecycledViewPool) variable);
        }
        else if (BR.RichTextArticleListVM == variableId) {
            setRichTextArticleListVM((RichTextArticleListVM) variable);
        }
        else if (BR.ArticleItemActionHandler == variableId) {
            setArticleItemActionHandler((ArticleItemActionHandler) variable);
        }
        else if (BR.ArticleRichViewPool == variableId) {
            // Raw-type cast: the element type of the pool is not checked here.
            setArticleRichViewPool((ru.gardetra.sbis.objectpool.ObjectPool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleRecycledViewPool(@Nullable CollectionView.RecycledViewPool ArticleRecycledViewPool) {
        this.mArticleRecycledViewPool = ArticleRecycledViewPool;
        synchronized(this) {
            // OR keeps earlier bits, so several setters before one pass combine into one update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleRecycledViewPool);
        super.requestRebind();
    }
    @Override
    public void setRichTextArticleListVM(@Nullable RichTextArticleListVM RichTextArticleListVM) {
        this.mRichTextArticleListVM = RichTextArticleListVM;
        synchronized(this) {
            // Bit 1 is in the 0x1b mask, so a new view model re-binds the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.RichTextArticleListVM);
        super.requestRebind();
    }
    @Override
    public void setArticleItemActionHandler(@Nullable ArticleItemActionHandler ArticleItemActionHandler) {
        this.mArticleItemActionHandler = ArticleItemActionHandler;
        synchronized(this) {
            // Bit 2 is outside both masks (0x1b and 0x10), so a handler change alone only clears
            // flags. The new handler is used from the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ArticleItemActionHandler);
        super.requestRebind();
    }
    @Override
    public void setArticleRichViewPool(@Nullable ru.gardetra.sbis.objectpool.ObjectPool<ru.gardetra.sbis.richtext.view.RichViewLayout> ArticleRichViewPool) {
        this.mArticleRichViewPool = ArticleRichViewPool;
        synchronized(this) {
            // Bit 3 is in the 0x1b mask: after setting only this pool, 0x8 & 0x1b = 0x8, so the
            // text is bound again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ArticleRichViewPool);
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
            // Taking and clearing the bits under the lock leaves bits set during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        CollectionView.RecycledViewPool articleRecycledViewPool = mArticleRecycledViewPool;
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;
        ru.gardetra.sbis.objectpool.ObjectPool<ru.gardetra.sbis.richtext.view.RichViewLayout> articleRichViewPool = mArticleRichViewPool;
        ru.gardetra.sbis.knowledge.util.HighlightString richTextArticleListVMText = null;

        // 0x1b covers bits 0, 1, 3 and 4: either pool, the view model or a full rebind.
        if ((dirtyFlags & 0x1bL) != 0) {



                // A null view model passes null text to setRichDynamicText.
                if (richTextArticleListVM != null) {
                    // read RichTextArticleListVM.text
                    richTextArticleListVMText = richTextArticleListVM.text;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only on a full rebind, because the listener instance never changes after
            // construction.
            this.knowledgeArticleText.setSingleViewClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The text and both pools are passed together, so a change to any one re-applies all
            // three with their current values.
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setRichDynamicText(this.knowledgeArticleText, richTextArticleListVMText, articleRecycledViewPool, articleRichViewPool);
        }
    }
    /**
     * sourceId is not checked, because this binding builds only one callback (id 1). The view
     * model passed on may be null.
     */
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , ru.gardetra.sbis.richtext.span.view.BaseAttributesVM richTextViewModel, int urlIndex) {
        // localize variables for thread safety
        // articleItemActionHandler
        ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        // articleItemActionHandler != null
        boolean articleItemActionHandlerJavaLangObjectNull = false;
        // richTextArticleListVM
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;



        articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
        // With no handler set, the click is dropped.
        if (articleItemActionHandlerJavaLangObjectNull) {



            articleItemActionHandler.onRichTextImageClick(richTextArticleListVM, richTextViewModel, urlIndex);
        }
    }
}
