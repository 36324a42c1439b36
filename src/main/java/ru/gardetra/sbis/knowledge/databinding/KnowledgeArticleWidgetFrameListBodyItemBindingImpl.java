/*
 * Binds a widget-frame list body item whose one root view is a WidgetPlayer, feeding it the body
 * of the frame view model. Setting the view model stores it, sets bit 0x2 and requests a rebind.
 * executeBindings takes the bits and, when 0x2 or the full-rebind bit 0x4 is set, reads the body
 * field and passes it to setWidgetSourceBody. The action handler is accepted by setVariable and
 * stored in its field.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;

public class KnowledgeArticleWidgetFrameListBodyItemBindingImpl extends KnowledgeArticleWidgetFrameListBodyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.widget_player.WidgetPlayer mboundView0;

    public KnowledgeArticleWidgetFrameListBodyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: index 0 is the WidgetPlayer root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleWidgetFrameListBodyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit 0x4, so the first pass calls setWidgetSourceBody,
        // with a null body if no model is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches either of the two declared variables; any other id returns false.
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
    }
    public void setWidgetFrameArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM WidgetFrameArticleListVM) {
        this.mWidgetFrameArticleListVM = WidgetFrameArticleListVM;
        synchronized(this) {
            // Bit 0x2 stands for the view model; 0x1 has no meaning in this binding's flag
            // mapping.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.WidgetFrameArticleListVM);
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
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetFrameArticleListVM widgetFrameArticleListVM = mWidgetFrameArticleListVM;
        ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody widgetFrameArticleListVMBody = null;

        // 0x6 is 0x2 | 0x4. Example: a view model set after the first pass leaves the flags at
        // 0x2, and 0x2 & 0x6 is non-zero, so the body is read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // The body is read as a plain field with no observation, so a later change inside
                // the model is not seen until the view model is set again or everything is
                // invalidated.
                if (widgetFrameArticleListVM != null) {
                    // read WidgetFrameArticleListVM.body
                    widgetFrameArticleListVMBody = widgetFrameArticleListVM.body;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes a null body to the player.
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setWidgetSourceBody(this.mboundView0, widgetFrameArticleListVMBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: WidgetFrameArticleListVM
        0x4L: full rebind
    flag mapping end*/
}
