/*
 * Binds a vacation list row whose root is a LinearLayout holding a checkbox and a title, and
 * exposes both children as fields and the root through getRoot. Both inflate overloads end in
 * bind. bind looks up each required child by id and builds the binding only when every child is
 * found.
 */
package ru.gardetra.sbis.calendar.events.vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.R;

public final class CalendarVacationListItemHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox vacationListCheckbox;

  @NonNull
  public final TextView vacationListTitle;

  private CalendarVacationListItemHolderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox vacationListCheckbox, @NonNull TextView vacationListTitle) {
    this.rootView = rootView;
    this.vacationListCheckbox = vacationListCheckbox;
    this.vacationListTitle = vacationListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationListItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationListItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, so bind
    // gets the right root. The row is then added to the parent by hand, and only when attaching is
    // asked for.
    View root = inflater.inflate(R.layout.calendar_vacation_list_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationListItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the view being
    // searched for. The exception therefore names the first missing child, and the checkbox is
    // checked before the title.
    missingId: {
      id = R.id.vacation_list_checkbox;
      CheckBox vacationListCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (vacationListCheckbox == null) {
        break missingId;
      }

      id = R.id.vacation_list_title;
      TextView vacationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (vacationListTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new CalendarVacationListItemHolderBinding((LinearLayout) rootView, vacationListCheckbox,
          vacationListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
