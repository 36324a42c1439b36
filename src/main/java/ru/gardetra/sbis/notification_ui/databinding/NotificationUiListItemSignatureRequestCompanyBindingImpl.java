/*
 * Binds a swipeable list item for a company signature request. It reads a
 * BaseCompanySignatureRequestNotificationVM and pushes its texts, icon, header model and button
 * titles into the views. Each optional view is hidden when its value is null. Setters record a
 * dirty bit and request a rebind; executeBindings takes and clears those bits under the lock, then
 * updates only the views the bits select. The included company container binding is treated as a
 * child: invalidation, pending-binding checks, lifecycle owner and execution are all forwarded to
 * it, and it is fed company name and companyInn from the same view model. The accept and reject
 * buttons each get a listener that routes back through _internalCallbackOnClick to the
 * NotificationActionHandler.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;

public class NotificationUiListItemSignatureRequestCompanyBindingImpl extends NotificationUiListItemSignatureRequestCompanyBinding implements ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: the company container is placed inside the view at binding
     * index 2, and its root takes binding index 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 11 must equal the slot count passed to mapBindings in the public constructor, because
        // the array has to hold indexes 0 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                11);
        sIncludes.setIncludes(2, new String[]{"notification_ui_list_item_signature_request_company_container"}, new int[]{10}, new int[]{R.layout.notification_ui_list_item_signature_request_company_container});
        // Null means no view is mapped by id alone, so every bound view is found through its tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Listener for the reject button, with source id 2; it is attached during the first full
     * binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Listener for the accept button, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Maps the inflated view tree into an 11-slot array and passes it to the private constructor.
     */
    public NotificationUiListItemSignatureRequestCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NotificationUiListItemSignatureRequestCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 is the included container binding,
        // handled in onFieldChange. The array indexes used here must match the indexes declared in
        // the static block; index 10 is the container binding.
        super(bindingComponent, root, 1
                , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
                , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
                , (ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSignatureRequestCompanyContainerBinding) bindings[10]
                , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[9]
        );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // The tags were needed only to locate views while mapping, so each bound view's tag is
        // cleared here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationAcceptButton.setTag(null);
        this.notificationButtonsContainer.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationIcon.setTag(null);
        this.notificationMessage.setTag(null);
        this.notificationPersonInfo.setTag(null);
        // Registers the child binding, so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.notificationPersonInfoContainer);
        this.notificationRejectButton.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback10 = new ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener(this, 2);
        mCallback9 = new ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener(this, 1);
        // Starts with everything dirty, so the first executeBindings fills every view and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit; it falls inside mask 0xc and equals mask 0x8, so both
            // binding blocks run. It replaces other pending bits rather than adding to them.
            mDirtyFlags = 8L;
        }
        // The child is invalidated separately because its views are written by its own
        // executeBindings, which is reached through executeBindingsOn.
        notificationPersonInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has dirty bits or the child reports pending
            // bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationPersonInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps generic variable ids to the typed setters. It returns false for any id this layout does
     * not declare, and a value of the wrong type for a known id fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler) variable);
        }
        else if (BR.SignatureCompanyRequestVM == variableId) {
            setSignatureCompanyRequestVM((ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseCompanySignatureRequestNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2, which matches neither mask in executeBindings: the handler is read only when
     * a button is clicked, so setting it updates no view.
     */
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next executeBindings re-read every view-model value. A null model leaves
     * all texts null and needShowButtons false, which hides the optional views and the button
     * container.
     */
    public void setSignatureCompanyRequestVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseCompanySignatureRequestNotificationVM SignatureCompanyRequestVM) {
        this.mSignatureCompanyRequestVM = SignatureCompanyRequestVM;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.SignatureCompanyRequestVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included container, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationPersonInfoContainer((ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSignatureRequestCompanyContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationPersonInfoContainer(ru.gardetra.sbis.notification_ui.databinding.NotificationUiListItemSignatureRequestCompanyContainerBinding NotificationPersonInfoContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // requests nothing. The child's views are still refreshed through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the child observes with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        notificationPersonInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets new bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseCompanySignatureRequestNotificationVM signatureCompanyRequestVM = mSignatureCompanyRequestVM;
        java.lang.String signatureCompanyRequestVMButtonText = null;
        java.lang.String signatureCompanyRequestVMCompanyInn = null;
        boolean signatureCompanyRequestVMNeedShowButtons = false;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon signatureCompanyRequestVMIcon = null;
        java.lang.String signatureCompanyRequestVMPrimaryButtonText = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM signatureCompanyRequestVMHeaderModel = null;
        boolean signatureCompanyRequestVMDetailsNotNull = false;
        java.lang.String signatureCompanyRequestVMCompanyName = null;
        java.lang.String signatureCompanyRequestVMMessage = null;
        boolean signatureCompanyRequestVMPrimaryButtonTextNotNull = false;
        boolean signatureCompanyRequestVMButtonTextNotNull = false;
        java.lang.String signatureCompanyRequestVMDetails = null;
        java.lang.String signatureCompanyRequestVMPersonInfo = null;
        boolean signatureCompanyRequestVMMessageNotNull = false;

        // 0xc means the view model changed (0x4) or everything was invalidated (0x8). For example,
        // after only setSignatureCompanyRequestVM the flags are 0x4, and 0x4 & 0xc = 0x4, so this
        // block runs; after only setButtonActionHandler the flags are 0x2, and 0x2 & 0xc = 0, so
        // nothing is re-read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model the locals keep their defaults: null for every string and
                // model, false for needShowButtons.
                if (signatureCompanyRequestVM != null) {
                    // read signatureCompanyRequestVM.buttonText()
                    signatureCompanyRequestVMButtonText = signatureCompanyRequestVM.buttonText();
                    // read signatureCompanyRequestVM.getIcon()
                    signatureCompanyRequestVMIcon = signatureCompanyRequestVM.getIcon();
                    // read signatureCompanyRequestVM.getDetails()
                    signatureCompanyRequestVMDetails = signatureCompanyRequestVM.getDetails();
                    // read signatureCompanyRequestVM.getHeaderModel()
                    signatureCompanyRequestVMHeaderModel = signatureCompanyRequestVM.getHeaderModel();
                    // read signatureCompanyRequestVM.getCompanyName()
                    signatureCompanyRequestVMCompanyName = signatureCompanyRequestVM.getCompanyName();
                    // read signatureCompanyRequestVM.getMessage()
                    signatureCompanyRequestVMMessage = signatureCompanyRequestVM.getMessage();
                    // read signatureCompanyRequestVM.getPersonInfo()
                    signatureCompanyRequestVMPersonInfo = signatureCompanyRequestVM.getPersonInfo();
                    // read signatureCompanyRequestVM.getCompanyInn()
                    signatureCompanyRequestVMCompanyInn = signatureCompanyRequestVM.getCompanyInn();
                    // read signatureCompanyRequestVM.needShowButtons()
                    signatureCompanyRequestVMNeedShowButtons = signatureCompanyRequestVM.needShowButtons();
                    // read signatureCompanyRequestVM.primaryButtonText()
                    signatureCompanyRequestVMPrimaryButtonText = signatureCompanyRequestVM.primaryButtonText();
                }


                if((dirtyFlags & 0xcL) != 0) {
                    // Records which branch was taken: 0x2000 when buttons are shown, 0x1000
                    // otherwise, as listed in the flag mapping.
                    if(signatureCompanyRequestVMNeedShowButtons) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read signatureCompanyRequestVMButtonText != null
                signatureCompanyRequestVMButtonTextNotNull = (signatureCompanyRequestVMButtonText) != (null);
                // read signatureCompanyRequestVMDetails != null
                signatureCompanyRequestVMDetailsNotNull = (signatureCompanyRequestVMDetails) != (null);
                // read signatureCompanyRequestVMMessage != null
                signatureCompanyRequestVMMessageNotNull = (signatureCompanyRequestVMMessage) != (null);
                // read signatureCompanyRequestVMPrimaryButtonText != null
                signatureCompanyRequestVMPrimaryButtonTextNotNull = (signatureCompanyRequestVMPrimaryButtonText) != (null);


                if((dirtyFlags & 0xcL) != 0) {
                    // In the same way, each pair of bits below records whether a text is non-null
                    // (the higher bit) or null (the lower bit); for buttonText that is 0x20 or
                    // 0x10.
                    if(signatureCompanyRequestVMButtonTextNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(signatureCompanyRequestVMDetailsNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(signatureCompanyRequestVMMessageNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(signatureCompanyRequestVMPrimaryButtonTextNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility tests only for null, so an empty string still shows the view. For
            // example, a primaryButtonText of "" makes the not-null flag true, leaving the accept
            // button VISIBLE with an empty title.
            this.notificationAcceptButton.setVisibility(signatureCompanyRequestVMPrimaryButtonTextNotNull ? View.VISIBLE : View.GONE);
            this.notificationAcceptButton.setTitle(signatureCompanyRequestVMPrimaryButtonText);
            // safeUnbox returns the primitive boolean unchanged here; the container is GONE
            // whenever needShowButtons is false, including when the model is null.
            this.notificationButtonsContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(signatureCompanyRequestVMNeedShowButtons) ? View.VISIBLE : View.GONE);
            this.notificationDetails.setText(signatureCompanyRequestVMDetails);
            this.notificationDetails.setVisibility(signatureCompanyRequestVMDetailsNotNull ? View.VISIBLE : View.GONE);
            this.notificationHeader.setHeaderVM(signatureCompanyRequestVMHeaderModel);
            // The icon goes through a binding adapter instead of a setter; a null icon comes from
            // a null model.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.notificationIcon, signatureCompanyRequestVMIcon);
            this.notificationMessage.setText(signatureCompanyRequestVMMessage);
            this.notificationMessage.setVisibility(signatureCompanyRequestVMMessageNotNull ? View.VISIBLE : View.GONE);
            this.notificationPersonInfo.setText(signatureCompanyRequestVMPersonInfo);
            // These calls only store the values in the child and mark its own dirty bits; the
            // views change when executeBindingsOn runs below.
            this.notificationPersonInfoContainer.setCompanyInn(signatureCompanyRequestVMCompanyInn);
            this.notificationPersonInfoContainer.setCompanyName(signatureCompanyRequestVMCompanyName);
            this.notificationRejectButton.setVisibility(signatureCompanyRequestVMButtonTextNotNull ? View.VISIBLE : View.GONE);
            this.notificationRejectButton.setTitle(signatureCompanyRequestVMButtonText);
        }
        // Listeners are attached only on full invalidation (0x8). They read the current handler
        // and model at click time, so later setter calls need no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.notificationAcceptButton.setOnClickListener(mCallback9);
            this.notificationRejectButton.setOnClickListener(mCallback10);
        }
        // Runs after the child's values are set above, so company name and companyInn show in the
        // same pass.
        executeBindingsOn(notificationPersonInfoContainer);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the accept button and 2 is the reject button. Both do nothing unless the
        // handler and the model are non-null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // SignatureCompanyRequestVM
                ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseSignatureRequestNotificationVM signatureCompanyRequestVM = mSignatureCompanyRequestVM;
                // ButtonActionHandler
                ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;

                if(buttonActionHandler != null) {

                    if(signatureCompanyRequestVM != null) {
                        // The accept button passes the model's primary button to the handler.
                        buttonActionHandler.onButtonClick(signatureCompanyRequestVM, signatureCompanyRequestVM.getPrimaryButton());
                    }

                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ButtonActionHandler
                ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;
                // SignatureCompanyRequestVM
                ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseSignatureRequestNotificationVM signatureCompanyRequestVM = mSignatureCompanyRequestVM;

                if(buttonActionHandler != null) {

                    if(signatureCompanyRequestVM != null) {
                        // The reject button passes getButton() instead.
                        buttonActionHandler.onButtonClick(signatureCompanyRequestVM, signatureCompanyRequestVM.getButton());
                    }

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationPersonInfoContainer
        flag 1 (0x2L): ButtonActionHandler
        flag 2 (0x4L): SignatureCompanyRequestVM
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): SignatureCompanyRequestVM.buttonText() == null
        flag 5 (0x20L): SignatureCompanyRequestVM.buttonText() != null
        flag 6 (0x40L): SignatureCompanyRequestVM.details == null
        flag 7 (0x80L): SignatureCompanyRequestVM.details != null
        flag 8 (0x100L): SignatureCompanyRequestVM.primaryButtonText() == null
        flag 9 (0x200L): SignatureCompanyRequestVM.primaryButtonText() != null
        flag 10 (0x400L): SignatureCompanyRequestVM.message == null
        flag 11 (0x800L): SignatureCompanyRequestVM.message != null
        flag 12 (0x1000L): !SignatureCompanyRequestVM.needShowButtons()
        flag 13 (0x2000L): SignatureCompanyRequestVM.needShowButtons()
    flag mapping end*/
}
