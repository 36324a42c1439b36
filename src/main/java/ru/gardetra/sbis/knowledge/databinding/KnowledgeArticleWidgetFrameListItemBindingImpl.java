/*
 * Binds one article list item that shows an embedded widget: a loading indicator, a widget player,
 * the list content layout and an included article title binding. Setting the action handler or the
 * view model stores it, marks a dirty bit and requests a rebind. executeBindings later pushes only
 * the parts whose bits are set, then runs the title binding's own pass. The two click listeners
 * route through _internalCallbackOnClick by source id. At click time they forward to the handler's
 * comment or rating action with the current view model.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody;

public class KnowledgeArticleWidgetFrameListItemBindingImpl extends KnowledgeArticleWidgetFrameListItemBinding implements ru.gardetra.sbis.knowledge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // the article title layout is included into the root view at binding index 3
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"knowledge_article_title"}, new int[] {3}, new int[] {R.layout.knowledge_article_title});
        sViewsWithIds = null;
    }
    @Nullable
    private final KnowledgeArticleTitleBinding articleTitleBinding;
    @NonNull
    private final ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout articleListContentLayout;
    @NonNull
    private final ru.gardetra.sbis.widget_player.WidgetPlayer mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public KnowledgeArticleWidgetFrameListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root: [0] the content layout itself, [1] the
        // loading indicator, [2] the widget player, [3] the included title binding; the private
        // constructor reads exactly these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleWidgetFrameListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange never has anything to react to and
        // always returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[1]
            );
        this.knowledgeArticleLoadingIndicator.setTag(null);
        this.articleTitleBinding = (KnowledgeArticleTitleBinding) bindings[3];
        // Registering the title binding as a contained child ties it to this binding, so this
        // binding's invalidation, pending checks and execution reach it as well.
        setContainedBinding(this.articleTitleBinding);
        this.articleListContentLayout = (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout) bindings[0];
        this.articleListContentLayout.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 2);
        mCallback1 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        // Marks the full-rebind bit so the first executeBindings pushes every value and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind everything"; it replaces rather than ORs, dropping the
                // per-variable bits 0x1 (handler) and 0x2 (view model) that 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        articleTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included title binding has unflushed
        // changes.
        if (articleTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids are ignored and reported with false, so a caller can detect that this layout
        // has no such variable.
        if (BR.ArticleItemActionHandler == variableId) {
            setArticleItemActionHandler((ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler) variable);
        }
        else if (BR.WidgetFrameArticleListVM == variableId) {
            setWidgetFrameArticleListVM((ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleItemActionHandler(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler ArticleItemActionHandler) {
        this.mArticleItemActionHandler = ArticleItemActionHandler;
        synchronized(this) {
            // Bit 0x1 only re-pushes the handler into the title binding; visibility and the view
            // model are untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleItemActionHandler);
        super.requestRebind();
    }
    @Override
    public void setWidgetFrameArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM WidgetFrameArticleListVM) {
        this.mWidgetFrameArticleListVM = WidgetFrameArticleListVM;
        synchronized(this) {
            // Bit 0x2 re-runs the view-model part: visibilities, the widget body and the view
            // model for the title and content layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.WidgetFrameArticleListVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding receives the same lifecycle owner so its own bindings follow
        // the same lifecycle.
        articleTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called while values are being
        // pushed sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM widgetFrameArticleListVM = mWidgetFrameArticleListVM;
        KnowledgeWidgetBody widgetBody = null;
        boolean isAsync = false;
        int widgetPlayerViewVisibility = 0;
        int loadingIndicatorVisibility = 0;

        // Mask 0x6 is true for a view model change (0x2) or a full rebind (0x4). A null view model
        // leaves isAsync false and the body null, which shows the player and hides the indicator.
        if ((dirtyFlags & 0x6L) != 0) {
                if (widgetFrameArticleListVM != null) {
                    // read widgetFrameArticleListVM.isAsyncLoading
                    isAsync = widgetFrameArticleListVM.isAsyncLoading;
                    // read widgetFrameArticleListVM.body
                    widgetBody = widgetFrameArticleListVM.body;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isAsync) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                // The two visibilities are always opposite: with isAsyncLoading true the player is
                // GONE and the indicator VISIBLE, otherwise the reverse.
                widgetPlayerViewVisibility = (isAsync) ? android.view.View.GONE : android.view.View.VISIBLE;
                loadingIndicatorVisibility = (isAsync) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.knowledgeArticleLoadingIndicator.setVisibility(loadingIndicatorVisibility);
            this.articleTitleBinding.setBaseArticleListVM(widgetFrameArticleListVM);
            this.articleListContentLayout.setViewModel(widgetFrameArticleListVM);
            this.mboundView2.setVisibility(widgetPlayerViewVisibility);
            // The body goes to the static setter even when null, so a cleared view model also
            // clears what the player was given.
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setWidgetSourceBody(this.mboundView2, widgetBody);
        }
        // Mask 0x5 matches a handler change (0x1) or a full rebind; for example a lone view model
        // change (0x2) gives 0x2 & 0x5 = 0 and skips this.
        if ((dirtyFlags & 0x5L) != 0) {
            this.articleTitleBinding.setArticleItemActionHandler(articleItemActionHandler);
        }
        // Only a full rebind sets 0x4, so the listeners are attached once; later handler changes
        // need no reattachment because clicks read the handler field when they happen.
        if ((dirtyFlags & 0x4L) != 0) {
            this.articleListContentLayout.setOnCommentClickListener(mCallback1);
            this.articleListContentLayout.setOnRatingClickListener(mCallback2);
        }
        // The title binding runs after it has received the handler and view model in this pass, so
        // it shows the new values at once.
        androidx.databinding.ViewDataBinding.executeBindingsOn(articleTitleBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // articleItemActionHandler != null
                boolean articleItemActionHandlerJavaLangObjectNull = false;
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM widgetFrameArticleListVM = mWidgetFrameArticleListVM;

                // A null handler makes the click a no-op; the view model is passed as read at
                // click time and may itself be null.
                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
                if (articleItemActionHandlerJavaLangObjectNull) {
                    articleItemActionHandler.onCommentClick(widgetFrameArticleListVM);
                }
                break;
            }
            case 2: {
                // articleItemActionHandler != null
                boolean articleItemActionHandlerJavaLangObjectNull = false;
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM widgetFrameArticleListVM = mWidgetFrameArticleListVM;

                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
                if (articleItemActionHandlerJavaLangObjectNull) {
                    articleItemActionHandler.onRatingClick(widgetFrameArticleListVM);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
