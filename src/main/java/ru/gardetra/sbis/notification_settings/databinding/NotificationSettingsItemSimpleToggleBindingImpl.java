/*
 * Binds the simple toggle row, made of a root ConstraintLayout, a title and a switch, to a
 * NotificationSettingsToggleVM. The click handler, toggle handler and view model setters each set
 * their own dirty bit and request a rebind. executeBindings takes the bits under a lock and
 * updates only the views whose inputs changed. A blocked view model makes the row unclickable,
 * disables the switch and passes the blocked state to the title. Row taps go through the
 * OnClickListener wrapper into _internalCallbackOnClick, which gives the view model to the item
 * click handler.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import ru.gardetra.sbis.notification_settings.BR;

public class NotificationSettingsItemSimpleToggleBindingImpl extends NotificationSettingsItemSimpleToggleBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public NotificationSettingsItemSimpleToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root, 1 the switch and 2 the title, and the casts
        // below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemSimpleToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.sbis_switch.Switch) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // All three tags are cleared; the root's tag later holds the item type id.
        this.mboundView0.setTag(null);
        this.notificationSettingsItemTitle.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both masks used in executeBindings (0x8 & 0xc = 0x8 and 0x8 & 0xe
                // = 0x8), so the first pass runs every view update.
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
        // Unrecognised ids leave all fields untouched and return false.
        if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else if (BR.ToggleHandler == variableId) {
            setToggleHandler((ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler) variable);
        }
        else if (BR.NotificationSettingsSimpleToggleVM == variableId) {
            setNotificationSettingsSimpleToggleVM((ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // Neither mask 0xc nor 0xe includes 0x1, so a new click handler alone triggers no view
            // work; it is read only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }
    public void setToggleHandler(@Nullable ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler ToggleHandler) {
        this.mToggleHandler = ToggleHandler;
        synchronized(this) {
            // Bit 0x2 is inside 0xe only, so a new toggle handler reruns setInitialData on the
            // switch but leaves the title and the row alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ToggleHandler);
        super.requestRebind();
    }
    public void setNotificationSettingsSimpleToggleVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM NotificationSettingsSimpleToggleVM) {
        this.mNotificationSettingsSimpleToggleVM = NotificationSettingsSimpleToggleVM;
        synchronized(this) {
            // Bit 0x4 is inside both 0xc and 0xe, so a new view model refreshes the title, the row
            // and the switch setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.NotificationSettingsSimpleToggleVM);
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
            mDirtyFlags = 0;
        }
        // Fields are read into locals after the lock is released, so one pass works from a single
        // snapshot of the variables.
        ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler toggleHandler = mToggleHandler;
        ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM notificationSettingsSimpleToggleVM = mNotificationSettingsSimpleToggleVM;
        java.lang.String notificationSettingsSimpleToggleVMItemTypeId = null;
        int notificationSettingsSimpleToggleVMTitleColorAttr = 0;
        boolean notificationSettingsSimpleToggleVMIsBlocked = false;
        boolean notificationSettingsSimpleToggleVMIsBlockedNot = false;
        java.lang.CharSequence notificationSettingsSimpleToggleVMTitle = null;

        // 0xc is the view-model bit or the initial bit. With a null view model the defaults stay:
        // tag null, colour attr 0, title null and blocked false. That makes the negated flag true,
        // so the row stays clickable and the switch enabled.
        if ((dirtyFlags & 0xcL) != 0) {

                if (notificationSettingsSimpleToggleVM != null) {
                    // read NotificationSettingsSimpleToggleVM.itemTypeId
                    notificationSettingsSimpleToggleVMItemTypeId = notificationSettingsSimpleToggleVM.getItemTypeId();
                    // read NotificationSettingsSimpleToggleVM.titleColorAttr
                    notificationSettingsSimpleToggleVMTitleColorAttr = notificationSettingsSimpleToggleVM.getTitleColorAttr();
                    // read NotificationSettingsSimpleToggleVM.isBlocked
                    notificationSettingsSimpleToggleVMIsBlocked = notificationSettingsSimpleToggleVM.isBlocked();
                    // read NotificationSettingsSimpleToggleVM.title
                    notificationSettingsSimpleToggleVMTitle = notificationSettingsSimpleToggleVM.getTitle();
                }

                // read !NotificationSettingsSimpleToggleVM.isBlocked
                notificationSettingsSimpleToggleVMIsBlockedNot = !notificationSettingsSimpleToggleVMIsBlocked;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setTag(notificationSettingsSimpleToggleVMItemTypeId);
            // The listener is passed with clickable set to !isBlocked, so a blocked row does not
            // respond to taps.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback3, notificationSettingsSimpleToggleVMIsBlockedNot);
            this.notificationSettingsItemTitle.setText(notificationSettingsSimpleToggleVMTitle);
            ru.gardetra.sbis.notification_settings.ui.NotificationSettingsBindingAdapterKt.setIsBlocked(this.notificationSettingsItemTitle, notificationSettingsSimpleToggleVMIsBlocked);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.notificationSettingsItemTitle, notificationSettingsSimpleToggleVMTitleColorAttr);
            // The switch follows the same negated flag, so blocking the view model also disables
            // direct toggling.
            this.switchView.setEnabled(notificationSettingsSimpleToggleVMIsBlockedNot);
        }
        // 0xe is the toggle-handler bit, the view-model bit or the initial bit; both values are
        // passed even if only one changed, and either may be null.
        if ((dirtyFlags & 0xeL) != 0) {

            ru.gardetra.sbis.notification_settings.ui.NotificationSettingsBindingAdapterKt.setInitialData(this.switchView, toggleHandler, notificationSettingsSimpleToggleVM, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notificationSettingsSimpleToggleVM
        ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM notificationSettingsSimpleToggleVM = mNotificationSettingsSimpleToggleVM;
        // itemClickHandler
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;
        // itemClickHandler != null
        boolean itemClickHandlerJavaLangObjectNull = false;



        // Without a click handler the tap is dropped; the view model is forwarded as stored,
        // including null.
        itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
        if (itemClickHandlerJavaLangObjectNull) {


            itemClickHandler.onItemClick(notificationSettingsSimpleToggleVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickHandler
        flag 1 (0x2L): toggleHandler
        flag 2 (0x4L): notificationSettingsSimpleToggleVM
        flag 3 (0x8L): null
    flag mapping end*/
}
