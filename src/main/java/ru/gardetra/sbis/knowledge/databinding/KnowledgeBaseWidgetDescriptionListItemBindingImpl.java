/*
 * Passes the body of a KnowledgeBaseWidgetDescriptionVM to the WidgetPlayer at the root of the
 * layout. Setting the view model sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under a lock, and either bit makes it
 * push the body through BindingUtilKt.setWidgetSourceBody.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.BR;
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseWidgetDescriptionVM;

public class KnowledgeBaseWidgetDescriptionListItemBindingImpl extends KnowledgeBaseWidgetDescriptionListItemBinding  {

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
    private final ru.gardetra.sbis.widget_player.WidgetPlayer widgetPlayer;

    public KnowledgeBaseWidgetDescriptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root WidgetPlayer is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private KnowledgeBaseWidgetDescriptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.widgetPlayer = (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[0];
        // Clears the lookup tag on the player. setRootTag then attaches this binding to the root
        // view.
        this.widgetPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. It falls inside the 0x3 mask, so the first
                // pass pushes the body.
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
        // Only the view model id is handled. Any other id returns false and changes nothing.
        if (BR.KnowledgeBaseWidgetDescriptionVM == variableId) {
            setKnowledgeBaseWidgetDescriptionVM((KnowledgeBaseWidgetDescriptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKnowledgeBaseWidgetDescriptionVM(@Nullable KnowledgeBaseWidgetDescriptionVM KnowledgeBaseWidgetDescriptionVM) {
        this.mKnowledgeBaseWidgetDescriptionVM = KnowledgeBaseWidgetDescriptionVM;
        synchronized(this) {
            // Bit 0x1 also lies within 0x3, so a new view model makes the next pass re-read and
            // push its body.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.KnowledgeBaseWidgetDescriptionVM);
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
            // Reading and resetting under the lock keeps a setter call made during the pass as a
            // pending change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody knowledgeBaseWidgetDescriptionVMBody = null;
        ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseWidgetDescriptionVM knowledgeBaseWidgetDescriptionVM = mKnowledgeBaseWidgetDescriptionVM;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the body null, and that null is still passed to the
                // player below.
                if (knowledgeBaseWidgetDescriptionVM != null) {
                    // read knowledgeBaseWidgetDescriptionVM.body
                    knowledgeBaseWidgetDescriptionVMBody = knowledgeBaseWidgetDescriptionVM.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either dirty bit and pushes the body to the player through the helper, even
            // when it is unchanged.
            ru.gardetra.sbis.knowledge.util.BindingUtilKt.setWidgetSourceBody(this.widgetPlayer, knowledgeBaseWidgetDescriptionVMBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
