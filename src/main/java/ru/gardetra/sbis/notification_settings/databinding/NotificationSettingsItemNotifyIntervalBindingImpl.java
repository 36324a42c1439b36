/*
 * Binds one text-view row to a time-interval view model. Each setter stores its value, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later reads those bits and pushes the
 * changed values onto the view. A tap goes through an OnClickListener wrapper with source id 1
 * into _internalCallbackOnClick, which hands the current view model to the click handler. The
 * dirty bits are shared between the setters and the binding pass, so every read and write of them
 * happens under synchronized(this).
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_settings.BR;

public class NotificationSettingsItemNotifyIntervalBindingImpl extends NotificationSettingsItemNotifyIntervalBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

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
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public NotificationSettingsItemNotifyIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view slot, with no included layouts and no extra id-mapped
        // views, so bindings[0] is the layout's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemNotifyIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The cast requires the root of this layout to be an SbisTextView; any other view type
        // throws ClassCastException here.
        this.mboundView0 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[0];
        // The tag is cleared because executeBindings later stores the item type id in this same
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone gives a full refresh: it passes the 0x4 test that attaches the
                // listener and the 0x5 test for tag and text, since 0x4 & 0x5 = 0x4. The plain
                // assignment also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id picks the setter; for an unknown id nothing is stored and false is returned,
        // so the caller knows the variable does not belong to this layout.
        if (BR.NotificationSettingsTimeIntervalVM == variableId) {
            setNotificationSettingsTimeIntervalVM((ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM) variable);
        }
        else if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationSettingsTimeIntervalVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM NotificationSettingsTimeIntervalVM) {
        this.mNotificationSettingsTimeIntervalVM = NotificationSettingsTimeIntervalVM;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new view model refreshes the tag and the
            // text on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NotificationSettingsTimeIntervalVM);
        super.requestRebind();
    }
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so changing only the handler touches no
            // view; the handler is read at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxRecyclerviewWidgetRecyclerViewItemTypeIdVar = null;
        ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM notificationSettingsTimeIntervalVM = mNotificationSettingsTimeIntervalVM;
        java.lang.CharSequence notificationSettingsTimeIntervalVMTitle = null;

        // Runs on a view-model change or the first pass; with a null view model, both the tag and
        // the text end up null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (notificationSettingsTimeIntervalVM != null) {
                    // read NotificationSettingsTimeIntervalVM.itemTypeId
                    androidxRecyclerviewWidgetRecyclerViewItemTypeIdVar = notificationSettingsTimeIntervalVM.getItemTypeId();
                    // read NotificationSettingsTimeIntervalVM.title
                    notificationSettingsTimeIntervalVMTitle = notificationSettingsTimeIntervalVM.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when bit 0x4 is set, which happens on the first pass or after
            // invalidateAll, because the same listener object serves every later rebind.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTag(androidxRecyclerviewWidgetRecyclerViewItemTypeIdVar);
            this.mboundView0.setText(notificationSettingsTimeIntervalVMTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notificationSettingsTimeIntervalVM
        ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM notificationSettingsTimeIntervalVM = mNotificationSettingsTimeIntervalVM;
        // itemClickHandler
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;
        // itemClickHandler != null
        boolean itemClickHandlerJavaLangObjectNull = false;



        // With no handler the tap is ignored; the view model is passed on as it is, even when
        // null.
        itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
        if (itemClickHandlerJavaLangObjectNull) {


            itemClickHandler.onItemClick(notificationSettingsTimeIntervalVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationSettingsTimeIntervalVM
        flag 1 (0x2L): itemClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
