/*
 * Binds the footer row of the widget-frame article list: a WidgetFrameArticleListVM and an
 * ArticleItemActionHandler drive an ArticleListContentLayout root and the WidgetPlayer inside it.
 * Each setter stores a variable, raises its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and pushes only the values whose bits were set. Comment
 * and rating clicks go through two OnClickListener callbacks whose source ids lead to
 * _internalCallbackOnClick, which reads the current handler and view model at click time, so the
 * handler never has to be pushed into a view.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;

public class KnowledgeArticleWidgetFrameListFooterItemBindingImpl extends KnowledgeArticleWidgetFrameListFooterItemBinding implements ru.gardetra.sbis.knowledge.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views kept only by id, so mapBindings finds just the
     * two tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.widget_player.WidgetPlayer mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public KnowledgeArticleWidgetFrameListFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 holds the root layout and index 1 the
        // WidgetPlayer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleWidgetFrameListFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout) bindings[0];
        // Once the view is held in a field, the tag mapBindings used to find it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 2);
        mCallback19 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        // This is called last so that the first executeBindings sees bit 0x4 and attaches both
        // click listeners, which happens only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone already selects every block
                // in executeBindings, since each test masks with 0x6 or 0x4.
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
        // Any variable id other than the two handled here returns false, telling the caller the
        // variable was not accepted.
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

    public void setArticleItemActionHandler(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler ArticleItemActionHandler) {
        this.mArticleItemActionHandler = ArticleItemActionHandler;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1. The click callbacks read
            // mArticleItemActionHandler directly, so a new handler takes effect on the next click
            // without touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleItemActionHandler);
        super.requestRebind();
    }
    public void setWidgetFrameArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM WidgetFrameArticleListVM) {
        this.mWidgetFrameArticleListVM = WidgetFrameArticleListVM;
        synchronized(this) {
            // Example: with only 0x2 set, 0x2 & 0x6 is nonzero, so the view model and its body are
            // pushed again, while 0x2 & 0x4 is zero, so the listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.WidgetFrameArticleListVM);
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
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter running on another
            // thread during binding sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // widgetFrameArticleListVM
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM widgetFrameArticleListVM = mWidgetFrameArticleListVM;
        // widgetFrameArticleListVM.body
        ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody widgetFrameArticleListVMBody = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves body null, and both null values are still passed to the
                // views below.
                if (widgetFrameArticleListVM != null) {
                    // read widgetFrameArticleListVM.body
                    widgetFrameArticleListVMBody = widgetFrameArticleListVM.body;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Callback 19 carries source id 1 and callback 20 carries source id 2, matching the
            // cases in _internalCallbackOnClick.
            this.mboundView0.setOnCommentClickListener(mCallback19);
            this.mboundView0.setOnRatingClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setViewModel(widgetFrameArticleListVM);
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setWidgetSourceBody(this.mboundView1, widgetFrameArticleListVMBody);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases copy the fields into locals first and call the handler only when it is not
        // null; a null view model is passed to the handler as is.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // widgetFrameArticleListVM
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM widgetFrameArticleListVM = mWidgetFrameArticleListVM;
                // articleItemActionHandler != null
                boolean articleItemActionHandlerJavaLangObjectNull = false;
                // articleItemActionHandler
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;



                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
                if (articleItemActionHandlerJavaLangObjectNull) {




                    articleItemActionHandler.onRatingClick(widgetFrameArticleListVM);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // widgetFrameArticleListVM
                ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM widgetFrameArticleListVM = mWidgetFrameArticleListVM;
                // articleItemActionHandler != null
                boolean articleItemActionHandlerJavaLangObjectNull = false;
                // articleItemActionHandler
                ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;



                articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
                if (articleItemActionHandlerJavaLangObjectNull) {




                    articleItemActionHandler.onCommentClick(widgetFrameArticleListVM);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleItemActionHandler
        flag 1 (0x2L): widgetFrameArticleListVM
        flag 2 (0x4L): null
    flag mapping end*/
}
