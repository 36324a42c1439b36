/*
 * Binds the deleted-notification placeholder layout to typed fields. inflate parses the layout
 * without attaching it, adds it to the parent only on request, and hands the root to bind. bind
 * looks up the top navigation view and the stub view by id under that root and builds the holder
 * only when both are found. Otherwise it throws, naming the resource of the first id it could not
 * find. The root must be a LinearLayout, because bind casts it to one.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification_ui.R;

public final class NotificationUiFragmentNotificationDeletedPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTopNavigationView notificationUiDeletedPlaceholderNavigation;

  @NonNull
  public final StubView notificationUiDeletedPlaceholderStub;

  private NotificationUiFragmentNotificationDeletedPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTopNavigationView notificationUiDeletedPlaceholderNavigation,
      @NonNull StubView notificationUiDeletedPlaceholderStub) {
    this.rootView = rootView;
    this.notificationUiDeletedPlaceholderNavigation = notificationUiDeletedPlaceholderNavigation;
    this.notificationUiDeletedPlaceholderStub = notificationUiDeletedPlaceholderStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiFragmentNotificationDeletedPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiFragmentNotificationDeletedPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; adding to the parent happens explicitly below.
    View root = inflater.inflate(R.layout.notification_ui_fragment_notification_deleted_placeholder, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiFragmentNotificationDeletedPlaceholderBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing,
    // so the code after the block reports that id.
    missingId: {
      id = R.id.notification_ui_deleted_placeholder_navigation;
      SbisTopNavigationView notificationUiDeletedPlaceholderNavigation = ViewBindings.findChildViewById(rootView, id);
      if (notificationUiDeletedPlaceholderNavigation == null) {
        break missingId;
      }

      id = R.id.notification_ui_deleted_placeholder_stub;
      StubView notificationUiDeletedPlaceholderStub = ViewBindings.findChildViewById(rootView, id);
      if (notificationUiDeletedPlaceholderStub == null) {
        break missingId;
      }

      return new NotificationUiFragmentNotificationDeletedPlaceholderBinding((LinearLayout) rootView,
          notificationUiDeletedPlaceholderNavigation, notificationUiDeletedPlaceholderStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
