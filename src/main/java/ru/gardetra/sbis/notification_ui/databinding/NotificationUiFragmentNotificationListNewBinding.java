/*
 * Binds the newer notification list layout, whose root is a ConstraintLayout, to typed fields for
 * the list view, the top navigation view and the child fragment container. inflate parses the
 * layout without attaching it, adds it to the parent only on request, and passes the root to bind.
 * bind looks up the three views by id under that root and builds the holder only when all three
 * are found. Otherwise it throws, naming the resource of the first missing id.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView;

public final class NotificationUiFragmentNotificationListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewNotificationListView notificationListView;

  @NonNull
  public final SbisTopNavigationView notificationSbisNavigationView;

  @NonNull
  public final FragmentContainerView notificationUiListChildContainer;

  private NotificationUiFragmentNotificationListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewNotificationListView notificationListView,
      @NonNull SbisTopNavigationView notificationSbisNavigationView,
      @NonNull FragmentContainerView notificationUiListChildContainer) {
    this.rootView = rootView;
    this.notificationListView = notificationListView;
    this.notificationSbisNavigationView = notificationSbisNavigationView;
    this.notificationUiListChildContainer = notificationUiListChildContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiFragmentNotificationListNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root takes no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiFragmentNotificationListNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout parameters; adding happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_ui_fragment_notification_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiFragmentNotificationListNewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the missing view's id, which the code after
    // the block turns into a resource name.
    missingId: {
      id = R.id.notification_list_view;
      NewNotificationListView notificationListView = ViewBindings.findChildViewById(rootView, id);
      if (notificationListView == null) {
        break missingId;
      }

      id = R.id.notification_sbis_navigation_view;
      SbisTopNavigationView notificationSbisNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSbisNavigationView == null) {
        break missingId;
      }

      id = R.id.notification_ui_list_child_container;
      FragmentContainerView notificationUiListChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationUiListChildContainer == null) {
        break missingId;
      }

      // The root cast fails if the layout's root is not a ConstraintLayout.
      return new NotificationUiFragmentNotificationListNewBinding((ConstraintLayout) rootView,
          notificationListView, notificationSbisNavigationView, notificationUiListChildContainer);
    }
    // getResourceName gives the package-qualified name in the form package:type/entry, which goes
    // into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
