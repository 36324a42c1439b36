/*
 * Binds a Description view model to a FrameLayout root that holds a RichViewLayout and a
 * WidgetPlayer. The view model's rich-text description goes to both children, and its
 * hasSpecificInfo flag goes to the root. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and, if either bit is set, reads the view model and calls the BindingItemsKt adapters. No
 * observable fields are registered, so changes inside the view model reach the views only after
 * setViewModel or invalidateAll runs again.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.card.BR;

@SuppressWarnings("unchecked")
public class TasksCardItemDescriptionBindingImpl extends TasksCardItemDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TasksCardItemDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root; the private constructor reads slot 0
        // as the root FrameLayout, slot 1 as the RichViewLayout and slot 2 as the WidgetPlayer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TasksCardItemDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so nothing is registered and onFieldChange never has a
        // field to report.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[1]
            , (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tasksCardDescription.setTag(null);
        this.tasksCardWidgetPlayer.setTag(null);
        // setRootTag ties this binding to the root view after the child tags are cleared.
        setRootTag(root);
        // Forces a first pass, so the adapters run once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and bit 1 (0x2) on its own satisfies the 0x3 mask,
                // so all three adapters run on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until an executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other ID returns false and changes nothing, and a
        // value that is not a Description fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.card.details.Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.card.details.Description ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model as changed; the listeners for BR.viewModel are notified
            // before a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are read and zeroed in one locked step, so a setViewModel racing with this
            // pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.tasks.card.details.Description viewModel = mViewModel;
        ru.gardetra.sbis.tasks.card.details.RichTextContent viewModelDescription = null;
        boolean viewModelHasSpecificInfo = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // If the view model is null, the adapters still run, with a null description and
            // false.
            if (viewModel != null) {
                // read viewModel.getDescription()
                viewModelDescription = viewModel.getDescription();
                // read viewModel.hasSpecificInfo
                viewModelHasSpecificInfo = viewModel.getHasSpecificInfo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.tasks.card.details.BindingItemsKt.setHasSpecificInfo(this.rootLayout, viewModelHasSpecificInfo);
            // The same description instance is handed to both the RichViewLayout and the
            // WidgetPlayer.
            ru.gardetra.sbis.tasks.card.details.BindingItemsKt.setRichTextContent(this.tasksCardDescription, viewModelDescription);
            ru.gardetra.sbis.tasks.card.details.BindingItemsKt.setRichTextContent(this.tasksCardWidgetPlayer, viewModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
