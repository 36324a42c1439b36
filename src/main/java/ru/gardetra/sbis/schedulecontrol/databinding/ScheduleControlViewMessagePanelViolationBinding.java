/*
 * Binds a message panel layout that is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. The only tracked child is a RelativeLayout container,
 * found by ID beneath that root.
 */
package ru.gardetra.sbis.schedulecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.schedulecontrol.R;

public final class ScheduleControlViewMessagePanelViolationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout scheduleControlContainer;

  private ScheduleControlViewMessagePanelViolationBinding(@NonNull View rootView,
      @NonNull RelativeLayout scheduleControlContainer) {
    this.rootView = rootView;
    this.scheduleControlContainer = scheduleControlContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleControlViewMessagePanelViolationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout is added into it and it is then used as the root
    // passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent rather than a returned view.
    inflater.inflate(R.layout.schedule_control_view_message_panel_violation, parent);
    return bind(parent);
  }

  @NonNull
  public static ScheduleControlViewMessagePanelViolationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.schedule_control_container;
      RelativeLayout scheduleControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlContainer == null) {
        break missingId;
      }

      return new ScheduleControlViewMessagePanelViolationBinding(rootView, scheduleControlContainer);
    }
    // Reached only when the container lookup returns null; the error names the resource ID that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
