/*
 * Holds typed references to the client block of the event editor: a RelativeLayout root with name,
 * hint and address inputs and four icon TextViews. A caller either inflates the client container
 * layout through one of the two inflate overloads or passes an already inflated root to bind. Both
 * routes end in bind, which finds every required child by id and hands them to the private
 * constructor. The instance only keeps these references, so nothing changes after bind returns.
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

import ru.gardetra.sbis.calendar.events.editevent.R;
import ru.gardetra.sbis.calendar.text.view.EdgeEditText;

public final class CalendarSimpleEventClientContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearAddressIcon;

  @NonNull
  public final EdgeEditText clientAddress;

  @NonNull
  public final TextView clientAddressClose;

  @NonNull
  public final EdgeEditText clientHint;

  @NonNull
  public final EdgeEditText clientName;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView selectClientIcon;

  private CalendarSimpleEventClientContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearAddressIcon, @NonNull EdgeEditText clientAddress,
      @NonNull TextView clientAddressClose, @NonNull EdgeEditText clientHint,
      @NonNull EdgeEditText clientName, @NonNull TextView icon, @NonNull TextView selectClientIcon) {
    this.rootView = rootView;
    this.clearAddressIcon = clearAddressIcon;
    this.clientAddress = clientAddress;
    this.clientAddressClose = clientAddressClose;
    this.clientHint = clientHint;
    this.clientName = clientName;
    this.icon = icon;
    this.selectClientIcon = selectClientIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSimpleEventClientContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSimpleEventClientContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so its layout params can
    // apply; attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_simple_event_client_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSimpleEventClientContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before the lookup, so a failed check breaks out with id still
    // naming that view. Checks run in field order, so only the first absent child is reported.
    missingId: {
      id = R.id.clear_address_icon;
      TextView clearAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearAddressIcon == null) {
        break missingId;
      }

      id = R.id.client_address;
      EdgeEditText clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.client_address_close;
      TextView clientAddressClose = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressClose == null) {
        break missingId;
      }

      id = R.id.client_hint;
      EdgeEditText clientHint = ViewBindings.findChildViewById(rootView, id);
      if (clientHint == null) {
        break missingId;
      }

      id = R.id.client_name;
      EdgeEditText clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.select_client_icon;
      TextView selectClientIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectClientIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new CalendarSimpleEventClientContainerBinding((RelativeLayout) rootView,
          clearAddressIcon, clientAddress, clientAddressClose, clientHint, clientName, icon,
          selectClientIcon);
    }
    // Turns the numeric id left by the break into its resource name for the message, so a layout
    // without client_hint reports that entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
