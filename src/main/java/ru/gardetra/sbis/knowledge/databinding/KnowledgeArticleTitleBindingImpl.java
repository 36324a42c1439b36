/*
 * Binds an article title row: a RelativeLayout root holding a title text view and a menu button.
 * Setters store the view model or the action handler, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes only the views the set bits
 * cover. The title text, its visibility and the button tag come from the view model, while the
 * button's click listener and icon are set only on a full rebind. Clicks come back through
 * _internalCallbackOnClick, which reads the handler and view model at click time rather than at
 * bind time.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;

/**
 * Implements the click-callback listener so the single listener instance held in mCallback6 can
 * hand menu-button clicks back to this binding.
 */
public class KnowledgeArticleTitleBindingImpl extends KnowledgeArticleTitleBinding implements ru.gardetra.sbis.knowledge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public KnowledgeArticleTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views; indices 0, 1 and 2 hold the root, the title and the
        // menu button, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Clears the tags that mapBindings read to find the bound views; the menu button's tag is
        // set again in executeBindings.
        this.knowledgeArticleMenuButton.setTag(null);
        this.knowledgeArticleTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gardetra.sbis.knowledge.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit alone and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a variable change or a full rebind has not
            // yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller setting
        // variables by id can tell the value was ignored.
        boolean variableSet = true;
        if (BR.BaseArticleListVM == variableId) {
            setBaseArticleListVM((ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.BaseArticleListVM) variable);
        }
        else if (BR.ArticleItemActionHandler == variableId) {
            setArticleItemActionHandler((ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.BaseArticleListVM BaseArticleListVM) {
        this.mBaseArticleListVM = BaseArticleListVM;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the name and the item type id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.BaseArticleListVM);
        super.requestRebind();
    }
    public void setArticleItemActionHandler(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler ArticleItemActionHandler) {
        this.mArticleItemActionHandler = ArticleItemActionHandler;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings: the handler is read only when the button
            // is clicked, so a new handler takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ArticleItemActionHandler);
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.BaseArticleListVM baseArticleListVM = mBaseArticleListVM;
        java.lang.CharSequence baseArticleListVMName = null;
        int baseArticleListVMNameBoolean8GoneVisible = 0;
        java.lang.String baseArticleListVMificationTypeId = null;

        // 0x5 is 0x1 | 0x4: the view model changed or a full rebind is due. Example: right after
        // construction the flags are 0x4, so this branch runs even when no view model is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model the name and type id stay null, so the title is hidden
                // and its text and the button tag are cleared.
                if (baseArticleListVM != null) {
                    // read baseArticleListVM.name
                    baseArticleListVMName = baseArticleListVM.name;
                    // read baseArticleListVM.itemTypeId
                    baseArticleListVMificationTypeId = baseArticleListVM.getItemTypeId();
                }


                // read BaseArticleListVM.name != null
                boolean baseArticleListVMNameJavaLangObjectNull = false;
                // read BaseArticleListVM.name != null ? View.VISIBLE : View.GONE
                int baseArticleListVMNameBoolean8GoneVisibleReadBaseArticleListVMNameJavaLangObjectNull0VISIBLEGONE = 0;

                baseArticleListVMNameJavaLangObjectNull = (baseArticleListVMName) != (null);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (baseArticleListVMNameJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read BaseArticleListVM.name != null ? View.VISIBLE : View.GONE
                    baseArticleListVMNameBoolean8GoneVisibleReadBaseArticleListVMNameJavaLangObjectNull0VISIBLEGONE = ((baseArticleListVMNameJavaLangObjectNull) ? (0) : (8));
            // 0 is View.VISIBLE and 8 is View.GONE; the test is only for null, so an empty name
            // still gives 0 and a visible, empty title.
            baseArticleListVMNameBoolean8GoneVisible = baseArticleListVMNameBoolean8GoneVisibleReadBaseArticleListVMNameJavaLangObjectNull0VISIBLEGONE;
        }
        // The listener and icon depend on no variable, so they are applied only on a full rebind,
        // not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.knowledgeArticleMenuButton.setOnClickListener(mCallback6);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.knowledgeArticleMenuButton, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.swipeMenu);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button's tag carries the item type id, or null when there is no view model.
            this.knowledgeArticleMenuButton.setTag(baseArticleListVMificationTypeId);
            this.knowledgeArticleTitle.setVisibility(baseArticleListVMNameBoolean8GoneVisible);
            this.knowledgeArticleTitle.setText(baseArticleListVMName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.BaseArticleListVM baseArticleListVM = mBaseArticleListVM;
        // Both values are read when the click happens, so the click uses whatever was set last,
        // even if a rebind is still pending.
        ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler articleItemActionHandler = mArticleItemActionHandler;
        // articleItemActionHandler != null
        boolean articleItemActionHandlerJavaLangObjectNull = false;



        articleItemActionHandlerJavaLangObjectNull = (articleItemActionHandler) != (null);
        // Without a handler the click does nothing; a null view model is still passed on to
        // onOptionMenuClick.
        if (articleItemActionHandlerJavaLangObjectNull) {

            articleItemActionHandler.onOptionMenuClick(baseArticleListVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: BaseArticleListVM
        0x2L: ArticleItemActionHandler
        0x4L: full rebind
        0x8L, 0x10L: BaseArticleListVM.name != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
