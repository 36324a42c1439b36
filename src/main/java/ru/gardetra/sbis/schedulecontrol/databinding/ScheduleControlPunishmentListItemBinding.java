/*
 * Binds a punishment list row: a RelativeLayout root holding an icon shown by a Fresco
 * SimpleDraweeView and two text views. bind looks up each child by ID inside the root and fails
 * fast if any is absent, so a constructed binding always holds three non-null children; the
 * inflate paths reuse bind after inflating.
 */
package ru.gardetra.sbis.schedulecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.schedulecontrol.R;

public final class ScheduleControlPunishmentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView scheduleControlPunishmentItemIcon;

  @NonNull
  public final TextView scheduleControlPunishmentItemSubtext;

  @NonNull
  public final TextView scheduleControlPunishmentItemText;

  private ScheduleControlPunishmentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView scheduleControlPunishmentItemIcon,
      @NonNull TextView scheduleControlPunishmentItemSubtext,
      @NonNull TextView scheduleControlPunishmentItemText) {
    this.rootView = rootView;
    this.scheduleControlPunishmentItemIcon = scheduleControlPunishmentItemIcon;
    this.scheduleControlPunishmentItemSubtext = scheduleControlPunishmentItemSubtext;
    this.scheduleControlPunishmentItemText = scheduleControlPunishmentItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleControlPunishmentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleControlPunishmentListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only on request; attachToParent true with a null
    // parent throws when addView is called.
    View root = inflater.inflate(R.layout.schedule_control_punishment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleControlPunishmentListItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, on a break, it still holds the ID of the first
    // view that was not found.
    int id;
    // Leaving this labeled block by break skips the return and lands on the error path; reaching
    // the return inside it means all three children were found.
    missingId: {
      id = R.id.schedule_control_punishment_item_icon;
      SimpleDraweeView scheduleControlPunishmentItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlPunishmentItemIcon == null) {
        break missingId;
      }

      id = R.id.schedule_control_punishment_item_subtext;
      TextView scheduleControlPunishmentItemSubtext = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlPunishmentItemSubtext == null) {
        break missingId;
      }

      id = R.id.schedule_control_punishment_item_text;
      TextView scheduleControlPunishmentItemText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlPunishmentItemText == null) {
        break missingId;
      }

      return new ScheduleControlPunishmentListItemBinding((RelativeLayout) rootView,
          scheduleControlPunishmentItemIcon, scheduleControlPunishmentItemSubtext,
          scheduleControlPunishmentItemText);
    }
    // For example, if the icon is found but the subtext is not, id holds the subtext ID and the
    // message ends with its full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
