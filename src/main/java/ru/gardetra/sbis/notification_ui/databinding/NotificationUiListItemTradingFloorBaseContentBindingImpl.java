/*
 * Concrete binding for the trading-floor base content layout, which has several root views and one
 * bound view, the notification header. Setting the VM marks bit 0x1 and schedules a rebind.
 * executeBindings then reads the VM's header model and hands it to the header view. No included
 * layouts or observable fields are involved, so invalidation and pending checks concern only this
 * binding's own flags.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM;

public class NotificationUiListItemTradingFloorBaseContentBindingImpl extends NotificationUiListItemTradingFloorBaseContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the VM changed and bit 0x2 means rebind all. The start value -1 sets every bit,
   * so the first pass always runs.
   */
  private long mDirtyFlags = -1L;

  public NotificationUiListItemTradingFloorBaseContentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The layout yields an array of roots. mapBindings searches all of them and fills a single
    // slot, the header view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private NotificationUiListItemTradingFloorBaseContentBindingImpl(
      DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The first root becomes this binding's root view, while setRootTag below tags every root with
    // this binding.
    super(bindingComponent, roots[0], 0, (NotificationHeaderView) bindings[0]
     );
    this.notificationHeader.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // There are no child bindings to cascade to, so only this binding's flags are reset before
    // scheduling.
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
    // Only BaseTenderVM is accepted; any other id returns false and changes nothing.
    if (BR.BaseTenderVM == variableId) {
      setBaseTenderVM((BaseTenderNotificationVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBaseTenderVM(@Nullable BaseTenderNotificationVM BaseTenderVM) {
    this.mBaseTenderVM = BaseTenderVM;
    synchronized(this) {
      // Marks the VM bit and notifies property observers before scheduling, so the next pass sees
      // the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.BaseTenderVM);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running during this pass schedules a new
      // one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The VM is held through its BaseNotificationVM supertype, where getHeaderModel is reached.
    BaseNotificationVM baseTenderVM = mBaseTenderVM;
    NotificationHeaderVM baseTenderVMHeaderModel = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null VM leaves the header model null, and the header view then receives null.
      if (baseTenderVM != null) {
        // read baseTenderVM.headerModel
        baseTenderVMHeaderModel = baseTenderVM.getHeaderModel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.notificationHeader.setHeaderVM(baseTenderVMHeaderModel);
    }
  }
}
