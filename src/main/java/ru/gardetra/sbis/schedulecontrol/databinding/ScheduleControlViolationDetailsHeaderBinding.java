/*
 * Gives typed access to the four text views of the violation details header, built from the
 * schedule_control_violation_details_header layout with a LinearLayout root. inflate hands the
 * inflated root to bind, which finds each text view by id in a fixed order and throws a
 * NullPointerException naming the first absent id. The private constructor runs only after every
 * view is found. ScheduleControlViolationDetailsFragmentBinding.bind also calls bind directly on
 * the header included in its own layout.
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
import ru.gardetra.sbis.schedulecontrol.R;

public final class ScheduleControlViolationDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scheduleControlHeaderViolationTime;

  @NonNull
  public final TextView scheduleControlHeaderViolationTitle;

  @NonNull
  public final TextView scheduleControlViolationStatus;

  @NonNull
  public final TextView scheduleControlViolationTime;

  private ScheduleControlViolationDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scheduleControlHeaderViolationTime,
      @NonNull TextView scheduleControlHeaderViolationTitle,
      @NonNull TextView scheduleControlViolationStatus,
      @NonNull TextView scheduleControlViolationTime) {
    this.rootView = rootView;
    this.scheduleControlHeaderViolationTime = scheduleControlHeaderViolationTime;
    this.scheduleControlHeaderViolationTitle = scheduleControlHeaderViolationTitle;
    this.scheduleControlViolationStatus = scheduleControlViolationStatus;
    this.scheduleControlViolationTime = scheduleControlViolationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleControlViolationDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleControlViolationDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned. parent, which must be
    // non-null when attachToParent is true, only lends layout params before the explicit addView.
    View root = inflater.inflate(R.layout.schedule_control_violation_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleControlViolationDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it on the first missing view,
      // whose name the error below reports.
      id = R.id.schedule_control_header_violation_time;
      TextView scheduleControlHeaderViolationTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlHeaderViolationTime == null) {
        break missingId;
      }

      id = R.id.schedule_control_header_violation_title;
      TextView scheduleControlHeaderViolationTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlHeaderViolationTitle == null) {
        break missingId;
      }

      id = R.id.schedule_control_violation_status;
      TextView scheduleControlViolationStatus = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlViolationStatus == null) {
        break missingId;
      }

      id = R.id.schedule_control_violation_time;
      TextView scheduleControlViolationTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlViolationTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all four children were found.
      return new ScheduleControlViolationDetailsHeaderBinding((LinearLayout) rootView, scheduleControlHeaderViolationTime, scheduleControlHeaderViolationTitle, scheduleControlViolationStatus, scheduleControlViolationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
