/*
 * Binds a DeviceNotificationVM and a NotificationActionHandler to a device-notification list item
 * with a SwipeableLayout root, filling the person photo, title, date, message, details and the
 * accept and reject buttons. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and pushes values
 * only to the groups of views that are dirty. The view model is read once per rebind, and each
 * optional text hides its view with GONE when the text is null. Button clicks come back through
 * _internalCallbackOnClick, which reads the current view model and handler at the moment of the
 * click.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler;
import ru.gardetra.sbis.notification_ui.data.viewmodel.DeviceNotificationVM;
import ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener;
import ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Implements OnClickListener.Listener so both button listeners can call back into
 * _internalCallbackOnClick with their own source id.
 */
public class NotificationUiListItemDeviceBindingImpl extends NotificationUiListItemDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two barriers are registered by id, at slots 9 and 10 of the bindings array; the
        // other nine slots are not listed in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_header_barrier, 9);
        sViewsWithIds.put(R.id.notification_content_barrier, 10);
    }
    // all bindings are dirty until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final SwipeableLayout mboundView0;
    // click listeners for the accept and reject buttons
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public NotificationUiListItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 11-slot array, indices 0 to 10, before delegating; every
        // slot index used below must stay under this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked (see
        // onFieldChange); the barriers at slots 10 and 9 match the ids registered in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (ru.gardetra.sbis.common_views.notification.NotificationDateView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // Slot 0 is the root SwipeableLayout; it is kept here only so that its tag can be cleared,
        // because no value is bound to it.
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // Tags are cleared once the views are mapped into the bindings array, so no view keeps a
        // leftover tag.
        this.mboundView0.setTag(null);
        this.notificationAcceptButton.setTag(null);
        this.notificationButtonsContainer.setTag(null);
        this.notificationDateView.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationMessage.setTag(null);
        this.notificationPersonPhoto.setTag(null);
        this.notificationRejectButton.setTag(null);
        this.notificationTitle.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Source id 2 ties this listener to the reject-button branch of _internalCallbackOnClick;
        // mCallback4 uses id 1 for the accept button.
        mCallback5 = new OnClickListener(this, 2);
        // Schedules the first full refresh, so the click listeners are attached even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. On its own it passes both the 0x4 listener check
                // and the 0x6 value check in executeBindings, and it replaces any pending variable
                // bits because a full refresh covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the handler bit 0x1, which
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown variable id so the caller can tell that the variable does not
     * belong to this layout; an object of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((NotificationActionHandler) variable);
        }
        else if (BR.DeviceNotificationVM == variableId) {
            setDeviceNotificationVM((DeviceNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonActionHandler(@Nullable NotificationActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            // Bit 0x1 lies outside both the 0x4 and the 0x6 masks, so changing the handler updates
            // no view; the click callback reads mButtonActionHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }
    public void setDeviceNotificationVM(@Nullable DeviceNotificationVM DeviceNotificationVM) {
        this.mDeviceNotificationVM = DeviceNotificationVM;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new view model refreshes every text, the
            // photo and all visibilities, but not the listeners, which need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.DeviceNotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock means a setter running at the same
        // time either lands in this pass or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        @Nullable java.lang.String vmPrimaryButtonText = null;
        @Nullable java.lang.String vmPersonName = null;
        boolean vmNeedShowButtons = false;
        @Nullable ru.gardetra.sbis.design.profile_decl.person.PhotoData vmPhotoData = null;
        @Nullable java.lang.String vmButtonText = null;
        @Nullable java.lang.String vmDetails = null;
        @Nullable java.lang.String vmMessage = null;
        // The view model is read into a local once, so every value applied in this pass comes from
        // the same object even if the field is replaced meanwhile.
        @Nullable DeviceNotificationVM vm = mDeviceNotificationVM;
        int notificationAcceptButtonAndroidVisibilityNotificationAcceptButtonVMPrimaryButtonTextGoneVISIBLE = 0;
        int notificationRejectButtonAndroidVisibilityNotificationRejectButtonVMButtonTextGoneVISIBLE = 0;
        int notificationDetailsAndroidVisibilityNotificationDetailsVMDetailsGoneVISIBLE = 0;
        boolean vmButtonTextNotNull = false;
        int notificationMessageAndroidVisibilityNotificationMessageVMMessageGoneVISIBLE = 0;
        boolean notificationAcceptButtonVMPrimaryButtonTextNotNull = false;
        int notificationButtonsContainerAndroidVisibilityViewVISIBLEVISIBLEGONE = 0;
        boolean vmDetailsNotNull = false;
        boolean vmMessageNotNull = false;
        // Example: after only setDeviceNotificationVM, dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero
        // and all view values are recomputed, while 0x2 & 0x4 is 0 and the listeners are left
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model every local keeps its default, so the texts and the photo
                // data are set to null, every optional view becomes GONE and the buttons container
                // is hidden.
                if (vm != null) {
                    // read vm.primaryButtonText
                    vmPrimaryButtonText = vm.getPrimaryButtonText();
                    // read vm.personName
                    vmPersonName = vm.getPersonName();
                    // read vm.needShowButtons
                    vmNeedShowButtons = vm.needShowButtons();
                    // read vm.photoData
                    vmPhotoData = vm.getPhotoData();
                    // read vm.buttonText
                    vmButtonText = vm.getButtonText();
                    // read vm.details
                    vmDetails = vm.getDetails();
                    // read vm.message
                    vmMessage = vm.getMessage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmNeedShowButtons) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read vm.primaryButtonText != null
                notificationAcceptButtonVMPrimaryButtonTextNotNull = vmPrimaryButtonText != null;
                // read vm.buttonText != null
                vmButtonTextNotNull = vmButtonText != null;
                // read vm.details != null
                vmDetailsNotNull = vmDetails != null;
                // read vm.message != null
                vmMessageNotNull = vmMessage != null;
                // read vm.needShowButtons ? VISIBLE : GONE
                notificationButtonsContainerAndroidVisibilityViewVISIBLEVISIBLEGONE = vmNeedShowButtons ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x6L) != 0) {
                if(notificationAcceptButtonVMPrimaryButtonTextNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmButtonTextNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmDetailsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmMessageNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.primaryButtonText != null ? VISIBLE : GONE
                notificationAcceptButtonAndroidVisibilityNotificationAcceptButtonVMPrimaryButtonTextGoneVISIBLE = ((notificationAcceptButtonVMPrimaryButtonTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.buttonText != null ? VISIBLE : GONE
                notificationRejectButtonAndroidVisibilityNotificationRejectButtonVMButtonTextGoneVISIBLE = ((vmButtonTextNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.details != null ? VISIBLE : GONE
                notificationDetailsAndroidVisibilityNotificationDetailsVMDetailsGoneVISIBLE = ((vmDetailsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.message != null ? VISIBLE : GONE
                notificationMessageAndroidVisibilityNotificationMessageVMMessageGoneVISIBLE = ((vmMessageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh with bit 0x4, which the constructor's
            // invalidateAll guarantees; they need no update later because they read their targets
            // at click time.
            this.notificationAcceptButton.setOnClickListener(mCallback4);
            this.notificationRejectButton.setOnClickListener(mCallback5);
        }
        // Each optional view is VISIBLE only when its string is non-null, so an empty message such
        // as "" still shows notificationMessage, with empty text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.notificationAcceptButton.setVisibility(notificationAcceptButtonAndroidVisibilityNotificationAcceptButtonVMPrimaryButtonTextGoneVISIBLE);
            this.notificationAcceptButton.setTitle(vmPrimaryButtonText);
            // The container follows needShowButtons regardless of the per-button visibility; when
            // needShowButtons is false both buttons are hidden with it, even if their texts are
            // set.
            this.notificationButtonsContainer.setVisibility(notificationButtonsContainerAndroidVisibilityViewVISIBLEVISIBLEGONE);
            // The date adapter receives the whole view model, which may be null, rather than a
            // single field.
            NotificationBindingAdapter.setNotificationDateFrom(this.notificationDateView, vm);
            this.notificationDetails.setText(vmDetails);
            this.notificationDetails.setVisibility(notificationDetailsAndroidVisibilityNotificationDetailsVMDetailsGoneVISIBLE);
            this.notificationMessage.setText(vmMessage);
            this.notificationMessage.setVisibility(notificationMessageAndroidVisibilityNotificationMessageVMMessageGoneVISIBLE);
            this.notificationPersonPhoto.setData(vmPhotoData);
            this.notificationRejectButton.setVisibility(notificationRejectButtonAndroidVisibilityNotificationRejectButtonVMButtonTextGoneVISIBLE);
            this.notificationRejectButton.setTitle(vmButtonText);
            this.notificationTitle.setText(vmPersonName);
        }
    }

    /**
     * Source id 1 (mCallback4, accept) calls onButtonClick with getPrimaryButton(), and id 2
     * (mCallback5, reject) calls it with getButton(); any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                ru.gardetra.sbis.notification_ui.data.viewmodel.DeviceNotificationVM vm = mDeviceNotificationVM;
                // buttonActionHandler
                ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;
                // vm != null
                boolean vmNull = false;
                // buttonActionHandler != null
                boolean buttonActionHandlerNull = false;



                // vm != null
                vmNull = (vm) != (null);
                // buttonActionHandler != null
                buttonActionHandlerNull = (buttonActionHandler) != (null);


                // The click is ignored when either the handler or the view model is null, for
                // example on a click before setButtonActionHandler has been called.
                if (buttonActionHandlerNull && vmNull) {




                    buttonActionHandler.onButtonClick(vm, vm.getButton());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                ru.gardetra.sbis.notification_ui.data.viewmodel.DeviceNotificationVM vm = mDeviceNotificationVM;
                // buttonActionHandler
                ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;
                // vm != null
                boolean vmNull = false;
                // buttonActionHandler != null
                boolean buttonActionHandlerNull = false;



                // vm != null
                vmNull = (vm) != (null);
                // buttonActionHandler != null
                buttonActionHandlerNull = (buttonActionHandler) != (null);


                // Same guard as the reject branch: both the handler and the view model must be
                // non-null before getPrimaryButton is read.
                if (buttonActionHandlerNull && vmNull) {




                    buttonActionHandler.onButtonClick(vm, vm.getPrimaryButton());
                }
                break;
            }
        }
    }
}
