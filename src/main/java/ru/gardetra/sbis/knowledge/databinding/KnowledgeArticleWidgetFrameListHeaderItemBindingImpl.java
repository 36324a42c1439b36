/*
 * Binds the header row: it pushes a WidgetFrameArticleListVM into an ArticleListContentLayout root
 * and the view model's body into a WidgetPlayer. It also drives an included title binding that
 * receives both the view model and the action handler. The included binding is registered as
 * contained, and invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to it, so it rebinds together with this one. Setters raise 0x1 or 0x2, invalidateAll sets 0x4,
 * and executeBindings reads and clears the bits under the lock.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;

public class KnowledgeArticleWidgetFrameListHeaderItemBindingImpl extends KnowledgeArticleWidgetFrameListHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: index 0 is the root, 1 is the WidgetPlayer, and 2 is the
        // included title layout placed inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"knowledge_article_title"},
            new int[] {2},
            new int[] {ru.gardetra.sbis.knowledge.R.layout.knowledge_article_title});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleTitleBinding mboundView0;
    @NonNull
    private final ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout mboundView01;
    @NonNull
    private final ru.gardetra.sbis.widget_player.WidgetPlayer mboundView1;

    public KnowledgeArticleWidgetFrameListHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills index 2 with the included layout's binding object rather than a view,
        // and the constructor casts it to KnowledgeArticleTitleBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleWidgetFrameListHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleTitleBinding) bindings[2];
        // Registering the title binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleListContentLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so a full rebind here also fully rebinds it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, since that work runs through
        // executeBindingsOn at the end of executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleItemActionHandler);
        super.requestRebind();
    }
    public void setWidgetFrameArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM WidgetFrameArticleListVM) {
        this.mWidgetFrameArticleListVM = WidgetFrameArticleListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.WidgetFrameArticleListVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the title binding observe LiveData against the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // articleItemActionHandler
        ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        // widgetFrameArticleListVM
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM widgetFrameArticleListVM = mWidgetFrameArticleListVM;
        // widgetFrameArticleListVM.body
        ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody widgetFrameArticleListVMBody = null;

        // Mask 0x6 covers a new view model or a full rebind; a null view model leaves body null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (widgetFrameArticleListVM != null) {
                    // read widgetFrameArticleListVM.body
                    widgetFrameArticleListVMBody = widgetFrameArticleListVM.body;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 covers a new handler or a full rebind, and here the handler is pushed into
            // the title binding. Example: after only setArticleItemActionHandler the bits are 0x1,
            // so this block runs and both 0x6 blocks are skipped.
            this.mboundView0.setArticleItemActionHandler(articleItemActionHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title binding gets the same view model through its base-type setter.
            this.mboundView0.setBaseArticleListVM(widgetFrameArticleListVM);
            this.mboundView01.setViewModel(widgetFrameArticleListVM);
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setWidgetSourceBody(this.mboundView1, widgetFrameArticleListVMBody);
        }
        // This runs last so that the title binding sees the values pushed above in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleItemActionHandler
        flag 1 (0x2L): widgetFrameArticleListVM
        flag 2 (0x4L): null
    flag mapping end*/
}
