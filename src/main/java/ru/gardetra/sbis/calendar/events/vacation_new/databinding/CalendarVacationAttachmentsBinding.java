/*
 * Binds the add button, attachment card list, title text and barrier of the
 * calendar_vacation_attachments layout to typed fields on a ConstraintLayout root. Both inflate
 * overloads build the view tree and hand it to bind, which searches for four child ids in order
 * and stops at the first that is missing. A missing child becomes a NullPointerException whose
 * message carries the resource name of that id, so a returned binding has no null fields.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.calendar.events.vacation_new.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarVacationAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisRoundButton add;

  @NonNull
  public final AttachmentCardListView attachmentsView;

  @NonNull
  public final SbisTextView title;

  /**
   * The barrier is looked up like any other child, so the layout must contain a view under
   * title_barrier or bind fails even though nothing else in this class uses it.
   */
  @NonNull
  public final Barrier titleBarrier;

  private CalendarVacationAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisRoundButton add, @NonNull AttachmentCardListView attachmentsView,
      @NonNull SbisTextView title, @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.add = add;
    this.attachmentsView = attachmentsView;
    this.title = title;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that breaking out leaves the absent id in it; if add and
    // attachments_view exist but title does not, the message names title and title_barrier is
    // never searched.
    missingId: {
      id = R.id.add;
      SbisRoundButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.attachments_view;
      // A child under attachments_view of another class throws ClassCastException at this
      // assignment, not the missing-id error.
      AttachmentCardListView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new CalendarVacationAttachmentsBinding((ConstraintLayout) rootView, add,
          attachmentsView, title, titleBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarVacationAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.calendar_vacation_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
