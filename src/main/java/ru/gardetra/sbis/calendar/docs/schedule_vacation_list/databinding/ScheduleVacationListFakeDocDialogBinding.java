/*
 * Gives typed access to the views of the fake-document dialog layout: the accept and cancel
 * buttons, a grip view, a guideline, and the title and subtitle texts. inflate turns the layout
 * resource into a view tree and hands it to bind. bind resolves all six views by id in a fixed
 * order, stops at the first one that is absent, and stores them with the root ConstraintLayout.
 * The fields are final and set once in the private constructor, so instances come only from
 * inflate or bind and always point to the same views.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.design.buttons.SbisButton;

public final class ScheduleVacationListFakeDocDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisButton scheduleVacationListFakeDocAcceptButton;

  @NonNull
  public final SbisButton scheduleVacationListFakeDocCancelButton;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View scheduleVacationListFakeDocGrip;

  @NonNull
  public final Guideline scheduleVacationListFakeDocGuideline;

  @NonNull
  public final TextView scheduleVacationListFakeDocSubtitle;

  @NonNull
  public final TextView scheduleVacationListFakeDocTitle;

  private ScheduleVacationListFakeDocDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisButton scheduleVacationListFakeDocAcceptButton,
      @NonNull SbisButton scheduleVacationListFakeDocCancelButton,
      @NonNull View scheduleVacationListFakeDocGrip,
      @NonNull Guideline scheduleVacationListFakeDocGuideline,
      @NonNull TextView scheduleVacationListFakeDocSubtitle,
      @NonNull TextView scheduleVacationListFakeDocTitle) {
    this.rootView = rootView;
    this.scheduleVacationListFakeDocAcceptButton = scheduleVacationListFakeDocAcceptButton;
    this.scheduleVacationListFakeDocCancelButton = scheduleVacationListFakeDocCancelButton;
    this.scheduleVacationListFakeDocGrip = scheduleVacationListFakeDocGrip;
    this.scheduleVacationListFakeDocGuideline = scheduleVacationListFakeDocGuideline;
    this.scheduleVacationListFakeDocSubtitle = scheduleVacationListFakeDocSubtitle;
    this.scheduleVacationListFakeDocTitle = scheduleVacationListFakeDocTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationListFakeDocDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationListFakeDocDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the real parent lets the root take that parent's layout
    // params. The addView below then attaches it only on request, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.schedule_vacation_list_fake_doc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationListFakeDocDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: accept, cancel, grip, guideline, subtitle, title. id is
    // overwritten before each one, so on a break it holds the first id not found. For example, if
    // both buttons were found but the grip was not, it holds the grip id.
    missingId: {
      id = R.id.schedule_vacation_list_fake_doc_accept_button;
      // findChildViewById returns null when no view under the root has this id. The result is
      // assigned to SbisButton, so a view of another class under this id throws ClassCastException
      // instead of taking the missing-view path.
      SbisButton scheduleVacationListFakeDocAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFakeDocAcceptButton == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_fake_doc_cancel_button;
      SbisButton scheduleVacationListFakeDocCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFakeDocCancelButton == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_fake_doc_grip;
      View scheduleVacationListFakeDocGrip = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFakeDocGrip == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_fake_doc_guideline;
      Guideline scheduleVacationListFakeDocGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFakeDocGuideline == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_fake_doc_subtitle;
      TextView scheduleVacationListFakeDocSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFakeDocSubtitle == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_fake_doc_title;
      TextView scheduleVacationListFakeDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFakeDocTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast still fails if the layout's root
      // is not a ConstraintLayout.
      return new ScheduleVacationListFakeDocDialogBinding((ConstraintLayout) rootView,
          scheduleVacationListFakeDocAcceptButton, scheduleVacationListFakeDocCancelButton,
          scheduleVacationListFakeDocGrip, scheduleVacationListFakeDocGuideline,
          scheduleVacationListFakeDocSubtitle, scheduleVacationListFakeDocTitle);
    }
    // Turns the numeric id into its resource name, so the NullPointerException message shows which
    // view was absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
