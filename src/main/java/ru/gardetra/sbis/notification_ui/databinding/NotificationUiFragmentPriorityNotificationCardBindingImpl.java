/*
 * Concrete binding for the priority notification card. It binds no variables, so its dirty flags
 * only track the initial full bind. The public constructor maps the root's tagged views into an
 * array, and the private one passes element 0 on as the list view, clears its tag and schedules a
 * rebind. executeBindings then only resets the flags, because there is nothing to apply.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.view.NotificationListView;

/**
 * Databinding описание экрана для отображения приоритетных уведомлений.
 *
 * @see NotificationUiFragmentPriorityNotificationCardBinding
 * @see NotificationListView
 */
public class NotificationUiFragmentPriorityNotificationCardBindingImpl extends NotificationUiFragmentPriorityNotificationCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings is true before any bind has run.
   */
  private long mDirtyFlags = -1;

  public NotificationUiFragmentPriorityNotificationCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Collects 1 tagged view; there are no includes and no id table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NotificationUiFragmentPriorityNotificationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (NotificationListView) bindings[0]
      );
      // The tag used to locate the view during mapping is cleared once the view is mapped.
      this.notificationItemsList.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use; assigning it replaces any earlier state.
        mDirtyFlags = 0x1L;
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
    // No variable exists here, yet every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags makes hasPendingBindings return false after a bind pass.
        mDirtyFlags = 0;
    }
  }
}
