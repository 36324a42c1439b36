/*
 * Implements the item row binding. The constructor maps the layout's five views by index, creates
 * one click callback for the root and marks everything dirty. Each setter stores its variable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * flags and pushes view-model values only into the views whose masks match. Root clicks reach the
 * item click handler through _internalCallbackOnClick, and every flag read or write is guarded by
 * synchronizing on this.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_settings.BR;
import ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener;
import ru.gardetra.sbis.notification_settings.ui.NotificationSettingsBindingAdapterKt;
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler;
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM;
import ru.gardetra.sbis.sbis_switch.Switch;

public class NotificationSettingsItemWithNestedBindingImpl extends NotificationSettingsItemWithNestedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public NotificationSettingsItemWithNestedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views into an array indexed by their binding slots;
        // there are no includes or untagged id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemWithNestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1, 4 and 3 become the arrow, switch, subtitle and title; 0 observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (SbisTextView) bindings[2]
            , (Switch) bindings[1]
            , (SbisTextView) bindings[4]
            , (SbisTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags after mapping so they do not stay on the views.
        this.mboundView0.setTag(null);
        this.settingsScreenArrow.setTag(null);
        this.settingsScreenSwitchView.setTag(null);
        this.settingsSubtitle.setTag(null);
        this.settingsTitle.setTag(null);
        // Stores this binding on the root so that a later bind or lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This must follow creation of mCallback1, because the full pass it triggers attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks in executeBindings (0xe, 0xc and 0x8), so a full
                // invalidation rebinds the listener, texts, colours, visibility and the switch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it contains no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and nothing is stored; a value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ItemClickHandler) variable);
        }
        else if (BR.ToggleHandler == variableId) {
            setToggleHandler((ToggleHandler) variable);
        }
        else if (BR.NotificationSettingsWithNestedVM == variableId) {
            setNotificationSettingsWithNestedVM((NotificationSettingsWithNestedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickHandler(@Nullable ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // Bit 0x1 lies outside every mask in executeBindings, so a new click handler changes
            // no view; the callback reads the field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }
    @Override
    public void setToggleHandler(@Nullable ToggleHandler ToggleHandler) {
        this.mToggleHandler = ToggleHandler;
        synchronized(this) {
            // Bit 0x2 is in 0xe but not in 0xc, so a new toggle handler only reruns setInitialData
            // on the switch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ToggleHandler);
        super.requestRebind();
    }
    @Override
    public void setNotificationSettingsWithNestedVM(@Nullable NotificationSettingsWithNestedVM NotificationSettingsWithNestedVM) {
        this.mNotificationSettingsWithNestedVM = NotificationSettingsWithNestedVM;
        synchronized(this) {
            // Bit 0x4 is in both 0xc and 0xe, so a new view model refreshes the texts, colours,
            // subtitle visibility, switch state and initial data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.NotificationSettingsWithNestedVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // NotificationSettingsWithNestedVM
        NotificationSettingsWithNestedVM notificationSettingsWithNestedVM = mNotificationSettingsWithNestedVM;
        // ItemClickHandler
        ItemClickHandler itemClickHandler = mItemClickHandler;

        // The view model is passed even when it is null; only a null handler suppresses the call.
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(notificationSettingsWithNestedVM);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock keeps any bits that setters add during the rest of
        // this pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ToggleHandler
        ToggleHandler toggleHandler = mToggleHandler;
        // NotificationSettingsWithNestedVM
        NotificationSettingsWithNestedVM notificationSettingsWithNestedVM = mNotificationSettingsWithNestedVM;
        // hasSubtitle == true ? View.VISIBLE : View.GONE
        int subtitleVisibility = 0;
        // !isBlocked
        boolean switchEnabled = false;
        boolean hasSubtitle = false;
        boolean isBlocked = false;
        int arrowColorAttr = 0;
        int titleColorAttr = 0;
        int subtitleColorAttr = 0;
        String title = null;
        String subtitle = null;

        // 0xe covers the toggle handler, the view model and full invalidation; only 0xc (view
        // model or full invalidation) reads the view model.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model, the defaults give a GONE subtitle, an enabled switch,
                // null texts and colour attribute 0.
                if (notificationSettingsWithNestedVM != null) {
                    hasSubtitle = notificationSettingsWithNestedVM.hasSubtitle();
                    isBlocked = notificationSettingsWithNestedVM.isBlocked();
                    arrowColorAttr = notificationSettingsWithNestedVM.getArrowColorAttr();
                    titleColorAttr = notificationSettingsWithNestedVM.getTitleColorAttr();
                    title = notificationSettingsWithNestedVM.getTitle();
                    subtitleColorAttr = notificationSettingsWithNestedVM.getSubtitleColorAttr();
                    subtitle = notificationSettingsWithNestedVM.getSubtitle();
                }
                if (hasSubtitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // For example, hasSubtitle false gives View.GONE, so the subtitle takes no layout
                // space.
                subtitleVisibility = ((hasSubtitle) ? (View.VISIBLE) : (View.GONE));
                switchEnabled = !isBlocked;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, because mCallback1 is final and never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setTextColorAttr(this.settingsScreenArrow, arrowColorAttr);
            this.settingsScreenSwitchView.setEnabled(switchEnabled);
            this.settingsSubtitle.setText(subtitle);
            this.settingsSubtitle.setVisibility(subtitleVisibility);
            BindingAdapters.setTextColorAttr(this.settingsSubtitle, subtitleColorAttr);
            this.settingsTitle.setText(title);
            // The title receives the blocked state as well as its colour attribute.
            NotificationSettingsBindingAdapterKt.setIsBlocked(this.settingsTitle, isBlocked);
            BindingAdapters.setTextColorAttr(this.settingsTitle, titleColorAttr);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs whenever the toggle handler or view model changed, passing both even if null
            // along with false.
            NotificationSettingsBindingAdapterKt.setInitialData(this.settingsScreenSwitchView, toggleHandler, notificationSettingsWithNestedVM, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemClickHandler
        flag 1 (0x2L): ToggleHandler
        flag 2 (0x4L): NotificationSettingsWithNestedVM
        flag 3 (0x8L): null
        flag 4 (0x10L): hasSubtitle == true ? View.VISIBLE : View.GONE
        flag 5 (0x20L): hasSubtitle == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
