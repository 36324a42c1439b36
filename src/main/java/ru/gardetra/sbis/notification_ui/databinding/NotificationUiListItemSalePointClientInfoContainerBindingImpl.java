/*
 * Fills the client-info row: it shows the client name from ClientInfoVM and shows the phone icon
 * only when the model supplies an icon. The client info model, the notification view model and the
 * button handler are stored by setters that mark dirty bits. executeBindings reapplies the text
 * and icon only when the client info model changes or on a full rebind, while the other two are
 * read only when the icon is clicked. A click on the icon passes the notification view model and
 * the client's phone-number button to the handler.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiListItemSalePointClientInfoContainerBindingImpl extends NotificationUiListItemSalePointClientInfoContainerBinding implements ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped by id alone; the three binding slots are the
        // root (0), the phone icon (1) and the name text (2).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 3-slot array for the root, the phone icon and the name view.
     */
    public NotificationUiListItemSalePointClientInfoContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemSalePointClientInfoContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationClientInfo.setTag(null);
        this.notificationClientPhoneIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks used in executeBindings (0x9 and 0x8), so on its own it
                // redraws everything and installs the listener.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and store nothing.
        if (BR.ClientInfoVM == variableId) {
            setClientInfoVM((ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.ClientInfoVM) variable);
        }
        else if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler) variable);
        }
        else if (BR.NotificationVM == variableId) {
            setNotificationVM((ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClientInfoVM(@Nullable ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.ClientInfoVM ClientInfoVM) {
        this.mClientInfoVM = ClientInfoVM;
        synchronized(this) {
            // Bit 0x1 is the only setter bit that executeBindings tests, so only this setter
            // changes what is displayed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ClientInfoVM);
        super.requestRebind();
    }
    @Override
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings (only 0x9 and 0x8 are), so the
            // rebind it requests updates no view; the handler matters only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }
    @Override
    public void setNotificationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM notificationVM) {
        this.mNotificationVM = notificationVM;
        synchronized(this) {
            // Like the handler, the notification view model is used only when the icon is clicked,
            // so bit 0x2 changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so property change callbacks never mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter that races with binding
            // queues a further pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.ClientInfoVM clientInfoVM = mClientInfoVM;

        int clientInfoVMButtonVisibleGone = 0;
        java.lang.String clientInfoVMName = null;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon clientInfoVMButtonIcon = null;
        boolean clientInfoVMButtonNull = false;

        // Runs for a new client info model (0x1) or a full rebind (0x8). A null model leaves the
        // name and icon null, so the name text is cleared and the icon hidden.
        if ((dirtyFlags & 0x9L) != 0) {



                if (clientInfoVM != null) {
                    // read ClientInfoVM.buttonIcon
                    clientInfoVMButtonIcon = clientInfoVM.getButtonIcon();
                    // read ClientInfoVM.name
                    clientInfoVMName = clientInfoVM.getName();
                }


                // read ClientInfoVM.buttonIcon == null
                clientInfoVMButtonNull = clientInfoVMButtonIcon == null;
            // Keeps in the local flags which branch the icon null test took: 0x10 for null, 0x20
            // for present.
            if((dirtyFlags & 0x9L) != 0) {
                if(clientInfoVMButtonNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: a present icon gives VISIBLE and is drawn by bindSabyIcon below; a null
                // icon gives GONE.
                clientInfoVMButtonVisibleGone = clientInfoVMButtonNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.notificationClientInfo.setText(clientInfoVMName);
            this.notificationClientPhoneIcon.setVisibility(clientInfoVMButtonVisibleGone);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.notificationClientPhoneIcon, clientInfoVMButtonIcon);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind; later changes to the handler or models need no new
            // listener, because the callback reads the fields when the icon is clicked.
            this.notificationClientPhoneIcon.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clientInfoVM
        ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.ClientInfoVM clientInfoVM = mClientInfoVM;
        // buttonActionHandler
        ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;
        // notificationVM
        ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM notificationVM = mNotificationVM;
        // buttonActionHandler != null
        boolean buttonActionHandlerJavaLangObjectNull = false;
        // clientInfoVM != null
        boolean clientInfoVMJavaLangObjectNull = false;



        buttonActionHandlerJavaLangObjectNull = (buttonActionHandler) != (null);
        clientInfoVMJavaLangObjectNull = (clientInfoVM) != (null);


        // The handler and the client info model must both be set; notificationVM is passed even
        // when null, and the second argument is the model's phone-number button.
        if (buttonActionHandlerJavaLangObjectNull) {
            if (clientInfoVMJavaLangObjectNull) {


                buttonActionHandler.onButtonClick(notificationVM, clientInfoVM.getPhoneNumberBtn());
            }
        }
    }
}
