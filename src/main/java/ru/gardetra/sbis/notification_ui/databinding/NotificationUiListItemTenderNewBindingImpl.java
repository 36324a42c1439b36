/*
 * Binds the new-tender list item: a swipeable row holding a linear container with two included
 * layouts, the base tender content and the tender details content. The setters store the model and
 * the withTitle flag and mark them in a bit mask, where 0x1 is the model, 0x2 is withTitle and 0x4
 * is a full refresh. executeBindings hands both values down to the two child bindings and then
 * binds those children in the same pass. Invalidation, pending-work checks and the lifecycle owner
 * are all passed on to both children, so the item acts as one binding.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;

public class NotificationUiListItemTenderNewBindingImpl extends NotificationUiListItemTenderNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the container, and 2 and 3 are the included
        // bindings, both placed inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"notification_ui_list_item_tender_base_content", "notification_ui_list_item_tender_details_content"},
            new int[] {2, 3},
            new int[] {R.layout.notification_ui_list_item_tender_base_content, R.layout.notification_ui_list_item_tender_details_content});
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderBaseContentBinding mboundView11;
    @Nullable
    private final ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderDetailsContentBinding mboundView12;

    public NotificationUiListItemTenderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemTenderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderBaseContentBinding) bindings[2];
        // Registering the child ties its rebind requests to this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemTenderDetailsContentBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone stands for a full refresh; both masks used in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, or they would keep their old values after a full
        // refresh.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item still owes work while either child does.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.NewTenderNotificationVM == variableId) {
            setNewTenderNotificationVM((ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.NewTenderNotificationVM) variable);
        }
        else if (BR.WithTitle == variableId) {
            // The cast is unchecked here, so a value of another type throws ClassCastException.
            setWithTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewTenderNotificationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.NewTenderNotificationVM NewTenderNotificationVM) {
        this.mNewTenderNotificationVM = NewTenderNotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewTenderNotificationVM);
        super.requestRebind();
    }
    public void setWithTitle(@Nullable Boolean WithTitle) {
        this.mWithTitle = WithTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.WithTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both children so their lifecycle-aware bindings follow this
        // item's owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // The same model object feeds both children; the details binding receives it as its
        // BaseChangeTenderNotificationVM.
        ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.NewTenderNotificationVM iTenderChangeVM = mNewTenderNotificationVM;
        java.lang.String iTenderChangeVMGetSubject = null;
        java.lang.Boolean withTitle = mWithTitle;

        // The mask 0x5 covers a model change or a full refresh. A null model leaves the subject
        // null, and null is passed on to both children.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (iTenderChangeVM != null) {
                        // read ITenderChangeVM.getSubject()
                        iTenderChangeVMGetSubject = iTenderChangeVM.getSubject();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setBaseTenderVM(iTenderChangeVM);
            // The base content shows the subject from getSubject as its main text.
            this.mboundView11.setMainText(iTenderChangeVMGetSubject);
            this.mboundView12.setTenderChangeVM(iTenderChangeVM);
        }
        // The mask 0x6 covers a withTitle change or a full refresh, so toggling the title does not
        // push the model again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setWithTitle(withTitle);
        }
        // The children are bound right after their variables are set, so the whole item is up to
        // date when this pass returns.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
