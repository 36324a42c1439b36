/*
 * Wraps the contractor-group event item layout, whose root is a NotificationContentLayout holding
 * a SbisTextView for the event name. inflate never lets the inflater attach the view. It adds the
 * view to the parent itself when asked, then passes it to bind. bind casts the root and looks up
 * the name view by id. If that view is absent, bind throws NullPointerException naming the missing
 * resource.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;

public final class NotificationUiGroupContractorEventItemBinding implements ViewBinding {
  @NonNull
  private final NotificationContentLayout rootView;

  /**
   * Holds the same object as rootView: the root layout also serves as the content view.
   */
  @NonNull
  public final NotificationContentLayout notificationContent;

  @NonNull
  public final SbisTextView notificationEventName;

  private NotificationUiGroupContractorEventItemBinding(
      @NonNull NotificationContentLayout rootView,
      @NonNull NotificationContentLayout notificationContent,
      @NonNull SbisTextView notificationEventName) {
    this.rootView = rootView;
    this.notificationContent = notificationContent;
    this.notificationEventName = notificationEventName;
  }

  @Override
  @NonNull
  public NotificationContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiGroupContractorEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUiGroupContractorEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params while attaching is left to the step below.
    View root = inflater.inflate(R.layout.notification_ui_group_contractor_event_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUiGroupContractorEventItemBinding bind(@NonNull View view) {
    // A root that is not a NotificationContentLayout throws ClassCastException.
    NotificationContentLayout rootView = (NotificationContentLayout) view;

    int id;
    // Labelled block: break skips the return and keeps in id the lookup that failed.
    missingId: {
      id = R.id.notification_event_name;
      SbisTextView notificationEventName = ViewBindings.findChildViewById(rootView, id);
      if (notificationEventName == null) {
        break missingId;
      }

      return new NotificationUiGroupContractorEventItemBinding(rootView,
          rootView, notificationEventName);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
