/*
 * Renders the footer item. Each setter stores one of four values, ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings later uses the accumulated bits to push only the affected
 * values into the rich-text view and the content layout. Three click listeners are attached on the
 * first full pass; they route comment, rating and rich-text image clicks back into this object,
 * which forwards them to the action handler with the current view model. The dirty bits are read
 * and cleared under this object's lock, so setters called before a pass are merged into that one
 * pass.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.collection_view.CollectionView;
import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM;
import ru.gardetra.sbis.knowledge.util.BindingUtilKt;
import ru.gardetra.sbis.knowledge.util.HighlightString;
import ru.gardetra.sbis.objectpool.ObjectPool;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

@SuppressWarnings("unchecked")
public class KnowledgeArticleRichtextListFooterItemBindingImpl extends KnowledgeArticleRichtextListFooterItemBinding implements ru.gardetra.sbis.knowledge.generated.callback.OnClickListener.Listener, ru.gardetra.sbis.knowledge.generated.callback.SingleViewClickListener.Listener {

    /**
     * Both are null, so mapBindings finds the two bound views through their binding tags alone,
     * with no included layouts and no id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 for the recycled pool, 0x2 for the view model, 0x4 for the handler, 0x8 for the
     * rich view pool and 0x10 for a full refresh. The starting value of -1 is replaced with 0x10
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout mArticleListContentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The listener id given at construction selects the branch in _internalCallbackOnClick: 1 is
     * the comment click and 2 is the rating click. The rich-text listener reports to
     * _internalCallbackOnViewClick, which does not check its id.
     */
    @Nullable
    private final ru.gardetra.sbis.richtext.view.RichViewLayout.SingleViewClickListener mCallback1;

    public KnowledgeArticleRichtextListFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root content layout and index 1 is the rich-text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleRichtextListFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[1]
            );
        // The lookup tag has served its purpose, so it is cleared once the view is held in a
        // field.
        this.knowledgeArticleText.setTag(null);
        this.mArticleListContentLayout = (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout) bindings[0];
        this.mArticleListContentLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        mCallback3 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 2);
        mCallback1 = new ru.gardetra.sbis.knowledge.generated.callback.SingleViewClickListener(this, 3);
        // Called last, so the first pass finds every listener field already built. It sets only
        // the full-refresh bit, and every mask tested in executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits instead of ORing them. Any pending bits are covered anyway,
                // because 0x10 appears in every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work to do. There are no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id returns false and changes nothing. A known id given a
     * value of the wrong type throws ClassCastException at the cast.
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

    /**
     * There is no equality check: setting the same instance again still sets bit 0x1 and requests
     * a rebind.
     */
    public void setArticleRecycledViewPool(@Nullable ru.gardetra.sbis.design.collection_view.CollectionView.RecycledViewPool ArticleRecycledViewPool) {
        this.mArticleRecycledViewPool = ArticleRecycledViewPool;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleRecycledViewPool);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives both the rich-text update (mask 0x1b) and the content layout's view model
     * (mask 0x12).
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
     * The handler is read when a click arrives, so a new handler takes effect on the next click
     * without waiting for a rebind. No mask in executeBindings tests bit 0x4.
     */
    public void setArticleItemActionHandler(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler ArticleItemActionHandler) {
        this.mArticleItemActionHandler = ArticleItemActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ArticleItemActionHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass call setRichDynamicText again with the new pool.
     */
    public void setArticleRichViewPool(@Nullable ru.gardetra.sbis.objectpool.ObjectPool<ru.gardetra.sbis.richtext.view.RichViewLayout> ArticleRichViewPool) {
        this.mArticleRichViewPool = ArticleRichViewPool;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ArticleRichViewPool);
        super.requestRebind();
    }

    /**
     * The base constructor was given zero local fields, so no field is observed and every change
     * report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to mCallback2, the comment-click listener on the content layout.
            case 1: {
                // RichTextArticleListVM
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;
                // ArticleItemActionHandler
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
                // ArticleItemActionHandler != null
                boolean articleItemActionHandlerJavaLangObjectNull = false;



                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
                if (articleItemActionHandlerJavaLangObjectNull) {


                    articleItemActionHandler.onCommentClick(richTextArticleListVM);
                }
                break;
            }
            // Id 2 belongs to mCallback3, the rating-click listener on the content layout.
            case 2: {
                // RichTextArticleListVM
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;
                // ArticleItemActionHandler
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
                // ArticleItemActionHandler != null
                boolean articleItemActionHandlerJavaLangObjectNull = false;



                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
                if (articleItemActionHandlerJavaLangObjectNull) {


                    articleItemActionHandler.onRatingClick(richTextArticleListVM);
                }
                break;
            }
        }
    }
    /**
     * Only one rich-text listener reports here, so sourceId is not checked. The clicked span's
     * attributes and the int argument are passed on unchanged, together with the current view
     * model.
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch in this pass uses the same values.
        CollectionView.RecycledViewPool articleRecycledViewPool = mArticleRecycledViewPool;
        RichTextArticleListVM richTextArticleListVM = mRichTextArticleListVM;
        // read richTextArticleListVM.text
        HighlightString richTextArticleListVMText = null;
        ObjectPool<RichViewLayout> articleRichViewPool = mArticleRichViewPool;

        // Mask 0x1b covers the recycled pool, view model, rich pool and full refresh. For example,
        // after only setArticleRichViewPool the flags are 0x8, and 0x8 & 0x1b = 0x8, so the text
        // is read and re-rendered while the 0x12 branch is skipped. A null view model leaves the
        // text null.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (richTextArticleListVM != null) {
                // read richTextArticleListVM.text
                richTextArticleListVMText = richTextArticleListVM.text;
            }
        }
        // The listeners depend on no variable, so they are attached only on a full refresh, such
        // as the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.knowledgeArticleText.setSingleViewClickListener(mCallback1);
            this.mArticleListContentLayout.setOnCommentClickListener(mCallback2);
            this.mArticleListContentLayout.setOnRatingClickListener(mCallback3);
        }
        // Uses the same mask as the read above, so the text is rendered only when it was read in
        // this pass, and the current pools are passed along with it.
        if ((dirtyFlags & 0x1bL) != 0) {

            BindingUtilKt.setRichDynamicText(this.knowledgeArticleText, richTextArticleListVMText, articleRecycledViewPool, articleRichViewPool);
        }
        // Mask 0x12: only a new view model or a full refresh reassigns the content layout's model.
        // A handler-only change (0x4) skips this branch.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mArticleListContentLayout.setViewModel(richTextArticleListVM);
        }
    }

}
