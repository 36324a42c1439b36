/*
 * Gives typed access to the avatar, details and name views of an employee layout. inflate puts the
 * layout's views into the parent and binds the parent as root. bind finds the three children by id
 * and builds the holder, or throws with the resource name of the first one it cannot find.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;

/**
 * A view binding for the notification_ui_employee_view.xml
 */
public final class NotificationUiEmployeeViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which is the parent group when the binding came from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PersonView notificationEmployeeAvatar;

  @NonNull
  public final SbisTextView notificationEmployeeDetails;

  @NonNull
  public final SbisTextView notificationEmployeeName;

  private NotificationUiEmployeeViewBinding(@NonNull View rootView,
      @NonNull PersonView notificationEmployeeAvatar,
      @NonNull SbisTextView notificationEmployeeDetails,
      @NonNull SbisTextView notificationEmployeeName) {
    this.rootView = rootView;
    this.notificationEmployeeAvatar = notificationEmployeeAvatar;
    this.notificationEmployeeDetails = notificationEmployeeDetails;
    this.notificationEmployeeName = notificationEmployeeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiEmployeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is attached straight into parent, and parent is then
    // used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.notification_ui_employee_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationUiEmployeeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, details, then name; a break on any of them abandons the constructor and
    // leaves id at the failed lookup.
    missingId: {
      id = R.id.notification_employee_avatar;
      PersonView notificationEmployeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.notification_employee_details;
      SbisTextView notificationEmployeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmployeeDetails == null) {
        break missingId;
      }

      id = R.id.notification_employee_name;
      SbisTextView notificationEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmployeeName == null) {
        break missingId;
      }

      return new NotificationUiEmployeeViewBinding(rootView, notificationEmployeeAvatar,
          notificationEmployeeDetails, notificationEmployeeName);
    }
    // Example: with only the name view missing, the first two lookups succeed, id is
    // notification_employee_name, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
