/*
 * Binds a NotificationVM and a NotificationActionHandler into a swipeable row whose
 * NotificationTemplateContentLayout shows the template model and two buttons. Each setter ORs its
 * own bit into mDirtyFlags and requests a rebind, while invalidateAll replaces the flags with 0x4.
 * executeBindings takes and clears the bits under the object lock. The template model is refreshed
 * only when the view model changed or everything was invalidated. Both click listeners are rebuilt
 * whenever either input changed, since each one combines the view model with the handler.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiListItemTemplateFullBindingImpl extends NotificationUiListItemTemplateFullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout;
    @NonNull
    private final ru.gardetra.sbis.notification_ui.feature.item.view.NotificationTemplateContentLayout templateContentLayout;
    // variables
    private long mDirtyFlags = -1L;

    public NotificationUiListItemTemplateFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the swipeable root and 1 the template content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemTemplateFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.swipeableLayout = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.swipeableLayout.setTag(null);
        this.templateContentLayout = (ru.gardetra.sbis.notification_ui.feature.item.view.NotificationTemplateContentLayout) bindings[1];
        this.templateContentLayout.setTag(null);
        setRootTag(root);
        // The initial invalidation makes the first pass set null listeners and a null template
        // model if nothing else has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit, while 0x1 and 0x2 belong to the two setters.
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
        // Two ids are accepted, each dispatching to its typed setter; any other id returns false.
        if (BR.NotificationTemplateVM == variableId) {
            setNotificationTemplateVM((ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM) variable);
        }
        else if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationTemplateVM(@Nullable ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM NotificationTemplateVM) {
        this.mNotificationTemplateVM = NotificationTemplateVM;
        synchronized(this) {
            // 0x1 marks the view model, so the next pass recomputes both the listeners and the
            // template model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NotificationTemplateVM);
        super.requestRebind();
    }
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            // 0x2 marks only the handler, so the next pass rebuilds the listeners but leaves the
            // current template model on the layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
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
            // Copying and clearing under the lock keeps any change made during binding for a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM notificationTemplateVM = mNotificationTemplateVM;
        ru.gardetra.sbis.notification_ui.feature.item.model.template.FullNotificationVM notificationTemplateVMTemplateModel = null;
        ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;
        android.view.View.OnClickListener notificationTemplateVMRightClickListenerMButtonActionHandler = null;
        android.view.View.OnClickListener notificationTemplateVMLeftClickListenerMButtonActionHandler = null;

        // Example: after setButtonActionHandler alone the flags are 0x2. Since 0x2 & 0x7 is
        // nonzero, both listeners are rebuilt and set; since 0x2 & 0x5 is zero, setViewModel is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                // the template model depends only on the view model itself
                if ((dirtyFlags & 0x5L) != 0 && notificationTemplateVM != null) {
                    // read notificationTemplateVM.templateModel
                    notificationTemplateVMTemplateModel = notificationTemplateVM.getTemplateModel();
                }


                // read notificationTemplateVM.getRightClickListener(buttonActionHandler)
                notificationTemplateVMRightClickListenerMButtonActionHandler = (((notificationTemplateVM != null)) ? (notificationTemplateVM.getRightClickListener(buttonActionHandler)) : (null));
                // read notificationTemplateVM.getLeftClickListener(buttonActionHandler)
                notificationTemplateVMLeftClickListenerMButtonActionHandler = (((notificationTemplateVM != null)) ? (notificationTemplateVM.getLeftClickListener(buttonActionHandler)) : (null));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.templateContentLayout.setLeftButtonClickListener(notificationTemplateVMLeftClickListenerMButtonActionHandler);
            this.templateContentLayout.setRightButtonClickListener(notificationTemplateVMRightClickListenerMButtonActionHandler);
        }
        // The template model reaches the layout only on the 0x5 bits, the same condition under
        // which it was read.
        if ((dirtyFlags & 0x5L) != 0) {
            this.templateContentLayout.setViewModel(notificationTemplateVMTemplateModel);
        }
    }
}
