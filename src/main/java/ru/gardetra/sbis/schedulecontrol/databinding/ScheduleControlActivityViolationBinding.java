/*
 * Wraps the violation activity layout, whose root is a single FrameLayout, in a typed binding.
 * Both inflate overloads funnel into bind, which casts the root and stores it twice, as the root
 * and as the container frame, so both accessors yield the same view.
 */
package ru.gardetra.sbis.schedulecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.schedulecontrol.R;

public final class ScheduleControlActivityViolationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scheduleControlContainerFrame;

  private ScheduleControlActivityViolationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scheduleControlContainerFrame) {
    this.rootView = rootView;
    this.scheduleControlContainerFrame = scheduleControlContainerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleControlActivityViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleControlActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so parent only supplies layout
    // params when attachToParent is false; a null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.schedule_control_activity_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleControlActivityViolationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so no child lookup is needed; a root that is not a
    // FrameLayout fails this cast.
    FrameLayout scheduleControlContainerFrame = (FrameLayout) rootView;

    return new ScheduleControlActivityViolationBinding((FrameLayout) rootView,
        scheduleControlContainerFrame);
  }
}
