/*
 * Gives typed access to the person collage image, title and subtitle of the violation details
 * title view, built from the schedule_control_violation_details_title_view layout with a
 * LinearLayout root. inflate hands the root to bind, which looks up each of the three children by
 * id in a fixed order. bind throws a NullPointerException naming the first absent child, and only
 * when all three are found does the private constructor store them.
 */
package ru.gardetra.sbis.schedulecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.schedulecontrol.R;
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsTitleTextView;

public final class ScheduleControlViolationDetailsTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersonCollageView scheduleControlTitleImageView;

  @NonNull
  public final TextView scheduleControlViewSbisSubTitle;

  @NonNull
  public final ViolationDetailsTitleTextView scheduleControlViewSbisTitle;

  private ScheduleControlViolationDetailsTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull PersonCollageView scheduleControlTitleImageView,
      @NonNull TextView scheduleControlViewSbisSubTitle,
      @NonNull ViolationDetailsTitleTextView scheduleControlViewSbisTitle) {
    this.rootView = rootView;
    this.scheduleControlTitleImageView = scheduleControlTitleImageView;
    this.scheduleControlViewSbisSubTitle = scheduleControlViewSbisSubTitle;
    this.scheduleControlViewSbisTitle = scheduleControlViewSbisTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleControlViolationDetailsTitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleControlViolationDetailsTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_control_violation_details_title_view, parent, false);
    // A true attachToParent needs a non-null parent; the view is added after inflation because
    // inflate was told not to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleControlViolationDetailsTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup. If, say, schedule_control_view_sbis_sub_title is
      // absent, the image lookup has already succeeded, id holds the subtitle's id and the error
      // names it.
      id = R.id.schedule_control_title_image_view;
      PersonCollageView scheduleControlTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlTitleImageView == null) {
        break missingId;
      }

      id = R.id.schedule_control_view_sbis_sub_title;
      TextView scheduleControlViewSbisSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlViewSbisSubTitle == null) {
        break missingId;
      }

      id = R.id.schedule_control_view_sbis_title;
      ViolationDetailsTitleTextView scheduleControlViewSbisTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlViewSbisTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout, so another root type throws ClassCastException even after all three
      // lookups succeed.
      return new ScheduleControlViolationDetailsTitleViewBinding((LinearLayout) rootView,
          scheduleControlTitleImageView, scheduleControlViewSbisSubTitle, scheduleControlViewSbisTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
