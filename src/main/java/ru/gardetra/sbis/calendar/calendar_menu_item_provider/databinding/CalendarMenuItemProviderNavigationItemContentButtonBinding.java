/*
 * Binds the activity button layout, which is inflated directly into a parent the caller supplies,
 * and exposes its image button, time text and status icon. inflate adds the layout's views to that
 * parent and then binds the parent itself, so getRoot returns the parent and not a new view. bind
 * works the same way on any view that already holds the three children, and it fails with a
 * NullPointerException that names the first id it cannot find.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import ru.gardetra.sbis.calendar.calendar_menu_item_provider.R;

public final class CalendarMenuItemProviderNavigationItemContentButtonBinding implements ViewBinding {
  /**
   * Container the children were found under; after inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton calendarMenuItemProviderButtonRoot;

  @NonNull
  public final TextView calendarMenuItemProviderButtonTime;

  @NonNull
  public final IconicsImageView calendarMenuItemProviderStatus;

  private CalendarMenuItemProviderNavigationItemContentButtonBinding(@NonNull View rootView,
      @NonNull ImageButton calendarMenuItemProviderButtonRoot, @NonNull TextView calendarMenuItemProviderButtonTime,
      @NonNull IconicsImageView calendarMenuItemProviderStatus) {
    this.rootView = rootView;
    this.calendarMenuItemProviderButtonRoot = calendarMenuItemProviderButtonRoot;
    this.calendarMenuItemProviderButtonTime = calendarMenuItemProviderButtonTime;
    this.calendarMenuItemProviderStatus = calendarMenuItemProviderStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMenuItemProviderNavigationItemContentButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check runs despite the annotation, so a null passed by a caller that ignores it fails at
    // once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so no
    // addView call is needed and the returned view is not used.
    inflater.inflate(R.layout.calendar_menu_item_provider_navigation_item_content_button, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarMenuItemProviderNavigationItemContentButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order root button, time, status; the first null breaks out with id set to
    // the id of that lookup.
    missingId: {
      id = R.id.calendar_menu_item_provider_button_root;
      ImageButton calendarMenuItemProviderButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenuItemProviderButtonRoot == null) {
        break missingId;
      }

      id = R.id.calendar_menu_item_provider_button_time;
      TextView calendarMenuItemProviderButtonTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenuItemProviderButtonTime == null) {
        break missingId;
      }

      id = R.id.calendar_menu_item_provider_status;
      IconicsImageView calendarMenuItemProviderStatus = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenuItemProviderStatus == null) {
        break missingId;
      }

      return new CalendarMenuItemProviderNavigationItemContentButtonBinding(rootView,
          calendarMenuItemProviderButtonRoot, calendarMenuItemProviderButtonTime,
          calendarMenuItemProviderStatus);
    }
    // For example, if only the status view is absent, the message names
    // R.id.calendar_menu_item_provider_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
