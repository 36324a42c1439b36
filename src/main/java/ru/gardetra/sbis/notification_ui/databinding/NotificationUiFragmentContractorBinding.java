/*
 * Holds typed references to the contractor screen: a top navigation view, a notification list view
 * and a fragment container for child content, under a RelativeLayout root. inflate can return a
 * detached tree or add it to a parent, and in both cases it binds the inflated root. bind finds
 * all three children by id before building the holder and throws with the resource name of the
 * first one missing.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.view.NotificationListView;

/**
 * A view binding for the notification_ui_fragment_contractor.xml
 */
public final class NotificationUiFragmentContractorBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to RelativeLayout, so that view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView notificationFragmentContractorChildContent;

  @NonNull
  public final NotificationListView notificationListView;

  @NonNull
  public final SbisTopNavigationView notificationSbisNavigationView;

  private NotificationUiFragmentContractorBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView notificationFragmentContractorChildContent,
      @NonNull NotificationListView notificationListView,
      @NonNull SbisTopNavigationView notificationSbisNavigationView) {
    this.rootView = rootView;
    this.notificationFragmentContractorChildContent = notificationFragmentContractorChildContent;
    this.notificationListView = notificationListView;
    this.notificationSbisNavigationView = notificationSbisNavigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiFragmentContractorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiFragmentContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done just below when asked for.
    View root = inflater.inflate(R.layout.notification_ui_fragment_contractor, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiFragmentContractorBinding bind(@NonNull View rootView) {
    int id;
    // The order is child content, list view, then navigation view; the first null lookup ends the
    // block and leaves id pointing at it.
    missingId: {
      id = R.id.notification_fragment_contractor_child_content;
      FragmentContainerView notificationFragmentContractorChildContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationFragmentContractorChildContent == null) {
        break missingId;
      }

      id = R.id.notification_list_view;
      NotificationListView notificationListView = ViewBindings.findChildViewById(rootView, id);
      if (notificationListView == null) {
        break missingId;
      }

      id = R.id.notification_sbis_navigation_view;
      SbisTopNavigationView notificationSbisNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSbisNavigationView == null) {
        break missingId;
      }

      // The cast happens only after every child lookup has succeeded.
      return new NotificationUiFragmentContractorBinding((RelativeLayout) rootView,
          notificationFragmentContractorChildContent, notificationListView,
          notificationSbisNavigationView);
    }
    // Example: a layout lacking notification_list_view passes the first lookup, fails the second,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
