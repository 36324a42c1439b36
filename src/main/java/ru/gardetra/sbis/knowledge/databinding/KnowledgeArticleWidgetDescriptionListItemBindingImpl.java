/*
 * Binds a widget-description list item whose single root view is a WidgetPlayer. Setting the view
 * model stores it, sets bit 0x1 and requests a rebind. executeBindings then reads the model's body
 * through getBody and hands it to setWidgetSourceBody for the player. Bit 0x2 marks a full rebind
 * and is set by the constructor through invalidateAll.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;

public class KnowledgeArticleWidgetDescriptionListItemBindingImpl extends KnowledgeArticleWidgetDescriptionListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.widget_player.WidgetPlayer mboundView0;

    public KnowledgeArticleWidgetDescriptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: index 0 is the WidgetPlayer root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleWidgetDescriptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, so the first pass pushes a body to the player even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The only variable this layout declares; any other id makes setVariable return false.
        if (BR.WidgetDescriptionArticleListVM == variableId) {
            setWidgetDescriptionArticleListVM((ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetDescriptionArticleListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWidgetDescriptionArticleListVM(@Nullable ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetDescriptionArticleListVM WidgetDescriptionArticleListVM) {
        this.mWidgetDescriptionArticleListVM = WidgetDescriptionArticleListVM;
        synchronized(this) {
            // Bit 0x1 tells the next pass that the body must be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.WidgetDescriptionArticleListVM);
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
            // Taking and clearing the flags under the lock means bits set by a setter during this
            // pass schedule a further pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.WidgetDescriptionArticleListVM widgetDescriptionArticleListVM = mWidgetDescriptionArticleListVM;
        ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody widgetDescriptionArticleListVMBody = null;

        // 0x3 covers both the view-model bit and the full-rebind bit. Example: after construction
        // with no model the flags are 0x2, 0x2 & 0x3 is non-zero, and the body stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (widgetDescriptionArticleListVM != null) {
                    // read WidgetDescriptionArticleListVM.body
                    widgetDescriptionArticleListVMBody = widgetDescriptionArticleListVM.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Whenever the view model is null the player receives a null body; setWidgetSourceBody
            // decides what that means for the player.
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setWidgetSourceBody(this.mboundView0, widgetDescriptionArticleListVMBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: WidgetDescriptionArticleListVM
        0x2L: full rebind
    flag mapping end*/
}
