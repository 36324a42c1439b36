/*
 * Binds a MissedCallNotificationVM and a NotificationActionHandler to the missed-call list item: a
 * header, an icon button, a caller person view and a phone text. Setters set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and, when the
 * view model or a full refresh is pending, reads the icon, phone, caller data and header once,
 * writes them to the views, and hides any view whose value is null. Clicks route through
 * _internalCallbackOnClick, which reads the current view model and handler at click time.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

/**
 * Implements the callback Listener, so mCallback3 can forward clicks back here. The dirty bits are
 * 0x1 for the view model, 0x2 for the handler and 0x4 for a full refresh.
 */
public class NotificationUiListItemMissedCallBindingImpl extends NotificationUiListItemMissedCallBinding implements ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener.Listener {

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
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout boundView0;
    /**
     * Created once in the constructor with source id 1 and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public NotificationUiListItemMissedCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root, and 1 to 4 are the header, button, caller view
        // and phone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemMissedCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing inside the view model or handler is observed. Slots 2, 3,
        // 4, 1 must stay paired with the casts to button, employee, phone and header.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.notification_ui.view.person.PersonView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            );
        this.boundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.boundView0.setTag(null);
        this.notificationCallerButton.setTag(null);
        this.notificationCallerEmployee.setTag(null);
        this.notificationCallerPhone.setTag(null);
        this.notificationHeader.setTag(null);
        // Stores this binding on the root view, so binding the same view again finds this object.
        setRootTag(root);
        // listeners
        mCallback3 = new ru.gardetra.sbis.notification_ui.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback3. It sets bit 0x4, and under that bit the first
        // executeBindings attaches mCallback3 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x4 alone triggers every write in
                // executeBindings, including the listener.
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
        // Accepts two ids, MissedCallVM and ButtonActionHandler. Anything else returns false and
        // leaves state untouched.
        if (BR.MissedCallVM == variableId) {
            setMissedCallVM((ru.gardetra.sbis.notification_ui.data.viewmodel.MissedCallNotificationVM) variable);
        }
        else if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissedCallVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.MissedCallNotificationVM MissedCallVM) {
        this.mMissedCallVM = MissedCallVM;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so the next executeBindings rewrites all four views
            // from this view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.MissedCallVM);
        super.requestRebind();
    }
    @Override
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            // Bit 0x2 is outside both masks (0x2 & 0x5 = 0 and 0x2 & 0x4 = 0), so the rebind it
            // requests writes no view. The new handler still works because the click path reads
            // mButtonActionHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a value changed inside the view model shows only after setMissedCallVM
        // is called again or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setter racing with the writes
            // below sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once, so all views in this pass come from the same view model.
        ru.gardetra.sbis.notification_ui.data.viewmodel.MissedCallNotificationVM missedCallVM = mMissedCallVM;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon missedCallVMButtonIcon = null;
        int missedCallVMButtonIconJavaLangObjectNullJavaLangObjectNotNullViewGONEViewVISIBLE = 0;
        int missedCallVMPhoneJavaLangStringNullJavaLangStringNotNullViewGONEViewVISIBLE = 0;
        boolean missedCallVMButtonIconJavaLangObjectNullJavaLangObjectNotNull = false;
        boolean missedCallVMPhoneJavaLangStringNullJavaLangStringNotNull = false;
        java.lang.String missedCallVMPhone = null;
        boolean missedCallVMCallerDataJavaLangObjectNullJavaLangObjectNotNull = false;
        ru.gardetra.sbis.notification_ui.view.person.PersonVM missedCallVMCallerData = null;
        int missedCallVMCallerDataJavaLangObjectNullJavaLangObjectNotNullViewGONEViewVISIBLE = 0;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM missedCallVMHeaderModel = null;

        // Mask 0x5 joins the view-model bit 0x1 and the full-refresh bit 0x4. After
        // setMissedCallVM alone the flags are 0x1, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves the icon, phone, caller data and header null, so the
                // button, phone and caller view all become GONE.
                if (missedCallVM != null) {
                    // read missedCallVM.buttonIcon
                    missedCallVMButtonIcon = missedCallVM.getButtonIcon();
                    // read missedCallVM.phone
                    missedCallVMPhone = missedCallVM.getPhone();
                    // read missedCallVM.callerData
                    missedCallVMCallerData = missedCallVM.getCallerData();
                    // read missedCallVM.headerModel
                    missedCallVMHeaderModel = missedCallVM.getHeaderModel();
                }


                // read missedCallVM.buttonIcon != null
                missedCallVMButtonIconJavaLangObjectNullJavaLangObjectNotNull = (missedCallVMButtonIcon) != (null);
                // read missedCallVM.phone != null
                missedCallVMPhoneJavaLangStringNullJavaLangStringNotNull = (missedCallVMPhone) != (null);
                // read missedCallVM.callerData != null
                missedCallVMCallerDataJavaLangObjectNullJavaLangObjectNotNull = (missedCallVMCallerData) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(missedCallVMButtonIconJavaLangObjectNullJavaLangObjectNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(missedCallVMPhoneJavaLangStringNullJavaLangStringNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(missedCallVMCallerDataJavaLangObjectNullJavaLangObjectNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read missedCallVM.buttonIcon != null ? View.VISIBLE : View.GONE
                missedCallVMButtonIconJavaLangObjectNullJavaLangObjectNotNullViewGONEViewVISIBLE = ((missedCallVMButtonIconJavaLangObjectNullJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read missedCallVM.phone != null ? View.VISIBLE : View.GONE
                missedCallVMPhoneJavaLangStringNullJavaLangStringNotNullViewGONEViewVISIBLE = ((missedCallVMPhoneJavaLangStringNullJavaLangStringNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read missedCallVM.callerData != null ? View.VISIBLE : View.GONE
                missedCallVMCallerDataJavaLangObjectNullJavaLangObjectNotNullViewGONEViewVISIBLE = ((missedCallVMCallerDataJavaLangObjectNullJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each value is written together with its visibility. For example, with phone null and
        // caller data present, the person view shows and the phone text is GONE. bindSabyIcon
        // receives the icon even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            // missedCallVM == null ? null : missedCallVM.buttonIcon
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.notificationCallerButton, missedCallVMButtonIcon);
            // missedCallVM.buttonIcon != null ? View.VISIBLE : View.GONE
            this.notificationCallerButton.setVisibility(missedCallVMButtonIconJavaLangObjectNullJavaLangObjectNotNullViewGONEViewVISIBLE);

            // missedCallVM.callerData
            this.notificationCallerEmployee.setData(missedCallVMCallerData);
            // missedCallVM.callerData != null ? View.VISIBLE : View.GONE
            this.notificationCallerEmployee.setVisibility(missedCallVMCallerDataJavaLangObjectNullJavaLangObjectNotNullViewGONEViewVISIBLE);

            // missedCallVM == null ? null : missedCallVM.phone
            this.notificationCallerPhone.setText(missedCallVMPhone);
            // missedCallVM.phone != null ? View.VISIBLE : View.GONE
            this.notificationCallerPhone.setVisibility(missedCallVMPhoneJavaLangStringNullJavaLangStringNotNullViewGONEViewVISIBLE);

            // missedCallVM == null ? null : missedCallVM.headerModel
            this.notificationHeader.setHeaderVM(missedCallVMHeaderModel);
        }
        // Only a full refresh attaches the listener. The constructor's invalidateAll makes that
        // happen on the first pass, and later setter-driven passes leave the listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.notificationCallerButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.notification_ui.data.viewmodel.MissedCallNotificationVM missedCallVM = mMissedCallVM;
        // missedCallVM != null
        boolean missedCallVMJavaLangObjectNull = false;
        // buttonActionHandler
        ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler buttonActionHandler = mButtonActionHandler;


        // sourceId is not checked, since the only callback is mCallback3 with id 1. Both fields
        // were copied to locals above, so a concurrent setter cannot swap them between the checks
        // and the call.
        missedCallVMJavaLangObjectNull = (missedCallVM) != (null);
        if (missedCallVMJavaLangObjectNull) {

            // A click with no view model or no handler is dropped. Otherwise the handler receives
            // the view model and its button, which is read now rather than at the last rebind.
            if (buttonActionHandler != null) {
                // missedCallVM.button
                buttonActionHandler.onButtonClick(missedCallVM, missedCallVM.getButton());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MissedCallVM
        flag 1 (0x2L): ButtonActionHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): missedCallVM.phone != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): missedCallVM.phone != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): missedCallVM.callerData != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): missedCallVM.callerData != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): missedCallVM.buttonIcon != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): missedCallVM.buttonIcon != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
