/*
 * Binds the lunch button layout, which is inflated into a parent the caller gives, and exposes its
 * icon and its text. As in the other button binding, the parent becomes the root, and bind needs
 * both children to be present under the view it receives.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_menu_item_provider.R;

public final class CalendarMenuItemProviderNavigationItemContentButtonLunchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView calendarMenuItemProviderLunchIcon;

  @NonNull
  public final TextView calendarMenuItemProviderLunchText;

  private CalendarMenuItemProviderNavigationItemContentButtonLunchBinding(@NonNull View rootView,
      @NonNull ImageView calendarMenuItemProviderLunchIcon,
      @NonNull TextView calendarMenuItemProviderLunchText) {
    this.rootView = rootView;
    this.calendarMenuItemProviderLunchIcon = calendarMenuItemProviderLunchIcon;
    this.calendarMenuItemProviderLunchText = calendarMenuItemProviderLunchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMenuItemProviderNavigationItemContentButtonLunchBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The same null guard as in the other button binding: a null parent fails here with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.calendar_menu_item_provider_navigation_item_content_button_lunch, parent);
    // Binding the parent rather than the inflated result means getRoot later returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static CalendarMenuItemProviderNavigationItemContentButtonLunchBinding bind(
      @NonNull View rootView) {
    int id;
    // The icon is checked before the text, so when both are missing the error names the icon id.
    missingId: {
      id = R.id.calendar_menu_item_provider_lunch_icon;
      ImageView calendarMenuItemProviderLunchIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenuItemProviderLunchIcon == null) {
        break missingId;
      }

      id = R.id.calendar_menu_item_provider_lunch_text;
      TextView calendarMenuItemProviderLunchText = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenuItemProviderLunchText == null) {
        break missingId;
      }

      return new CalendarMenuItemProviderNavigationItemContentButtonLunchBinding(rootView,
          calendarMenuItemProviderLunchIcon, calendarMenuItemProviderLunchText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
