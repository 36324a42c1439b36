/*
 * Wraps the inflated navigation item content view and exposes its arrow text, the enter and exit
 * activity buttons, the lunch button and the buttons guideline as typed fields. Callers get an
 * instance either from inflate, which inflates the layout and hands its root to bind, or by
 * calling bind on a view that already exists. bind looks up each child by id, and the first one it
 * cannot find stops construction with a NullPointerException that names that id. All fields are
 * final and are set once in the private constructor.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_menu_item_provider.R;
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view.CalendarNavItemActivityButton;
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view.CalendarNavItemActivityButtonLunch;

public final class CalendarMenuItemProviderNavigationItemContentBinding implements ViewBinding {
  /**
   * Root view; calendarMenuItemProviderButtonContainer refers to this same object, because bind
   * passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView calendarMenuItemProviderButtonArrow;

  /**
   * Not looked up by id: it holds the root view itself, so any change made through one field shows
   * through the other.
   */
  @NonNull
  public final ConstraintLayout calendarMenuItemProviderButtonContainer;

  @NonNull
  public final CalendarNavItemActivityButton calendarMenuItemProviderButtonEnter;

  @NonNull
  public final CalendarNavItemActivityButton calendarMenuItemProviderButtonExit;

  @NonNull
  public final CalendarNavItemActivityButtonLunch calendarMenuItemProviderButtonLunch;

  @NonNull
  public final Guideline calendarMenuItemProviderButtonsGuideline;

  private CalendarMenuItemProviderNavigationItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView calendarMenuItemProviderButtonArrow, @NonNull
      ConstraintLayout calendarMenuItemProviderButtonContainer, @NonNull
      CalendarNavItemActivityButton calendarMenuItemProviderButtonEnter, @NonNull
      CalendarNavItemActivityButton calendarMenuItemProviderButtonExit, @NonNull
      CalendarNavItemActivityButtonLunch calendarMenuItemProviderButtonLunch, @NonNull Guideline calendarMenuItemProviderButtonsGuideline) {
    this.rootView = rootView;
    this.calendarMenuItemProviderButtonArrow = calendarMenuItemProviderButtonArrow;
    this.calendarMenuItemProviderButtonContainer = calendarMenuItemProviderButtonContainer;
    this.calendarMenuItemProviderButtonEnter = calendarMenuItemProviderButtonEnter;
    this.calendarMenuItemProviderButtonExit = calendarMenuItemProviderButtonExit;
    this.calendarMenuItemProviderButtonLunch = calendarMenuItemProviderButtonLunch;
    this.calendarMenuItemProviderButtonsGuideline = calendarMenuItemProviderButtonsGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is left detached and no parent is available to
   * supply its layout params.
   */
  @NonNull
  public static CalendarMenuItemProviderNavigationItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMenuItemProviderNavigationItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and adds the view afterwards, so when parent is
    // non-null the root still gets layout params built for that parent.
    View root = inflater.inflate(R.layout.calendar_menu_item_provider_navigation_item_content, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMenuItemProviderNavigationItemContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.calendar_menu_item_provider_button_arrow;
      AppCompatTextView calendarMenuItemProviderButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenuItemProviderButtonArrow == null) {
        break missingId;
      }

      // This cast runs only after the arrow lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-id error.
      ConstraintLayout calendarMenuItemProviderButtonContainer = (ConstraintLayout) rootView;

      id = R.id.calendar_menu_item_provider_button_enter;
      CalendarNavItemActivityButton calendarMenuItemProviderButtonEnter = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenuItemProviderButtonEnter == null) {
        break missingId;
      }

      id = R.id.calendar_menu_item_provider_button_exit;
      CalendarNavItemActivityButton calendarMenuItemProviderButtonExit = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenuItemProviderButtonExit == null) {
        break missingId;
      }

      id = R.id.calendar_menu_item_provider_button_lunch;
      CalendarNavItemActivityButtonLunch calendarMenuItemProviderButtonLunch = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenuItemProviderButtonLunch == null) {
        break missingId;
      }

      id = R.id.calendar_menu_item_provider_buttons_guideline;
      Guideline calendarMenuItemProviderButtonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (calendarMenuItemProviderButtonsGuideline == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new CalendarMenuItemProviderNavigationItemContentBinding((ConstraintLayout) rootView,
          calendarMenuItemProviderButtonArrow, calendarMenuItemProviderButtonContainer,
          calendarMenuItemProviderButtonEnter, calendarMenuItemProviderButtonExit,
          calendarMenuItemProviderButtonLunch, calendarMenuItemProviderButtonsGuideline);
    }
    // For example, if the enter button is absent, id still holds
    // R.id.calendar_menu_item_provider_button_enter, so the message names that resource and not
    // the arrow checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
