/*
 * Holds typed references to the base card screen: a top navigation view, a notification list and a
 * fragment container for child content, all inside a ConstraintLayout root. The one-argument
 * inflate creates a detached tree. The three-argument one inflates using the parent only for
 * layout parameters, optionally adds the root to it, and then binds it. bind finds each child by
 * id and fails with the resource name of the first missing id.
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

/**
 * A view binding for the notification_ui_fragment_base_card.xml
 */
public final class NotificationUiFragmentBaseCardBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts it without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView notificationBaseCardChildContent;

  /**
   * Refers to the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout notificationBaseCardContainer;

  @NonNull
  public final NewNotificationListView notificationItemsList;

  @NonNull
  public final SbisTopNavigationView notificationSbisNavigationView;

  private NotificationUiFragmentBaseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView notificationBaseCardChildContent,
      @NonNull ConstraintLayout notificationBaseCardContainer,
      @NonNull NewNotificationListView notificationItemsList,
      @NonNull SbisTopNavigationView notificationSbisNavigationView) {
    this.rootView = rootView;
    this.notificationBaseCardChildContent = notificationBaseCardChildContent;
    this.notificationBaseCardContainer = notificationBaseCardContainer;
    this.notificationItemsList = notificationItemsList;
    this.notificationSbisNavigationView = notificationSbisNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiFragmentBaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiFragmentBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.notification_ui_fragment_base_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiFragmentBaseCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_base_card_child_content;
      FragmentContainerView notificationBaseCardChildContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationBaseCardChildContent == null) {
        break missingId;
      }

      // No lookup is needed here: the container is the root view itself, so this step cannot
      // trigger the missing-id path.
      ConstraintLayout notificationBaseCardContainer = (ConstraintLayout) rootView;

      id = R.id.notification_items_list;
      NewNotificationListView notificationItemsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemsList == null) {
        break missingId;
      }

      id = R.id.notification_sbis_navigation_view;
      SbisTopNavigationView notificationSbisNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSbisNavigationView == null) {
        break missingId;
      }

      return new NotificationUiFragmentBaseCardBinding((ConstraintLayout) rootView,
          notificationBaseCardChildContent, notificationBaseCardContainer, notificationItemsList,
          notificationSbisNavigationView);
    }
    // Reached only by a break; id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
