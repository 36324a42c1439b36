/*
 * Keeps a bit set of pending changes for the toggle row; each setter or observable change sets a
 * bit and requests a rebind. executeBindings later snapshots and clears those bits and pushes only
 * the affected values to the views: the title into the PreferenceItemLayout root and the view
 * model's Boolean observable into the switch. Data also flows back, since the inverse listener
 * copies the switch's checked state into that same observable, and a root click forwards the
 * current view model to the item click handler. mDirtyFlags is guarded by synchronized(this)
 * because setters, observable callbacks and executeBindings all read or write it.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_settings.BR;
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM;

public class NotificationSettingsItemToggleBindingImpl extends NotificationSettingsItemToggleBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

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
    private final ru.gardetra.sbis.notification_settings.ui.view.PreferenceItemLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Inverse half of the two-way checked binding, installed on the switch by executeBindings.
     * When the checked state changes it reads isChecked and writes it into the view model's value
     * observable; if the view model or its value field is null, the change is dropped.
     */
    private InverseBindingListener switchViewandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of NotificationSettingsToggleVM.value.get()
            //         is NotificationSettingsToggleVM.value.set((value))
            boolean callbackArg_0 = switchView.isChecked();
            // localize variables for thread safety
            // NotificationSettingsToggleVM
            NotificationSettingsToggleVM notificationSettingsToggleVM = mNotificationSettingsToggleVM;
            // notificationSettingsToggleVM.value != null
            boolean notificationSettingsToggleVMValueJavaLangObjectNull = false;
            // notificationSettingsToggleVM.value
            androidx.databinding.ObservableField<java.lang.Boolean> notificationSettingsToggleVMValue = null;
            // notificationSettingsToggleVM != null
            boolean notificationSettingsToggleVMJavaLangObjectNull = false;



            notificationSettingsToggleVMJavaLangObjectNull = (notificationSettingsToggleVM) != (null);
            if (notificationSettingsToggleVMJavaLangObjectNull) {


                notificationSettingsToggleVMValue = notificationSettingsToggleVM.value;

                notificationSettingsToggleVMValueJavaLangObjectNull = (notificationSettingsToggleVMValue) != (null);
                if (notificationSettingsToggleVMValueJavaLangObjectNull) {




                    notificationSettingsToggleVMValue.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public NotificationSettingsItemToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root: index 0 is the root PreferenceItemLayout and
        // index 1 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which executeBindings uses for the view model's value
        // field.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.sbis_switch.SbisSwitchView) bindings[1]
            );
        this.mboundView0 = (ru.gardetra.sbis.notification_settings.ui.view.PreferenceItemLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.switchView.setTag(null);
        // Tags the root with this binding so bind can find it; the next line then creates one
        // click callback with source id 1 whose clicks reach _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback4 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set every view, including the listeners that are
        // only bound under flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is inside both the 0xa and 0xb masks, so this
                // single bit makes executeBindings refresh title, checked state and listeners. It
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.NotificationSettingsToggleVM == variableId) {
            setNotificationSettingsToggleVM((ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM) variable);
        }
        else if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else {
            // Unknown variable ids are ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationSettingsToggleVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM NotificationSettingsToggleVM) {
        this.mNotificationSettingsToggleVM = NotificationSettingsToggleVM;
        synchronized(this) {
            // Flag 0x2 feeds both the title and the checked state, but not the listener block,
            // which runs only under 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NotificationSettingsToggleVM);
        super.requestRebind();
    }
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // executeBindings tests no mask containing 0x4; the handler is read at click time in
            // _internalCallbackOnClick, so a new handler applies from the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the view model's value field,
                // registered in executeBindings.
                return onChangeNotificationSettingsToggleVMValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationSettingsToggleVMValue(androidx.databinding.ObservableField<java.lang.Boolean> NotificationSettingsToggleVMValue, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField reports on set, marks the
        // value dirty; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means changes arriving during the rest of this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field NotificationSettingsToggleVM
        NotificationSettingsToggleVM notificationSettingsToggleVM = mNotificationSettingsToggleVM;
        // field NotificationSettingsToggleVM.value
        androidx.databinding.ObservableField<java.lang.Boolean> notificationSettingsToggleVMValue = null;
        // field NotificationSettingsToggleVM.value.get()
        boolean viewmodelValueGet = false;
        // field NotificationSettingsToggleVM.title
        java.lang.String notificationSettingsToggleVMTitle = null;

        // 0xa is view model change or full refresh; a null view model leaves the title null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (notificationSettingsToggleVM != null) {
                    // read NotificationSettingsToggleVM.title
                    notificationSettingsToggleVMTitle = notificationSettingsToggleVM.title;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                if (notificationSettingsToggleVM != null) {
                    // read NotificationSettingsToggleVM.value
                    notificationSettingsToggleVMValue = notificationSettingsToggleVM.value;
                }
                // Points slot 0 at the current value observable, so a replaced view model's old
                // observable no longer triggers rebinds.
                updateRegistration(0, notificationSettingsToggleVMValue);


                // safeUnbox turns a null Boolean into false, so an unset value shows the switch
                // off.
                if (notificationSettingsToggleVMValue != null) {
                    // read NotificationSettingsToggleVM.value.get()
                    viewmodelValueGet = ViewDataBinding.safeUnbox(notificationSettingsToggleVMValue.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
            // Only the inverse listener is attached, no plain OnCheckedChangeListener, so a user
            // toggle updates the view model and nothing else here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchViewandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setTitle(notificationSettingsToggleVMTitle);
        }
        // Example: vm.value.set(true) sets flag 0x1; 0x1 & 0xa is 0 and 0x1 & 0xb is 1, so only
        // setChecked runs and the title is left alone.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewmodelValueGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickHandler != null
        boolean itemClickHandlerJavaLangObjectNull = false;
        // notificationSettingsToggleVM
        ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM notificationSettingsToggleVM = mNotificationSettingsToggleVM;
        // itemClickHandler
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;



        // Both fields are read into locals at click time; without a handler the click is ignored,
        // and the view model is passed on even when null. sourceId is not checked because only one
        // callback exists.
        itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
        if (itemClickHandlerJavaLangObjectNull) {






            itemClickHandler.onItemClick(notificationSettingsToggleVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationSettingsToggleVM.value
        flag 1 (0x2L): notificationSettingsToggleVM
        flag 2 (0x4L): itemClickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
