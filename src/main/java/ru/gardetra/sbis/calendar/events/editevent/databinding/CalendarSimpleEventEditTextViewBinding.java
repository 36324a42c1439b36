/*
 * Binds the description row of the event editor, which has a RelativeLayout root holding an icon
 * TextView and an EditTextWithLinks input. The inflate overloads create the layout and pass it to
 * bind; bind finds both children by id and builds an instance that only holds the references.
 */
package ru.gardetra.sbis.calendar.events.editevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.ui.EditTextWithLinks;
import ru.gardetra.sbis.calendar.events.editevent.R;

public final class CalendarSimpleEventEditTextViewBinding implements ViewBinding {
  /**
   * Same object bind received; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendarSimpleEventDescriptionIcon;

  @NonNull
  public final EditTextWithLinks editTextWithLinks;

  private CalendarSimpleEventEditTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView calendarSimpleEventDescriptionIcon,
      @NonNull EditTextWithLinks editTextWithLinks) {
    this.rootView = rootView;
    this.calendarSimpleEventDescriptionIcon = calendarSimpleEventDescriptionIcon;
    this.editTextWithLinks = editTextWithLinks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSimpleEventEditTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSimpleEventEditTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true value with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.calendar_simple_event_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSimpleEventEditTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view being looked up: if the icon is absent the break leaves the description
    // icon id, otherwise if the text field is absent it leaves edit_text_with_links.
    missingId: {
      id = R.id.calendar_simple_event_description_icon;
      TextView calendarSimpleEventDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarSimpleEventDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.edit_text_with_links;
      EditTextWithLinks editTextWithLinks = ViewBindings.findChildViewById(rootView, id);
      if (editTextWithLinks == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a RelativeLayout.
      return new CalendarSimpleEventEditTextViewBinding((RelativeLayout) rootView,
          calendarSimpleEventDescriptionIcon, editTextWithLinks);
    }
    // Converts the remaining id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
