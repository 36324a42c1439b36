/*
 * Pushes fields of a trading-floor request view model into the list item's views and two included
 * sub-layouts. The setter stores the model, sets dirty bit 0x1 and requests a rebind. Later,
 * executeBindings takes and clears the dirty bits under the object lock. When bit 0x1 or 0x2 is
 * set, it reads details, status, iconDrawable and subject and writes them to the text view, the
 * content layout and the included bindings. The two included bindings are invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one, so callers only drive
 * the outer binding.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor.BaseTradingFloorRequestNotificationVM;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Binding класс для layout файла notification_ui_list_item_trading_floor_request.xml.
 */
public class NotificationUiListItemTradingFloorRequestBindingImpl extends NotificationUiListItemTradingFloorRequestBinding {

    /**
     * Slot 1, the LinearLayout, contains two included layouts. Their bindings fill slots 4 and 5
     * of the six-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"notification_ui_list_item_trading_floor_base_content", "notification_ui_status_layout"},
                new int[] {4, 5},
                new int[] {R.layout.notification_ui_list_item_trading_floor_base_content, R.layout.notification_ui_status_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SwipeableLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final NotificationUiListItemTradingFloorBaseContentBinding mboundView11;
    @Nullable
    private final NotificationUiStatusLayoutBinding mboundView12;
    @NonNull
    private final SbisTextView mboundView3;

    public NotificationUiListItemTradingFloorRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six slots before delegating: 0 is the root, 1 the linear layout, 2 the content
        // layout, 3 the text view, and 4 and 5 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemTradingFloorRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (NotificationContentLayout) bindings[2]
            );
        this.mboundView0 = (SwipeableLayout) bindings[0];
        // Clears the layout tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (NotificationUiListItemTradingFloorBaseContentBinding) bindings[4];
        // Registers the included binding as a child of this one, so its rebinds are tied to this
        // binding's pass.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (NotificationUiStatusLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (SbisTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.notificationContent.setTag(null);
        // Links the root view to this binding so later bind calls on the same root can find it.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled (from a null model) even if the
        // setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-refresh bit that forces every expression on
                // the next pass. The included bindings are invalidated too because they are
                // executed from this binding.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first. Pending work in either included
            // binding also counts, so a caller waiting for a settled item sees it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so a generic caller can tell this layout does not
        // use that variable.
        if (BR.BaseTradingFloorRequestNotificationVM == variableId) {
            setBaseTradingFloorRequestNotificationVM((BaseTradingFloorRequestNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseTradingFloorRequestNotificationVM(@Nullable BaseTradingFloorRequestNotificationVM BaseTradingFloorRequestNotificationVM) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mBaseTradingFloorRequestNotificationVM = BaseTradingFloorRequestNotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules executeBindings instead of updating views
        // immediately.
        notifyPropertyChanged(BR.BaseTradingFloorRequestNotificationVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so they follow the item's lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Dirty bits are copied and cleared together, so a setter call racing with this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // baseTradingFloorRequestNotificationVM
        BaseTradingFloorRequestNotificationVM baseTradingFloorRequestNotificationVM = mBaseTradingFloorRequestNotificationVM;
        // baseTradingFloorRequestNotificationVM.details
        java.lang.String baseTradingFloorRequestNotificationVMDetails = null;
        // baseTradingFloorRequestNotificationVM.status
        NotificationStatus baseTradingFloorRequestNotificationVMStatus = null;
        // baseTradingFloorRequestNotificationVM.iconDrawable
        int baseTradingFloorRequestNotificationVMIconDrawable = 0;
        // baseTradingFloorRequestNotificationVM.subject
        java.lang.String baseTradingFloorRequestNotificationVMSubject = null;
        // baseTradingFloorRequestNotificationVMStatus != null
        boolean baseTradingFloorRequestNotificationVMStatusJavaLangObjectNull = false;

        // Mask 0x3 means a new model (0x1) or a full refresh (0x2). With neither bit set, no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default: null strings, null status and
                // icon id 0.
                if (baseTradingFloorRequestNotificationVM != null) {
                    // read baseTradingFloorRequestNotificationVM.details
                    baseTradingFloorRequestNotificationVMDetails = baseTradingFloorRequestNotificationVM.details;
                    // read baseTradingFloorRequestNotificationVM.status
                    baseTradingFloorRequestNotificationVMStatus = baseTradingFloorRequestNotificationVM.status;
                    // read baseTradingFloorRequestNotificationVM.iconDrawable
                    baseTradingFloorRequestNotificationVMIconDrawable = baseTradingFloorRequestNotificationVM.iconDrawable;
                    // read baseTradingFloorRequestNotificationVM.subject
                    baseTradingFloorRequestNotificationVMSubject = baseTradingFloorRequestNotificationVM.subject;
                }

                // read baseTradingFloorRequestNotificationVMStatus != null
                baseTradingFloorRequestNotificationVMStatusJavaLangObjectNull = (baseTradingFloorRequestNotificationVMStatus) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(baseTradingFloorRequestNotificationVMStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole model goes to the base-content include, which reads its own fields from
            // it.
            this.mboundView11.setBaseTenderVM(baseTradingFloorRequestNotificationVM);
            // The status sub-layout is visible only when the model has a status. With a null
            // status it is set to GONE and still receives null below.
            this.mboundView12.getRoot().setVisibility(((baseTradingFloorRequestNotificationVMStatusJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView12.setStatusVM(baseTradingFloorRequestNotificationVMStatus);
            this.mboundView3.setText(baseTradingFloorRequestNotificationVMDetails);
            this.notificationContent.setNotificationLogoImage(baseTradingFloorRequestNotificationVMIconDrawable);
            this.notificationContent.setNotificationTitle(baseTradingFloorRequestNotificationVMSubject);
        }
        // The included bindings run after this binding's own writes, so they use the model and
        // status just passed to them in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseTradingFloorRequestNotificationVM
        flag 1 (0x2L): null
        flag 2 (0x4L): baseTradingFloorRequestNotificationVM.status != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): baseTradingFloorRequestNotificationVM.status != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
