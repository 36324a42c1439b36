/*
 * Binds one list row to a subtype view model: the text view shows the model's name, and the
 * checkbox receives the model's observable checked flag. The setters record which inputs changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * then refreshes only the views whose inputs changed. The checked flag is watched through
 * updateRegistration, so a change to it comes back through onFieldChange and sets its own bit. A
 * click on the row or on the checkbox ends in the same item click handler call with the current
 * model.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_settings.BR;

public class NotificationSettingsSubtypeSelectionItemBindingImpl extends NotificationSettingsSubtypeSelectionItemBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // 0x1: SubtypeToNotifyVM.checked, 0x2: SubtypeToNotifyVM, 0x4: itemClickHandler, 0x8: click listeners
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public NotificationSettingsSubtypeSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views: the root layout at index 0, the checkbox at 1 and the
        // text view at 2, the order the private constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsSubtypeSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable fields this binding can watch, matching the single local
        // field id 0 used for the checked flag.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subtypeCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        mCallback8 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x8 is enough for a full refresh: 0x8 & 0xb and 0x8 & 0xa are
                // both non-zero, so executeBindings re-reads the name and checked flag as well as
                // attaching the click listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only executeBindings clears the flags, so any set bit, including the initial -1,
            // means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two variables returns false and stores nothing.
        boolean variableSet = true;
        if (BR.SubtypeToNotifyVM == variableId) {
            setSubtypeToNotifyVM((ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM) variable);
        }
        else if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtypeToNotifyVM(@Nullable ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM SubtypeToNotifyVM) {
        this.mSubtypeToNotifyVM = SubtypeToNotifyVM;
        synchronized(this) {
            // Bit 0x2 is in both masks 0xa and 0xb, so a new model makes the next pass re-read
            // both its name and its checked flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.SubtypeToNotifyVM);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // Bit 0x4 is in neither mask used by executeBindings, so a new handler changes no
            // view; it is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the checked flag registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtypeToNotifyVMChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtypeToNotifyVMChecked(androidx.databinding.ObservableBoolean SubtypeToNotifyVMChecked, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all, and only that id sets bit 0x1;
        // any other field id returns false.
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
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtypeToNotifyVMName = null;
        boolean subtypeToNotifyVMChecked = false;
        androidx.databinding.ObservableBoolean subtypeToNotifyVMChecked1 = null;
        ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM subtypeToNotifyVM = mSubtypeToNotifyVM;

        // 0xb covers the checked, model and listener bits; for example dirtyFlags 0x1 (only the
        // flag toggled) re-reads the checked value but skips the name, since 0x1 & 0xa is zero.
        if ((dirtyFlags & 0xbL) != 0) {



                if (subtypeToNotifyVM != null) {
                    // read SubtypeToNotifyVM.checked
                    subtypeToNotifyVMChecked1 = subtypeToNotifyVM.getChecked();
                }
                // Registering whatever flag instance is current, or null, replaces the watch on
                // the previous model's flag, so toggling an old model's flag no longer dirties
                // this row.
                updateRegistration(0, subtypeToNotifyVMChecked1);


                // A null model or a null flag leaves the checked value at false.
                if (subtypeToNotifyVMChecked1 != null) {
                    // read SubtypeToNotifyVM.checked.get()
                    subtypeToNotifyVMChecked = subtypeToNotifyVMChecked1.get();
                }
            if ((dirtyFlags & 0xaL) != 0) {



                    if (subtypeToNotifyVM != null) {
                        // read SubtypeToNotifyVM.name
                        subtypeToNotifyVMName = subtypeToNotifyVM.getName();
                    }
            }
        }
        // Listeners are attached only on bit 0x8, which invalidateAll sets and neither setter
        // does.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
            this.subtypeCheckbox.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null model the text view is given a null name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtypeToNotifyVMName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The unwrapped checked value, not the ObservableBoolean, is what setDaysToNotifyText
            // receives for the checkbox.
            ru.gardetra.sbis.notification_settings.ui.NotificationSettingsBindingAdapterKt.setDaysToNotifyText(this.subtypeCheckbox, subtypeToNotifyVMChecked);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the root view, 2 is the checkbox
        switch(sourceId) {
            // Both cases read the model and handler fields at click time, so the latest values set
            // are used; with no handler the click does nothing, while a null model is still passed
            // on.
            case 1: {
                ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM subtypeToNotifyVM = mSubtypeToNotifyVM;
                boolean itemClickHandlerJavaLangObjectNull = false;
                ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;



                itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
                if (itemClickHandlerJavaLangObjectNull) {



                    itemClickHandler.onItemClick(subtypeToNotifyVM);
                }
                break;
            }
            case 2: {
                ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM subtypeToNotifyVM = mSubtypeToNotifyVM;
                boolean itemClickHandlerJavaLangObjectNull = false;
                ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;



                itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
                if (itemClickHandlerJavaLangObjectNull) {



                    itemClickHandler.onItemClick(subtypeToNotifyVM);
                }
                break;
            }
        }
    }
}
