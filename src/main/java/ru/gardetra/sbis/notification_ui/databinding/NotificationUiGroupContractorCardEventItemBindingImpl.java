/*
 * Binds an EventItem onto the event item views. The item's text goes to the name view; its date,
 * icon colour, icon and type text go to the NotificationContentLayout root. setEventItem stores
 * the item, sets dirty bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings copies and clears the flags under the lock. It reads the item's getters
 * and writes them to the views only when either bit is set.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter.item.EventItem;
import ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;

/**
 * Databinding описание для item'а события группы с контрагентом.
 *
 * @see NotificationUiGroupContractorCardEventItemBinding
 * @see NotificationContentLayout
 */
public class NotificationUiGroupContractorCardEventItemBindingImpl extends NotificationUiGroupContractorCardEventItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 sets every bit, so bindings are reported pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public NotificationUiGroupContractorCardEventItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Maps 2 views: index 0 is the content layout and index 1 is the name view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NotificationUiGroupContractorCardEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (SbisTextView) bindings[1]
      , (NotificationContentLayout) bindings[0]
      );
      // Tags used to find the views during mapping are cleared after mapping.
      this.notificationEventName.setTag(null);
      this.notificationUiItemRootId.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 asks for a full rebind; assigning it replaces any pending 0x1.
        mDirtyFlags = 0x2L;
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
    // Only the EventItem id is accepted; any other id returns false and changes nothing.
    if (BR.EventItem == variableId) {
      // A value of another type throws ClassCastException here.
      setEventItem((EventItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEventItem(@Nullable EventItem eventItem) {
    this.mEventItem = eventItem;
    synchronized(this) {
      // OR keeps a pending 0x2, so an earlier full rebind request is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the binding are told the item changed before the rebind is scheduled.
    notifyPropertyChanged(BR.EventItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setEventItem arriving mid-bind
    // raises a fresh flag and triggers another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String eventItemDate = null;
    String eventItemText = null;
    int eventItemIconColor = 0;
    SabyFontIcon eventItemIcon = null;
    String eventItemTypeText = null;
    EventItem eventItem = mEventItem;

    // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so
    // the item is read.
    if ((dirtyFlags & 0x3L) != 0) {



            // For a null item the defaults stay in place: null strings, a null icon and colour 0
            // are written to the views.
            if (eventItem != null) {
                // read eventItem.date
                eventItemDate = eventItem.getDate();
                // read eventItem.text
                eventItemText = eventItem.getText();
                // read eventItem.iconColor
                eventItemIconColor = eventItem.getIconColor();
                // read eventItem.icon
                eventItemIcon = eventItem.getIcon();
                // read eventItem.typeText
                eventItemTypeText = eventItem.getTypeText();
            }
    }
    // Uses the same mask, so views are updated only when values were read.
    if ((dirtyFlags & 0x3L) != 0) {

        this.notificationEventName.setText(eventItemText);
        // The date goes through the static adapter instead of a setter on the layout.
        NotificationBindingAdapter.setNotificationDateFrom(this.notificationUiItemRootId, eventItemDate);
        this.notificationUiItemRootId.setNotificationLogoColor(eventItemIconColor);
        this.notificationUiItemRootId.setNotificationLogoIcon(eventItemIcon);
        this.notificationUiItemRootId.setNotificationTitle(eventItemTypeText);
    }
  }
}
