/*
 * Implements the table list item binding. The view model is handed whole to the container's
 * setViewModel, and a single click listener on the container forwards clicks to the action handler
 * along with the current view model. Setters OR bits into mDirtyFlags under synchronized(this) and
 * request a rebind. executeBindings takes and clears the bits, attaches the listener on bit 0x4,
 * and passes the view model when bit 0x1 or 0x4 is set.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.adapter.ArticleTableActionHandler;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableVM;
import ru.gardetra.sbis.knowledge.generated.callback.OnClickListener;

public class KnowledgeArticleTableListItemBindingImpl extends KnowledgeArticleTableListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public KnowledgeArticleTableListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 means mapBindings returns only the root container, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleTableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.knowledge.articlelist.table.ui.view.ArticleTableItemLayout) bindings[0]
            );
        // Clears the binding tag used to locate the container.
        this.knowledgeArticleTableItemContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial flags to 0x4, so the first pass sets both the listener and
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 already covers the view model and the handler
                // is read at click time.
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

    /**
     * Returns false for ids this layout does not declare. A wrong value type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ArticleTableVM == variableId) {
            setArticleTableVM((ArticleTableVM) variable);
        }
        else if (BR.ArticleTableActionHandler == variableId) {
            setArticleTableActionHandler((ArticleTableActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 triggers a pass but matches no mask in executeBindings. The handler is picked up on
     * the next click.
     */
    public void setArticleTableActionHandler(@Nullable ArticleTableActionHandler ArticleTableActionHandler) {
        this.mArticleTableActionHandler = ArticleTableActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ArticleTableActionHandler);
        super.requestRebind();
    }
    /**
     * The field is stored before the rebind request because executeBindings reads the field.
     */
    public void setArticleTableVM(@Nullable ArticleTableVM ArticleTableVM) {
        this.mArticleTableVM = ArticleTableVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ArticleTableVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one step, so a concurrent setter schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableVM articleTableVM = mArticleTableVM;

        if ((dirtyFlags & 0x4L) != 0) {

            this.knowledgeArticleTableItemContainer.setOnClickListener(mCallback7);
        }
        // For example, flags 0x1 | 0x2 = 0x3 give 0x3 & 0x5 = 0x1, so setViewModel runs. A null
        // view model is passed through.
        if ((dirtyFlags & 0x5L) != 0) {

            this.knowledgeArticleTableItemContainer.setViewModel(articleTableVM);
        }
    }
    /**
     * sourceId is ignored because there is only one listener. The fields are read at click time;
     * with a null handler the click does nothing, and a null view model is still passed on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ArticleTableVM
        ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableVM articleTableVM = mArticleTableVM;
        // ArticleTableActionHandler
        ru.gardetra.sbis.knowledge.articlelist.table.ui.adapter.ArticleTableActionHandler articleTableActionHandler = mArticleTableActionHandler;

        boolean articleTableActionHandlerJavaLangObjectNull = false;



        articleTableActionHandlerJavaLangObjectNull = (articleTableActionHandler) != (null);
        if (articleTableActionHandlerJavaLangObjectNull) {


            articleTableActionHandler.onItemClick(articleTableVM);
        }
    }
    // 0x1L: view model changed, 0x2L: action handler changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
