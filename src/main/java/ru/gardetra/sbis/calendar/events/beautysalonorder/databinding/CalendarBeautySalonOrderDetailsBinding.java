/*
 * Binds the beauty salon order details layout, whose root is a LinearLayout, to typed references
 * for its comment, customer name and customer phone views and their icons and containers. Both
 * inflate overloads inflate the layout and hand the root to bind, which looks up every required
 * child and builds the object only when all seven are found. The public fields and getRoot() then
 * give direct access to those views without further lookups.
 */
package ru.gardetra.sbis.calendar.events.beautysalonorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.beautysalonorder.R;

public final class CalendarBeautySalonOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot(); bind casts the given view to LinearLayout
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beautySalonOrderComment;

  @NonNull
  public final TextView beautySalonOrderCustomerIcon;

  @NonNull
  public final TextView beautySalonOrderCustomerName;

  @NonNull
  public final LinearLayout beautySalonOrderCustomerNameContainer;

  @NonNull
  public final TextView beautySalonOrderCustomerPhone;

  @NonNull
  public final ConstraintLayout beautySalonOrderCustomerPhoneContainer;

  @NonNull
  public final TextView beautySalonOrderCustomerPhoneIcon;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private CalendarBeautySalonOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beautySalonOrderComment, @NonNull TextView beautySalonOrderCustomerIcon,
      @NonNull TextView beautySalonOrderCustomerName,
      @NonNull LinearLayout beautySalonOrderCustomerNameContainer,
      @NonNull TextView beautySalonOrderCustomerPhone,
      @NonNull ConstraintLayout beautySalonOrderCustomerPhoneContainer,
      @NonNull TextView beautySalonOrderCustomerPhoneIcon) {
    this.rootView = rootView;
    this.beautySalonOrderComment = beautySalonOrderComment;
    this.beautySalonOrderCustomerIcon = beautySalonOrderCustomerIcon;
    this.beautySalonOrderCustomerName = beautySalonOrderCustomerName;
    this.beautySalonOrderCustomerNameContainer = beautySalonOrderCustomerNameContainer;
    this.beautySalonOrderCustomerPhone = beautySalonOrderCustomerPhone;
    this.beautySalonOrderCustomerPhoneContainer = beautySalonOrderCustomerPhoneContainer;
    this.beautySalonOrderCustomerPhoneIcon = beautySalonOrderCustomerPhoneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBeautySalonOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBeautySalonOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false and added by hand below, so the returned view is
    // the inflated root rather than the parent, which is what bind needs to find the children.
    View root = inflater.inflate(R.layout.calendar_beauty_salon_order_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBeautySalonOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing and the block is
    // left with break, id still names the one that failed. Lookups run in field order and stop at
    // the first miss; for example, if the name view is present but the name container is missing,
    // the container's ID reaches the error message and the phone views are never searched.
    missingId: {
      id = R.id.beauty_salon_order_comment;
      TextView beautySalonOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderComment == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_customer_icon;
      TextView beautySalonOrderCustomerIcon = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderCustomerIcon == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_customer_name;
      TextView beautySalonOrderCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderCustomerName == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_customer_name_container;
      LinearLayout beautySalonOrderCustomerNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderCustomerNameContainer == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_customer_phone;
      TextView beautySalonOrderCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderCustomerPhone == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_customer_phone_container;
      ConstraintLayout beautySalonOrderCustomerPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderCustomerPhoneContainer == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_customer_phone_icon;
      TextView beautySalonOrderCustomerPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderCustomerPhoneIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CalendarBeautySalonOrderDetailsBinding((LinearLayout) rootView,
          beautySalonOrderComment, beautySalonOrderCustomerIcon, beautySalonOrderCustomerName,
          beautySalonOrderCustomerNameContainer, beautySalonOrderCustomerPhone,
          beautySalonOrderCustomerPhoneContainer, beautySalonOrderCustomerPhoneIcon);
    }
    // Turns the numeric ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
