/*
 * Gives typed access to the calendar_vacation_fragment layout, whose ConstraintLayout root holds a
 * toolbar, an image, a text view, an SbisList and up to four optional containers. The inflate
 * overloads inflate the layout and hand the root to bind. bind requires four children and the
 * root. It looks up left_part, mini_calendar, right_part and sbis_list_frame as well but accepts
 * null for them, so the matching fields are Nullable. When a required child is absent, bind throws
 * with that child's resource name, and the constructor is reached only once every required view is
 * present.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation_new.R;
import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;

public final class CalendarVacationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under the root's own id.
   */
  @NonNull
  public final ConstraintLayout calendarVacationFragment;

  @NonNull
  public final ImageView calendarVacationImagePalm;

  @NonNull
  public final SbisTopNavigationView calendarVacationToolbar;

  /**
   * Optional: bind stores whatever the lookup returns, so this is null whenever the inflated
   * layout has no left_part child. Read it with a null check, as with the other Nullable fields.
   */
  @Nullable
  public final FrameLayout leftPart;

  @Nullable
  public final CalendarYearPickerView miniCalendar;

  @NonNull
  public final SbisTextView paList;

  @Nullable
  public final FrameLayout rightPart;

  @NonNull
  public final SbisList sbisList;

  @Nullable
  public final FrameLayout sbisListFrame;

  private CalendarVacationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarVacationFragment,
      @NonNull ImageView calendarVacationImagePalm,
      @NonNull SbisTopNavigationView calendarVacationToolbar, @Nullable FrameLayout leftPart,
      @Nullable CalendarYearPickerView miniCalendar, @NonNull SbisTextView paList,
      @Nullable FrameLayout rightPart, @NonNull SbisList sbisList,
      @Nullable FrameLayout sbisListFrame) {
    this.rootView = rootView;
    this.calendarVacationFragment = calendarVacationFragment;
    this.calendarVacationImagePalm = calendarVacationImagePalm;
    this.calendarVacationToolbar = calendarVacationToolbar;
    this.leftPart = leftPart;
    this.miniCalendar = miniCalendar;
    this.paList = paList;
    this.rightPart = rightPart;
    this.sbisList = sbisList;
    this.sbisListFrame = sbisListFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; the manual addView below does, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_vacation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The root is bound by cast rather than by lookup, so this step cannot break out of the
      // block, and a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout calendarVacationFragment = (ConstraintLayout) rootView;

      id = R.id.calendar_vacation_image_palm;
      ImageView calendarVacationImagePalm = ViewBindings.findChildViewById(rootView, id);
      if (calendarVacationImagePalm == null) {
        break missingId;
      }

      id = R.id.calendar_vacation_toolbar;
      SbisTopNavigationView calendarVacationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calendarVacationToolbar == null) {
        break missingId;
      }

      // Optional lookups overwrite id but have no break. The next required lookup sets its own id
      // before it can break, so at the throw id always names a required view.
      id = R.id.left_part;
      FrameLayout leftPart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mini_calendar;
      CalendarYearPickerView miniCalendar = ViewBindings.findChildViewById(rootView, id);

      // Example: if the toolbar is found and pa_list is absent, id is R.id.pa_list here and the
      // message names pa_list, whatever the optional lookups returned.
      id = R.id.pa_list;
      SbisTextView paList = ViewBindings.findChildViewById(rootView, id);
      if (paList == null) {
        break missingId;
      }

      id = R.id.right_part;
      FrameLayout rightPart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sbis_list;
      SbisList sbisList = ViewBindings.findChildViewById(rootView, id);
      if (sbisList == null) {
        break missingId;
      }

      id = R.id.sbis_list_frame;
      FrameLayout sbisListFrame = ViewBindings.findChildViewById(rootView, id);

      // The optional views pass through as found, possibly null; the four required ones are
      // non-null by the checks above.
      return new CalendarVacationFragmentBinding((ConstraintLayout) rootView,
          calendarVacationFragment, calendarVacationImagePalm, calendarVacationToolbar, leftPart,
          miniCalendar, paList, rightPart, sbisList, sbisListFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
