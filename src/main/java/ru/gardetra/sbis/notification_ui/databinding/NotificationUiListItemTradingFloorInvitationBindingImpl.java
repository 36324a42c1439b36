/*
 * Binds the trading-floor invitation list item from one TradingFloorInvitationNotificationVM. The
 * item is a swipeable row whose linear layout holds the content layout and two included layouts:
 * the base content, which shows the header, and the tender details. Setting the VM marks bit 0x1
 * and schedules a rebind. executeBindings then hands the same VM to both children, sets the
 * content layout's logo and title, and runs the children's bindings in the same pass.
 * Invalidation, pending checks and the lifecycle owner are all passed on to both children.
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

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor.TradingFloorInvitationNotificationVM;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public class NotificationUiListItemTradingFloorInvitationBindingImpl extends NotificationUiListItemTradingFloorInvitationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the swipeable root, 1 the linear layout holding both includes, 2 the
    // content layout, 3 the base-content binding and 4 the tender-details binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"notification_ui_list_item_trading_floor_base_content", "notification_ui_list_item_tender_details_content"},
        new int[] {3, 4},
        new int[] {R.layout.notification_ui_list_item_trading_floor_base_content,
        R.layout.notification_ui_list_item_tender_details_content});
    sViewsWithIds = null;
  }

  @NonNull
  private final SwipeableLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @Nullable
  private final NotificationUiListItemTradingFloorBaseContentBinding mboundView11;

  @Nullable
  private final NotificationUiListItemTenderDetailsContentBinding mboundView12;

  /**
   * Bit 0x1 means the VM changed and bit 0x2 means rebind all. The start value -1 sets every bit,
   * so the first pass writes everything.
   */
  private long mDirtyFlags = -1L;

  public NotificationUiListItemTradingFloorInvitationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the five slots described by sIncludes, so the private constructor can cast
    // each one by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NotificationUiListItemTradingFloorInvitationBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (NotificationContentLayout) bindings[2]
     );
    this.mboundView0 = (SwipeableLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (NotificationUiListItemTradingFloorBaseContentBinding) bindings[3];
    // Each included binding is registered as a child, so the framework treats it as part of this
    // item.
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (NotificationUiListItemTenderDetailsContentBinding) bindings[4];
    setContainedBinding(this.mboundView12);
    this.notificationContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Each child keeps its own flags, so both are invalidated here; otherwise their views would
    // stay stale after a full rebind.
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked in this order after the lock is released: this binding's flags first, then each
    // child.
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
    // Only TradingFloorInvitationVM is accepted; any other id returns false. A value of the wrong
    // type for this id fails on the cast.
    if (BR.TradingFloorInvitationVM == variableId) {
      setTradingFloorInvitationVM((TradingFloorInvitationNotificationVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTradingFloorInvitationVM(
      @Nullable TradingFloorInvitationNotificationVM TradingFloorInvitationVM) {
    // Stores the VM, marks bit 0x1, notifies property observers and schedules a rebind. Null is
    // accepted and clears the bound values on the next pass.
    this.mTradingFloorInvitationVM = TradingFloorInvitationVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.TradingFloorInvitationVM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both included layouts get the same lifecycle owner as this item.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change is ever tracked.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during this pass schedules
      // another one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor.TradingFloorInvitationNotificationVM tradingFloorInvitationVM = mTradingFloorInvitationVM;
    java.lang.String baseTenderVMSubject = null;
    int tradingFloorInvitationVMIconDrawable = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null VM the subject stays null and the icon stays 0. iconDrawable is read directly
      // as a field.
      if (tradingFloorInvitationVM != null) {
        // read BaseTenderVM.subject
        baseTenderVMSubject = tradingFloorInvitationVM.getSubject();
        // read TradingFloorInvitationVM.iconDrawable
        tradingFloorInvitationVMIconDrawable = tradingFloorInvitationVM.iconDrawable;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same VM object goes to both children, as base VM in one and as tender-change VM in the
      // other.
      this.mboundView11.setBaseTenderVM(tradingFloorInvitationVM);
      this.mboundView12.setTenderChangeVM(tradingFloorInvitationVM);
      // The logo gets the VM's drawable id, or 0 when the VM is null.
      this.notificationContent.setNotificationLogoImage(tradingFloorInvitationVMIconDrawable);
      this.notificationContent.setNotificationTitle(baseTenderVMSubject);
    }
    // Runs the children's pending bindings after their inputs were set above, base content first
    // and tender details second. This happens even when this binding had nothing dirty.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
  }
}
