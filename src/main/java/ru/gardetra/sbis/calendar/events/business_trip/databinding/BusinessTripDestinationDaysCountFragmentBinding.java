/*
 * Binds the destination days-count screen, whose root is a ScrollView holding a NumberInputView
 * and a TextView for the ruble symbol. inflate loads the layout without attaching it, adds it to
 * the parent only when asked, and calls bind. bind looks up the two child views by id and throws,
 * naming the id, at the first one it cannot find. The scroll view field and getRoot return the
 * same object, because bind takes both from the root.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.view.input.number.NumberInputView;

public final class BusinessTripDestinationDaysCountFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NumberInputView businessTripDestinationDaysCountInput;

  /**
   * This is the same object as rootView. The id sits on the root view itself, so bind casts the
   * root instead of searching for it.
   */
  @NonNull
  public final ScrollView businessTripDestinationDaysCountScrollView;

  @NonNull
  public final TextView businessTripRubleSymbol;

  private BusinessTripDestinationDaysCountFragmentBinding(@NonNull ScrollView rootView,
      @NonNull NumberInputView businessTripDestinationDaysCountInput,
      @NonNull ScrollView businessTripDestinationDaysCountScrollView,
      @NonNull TextView businessTripRubleSymbol) {
    this.rootView = rootView;
    this.businessTripDestinationDaysCountInput = businessTripDestinationDaysCountInput;
    this.businessTripDestinationDaysCountScrollView = businessTripDestinationDaysCountScrollView;
    this.businessTripRubleSymbol = businessTripRubleSymbol;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTripDestinationDaysCountFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTripDestinationDaysCountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the ScrollView itself, which bind needs for both
    // of its casts.
    View root = inflater.inflate(R.layout.business_trip_destination_days_count_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTripDestinationDaysCountFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path, with id set to the
    // view that was not found.
    missingId: {
      id = R.id.business_trip_destination_days_count_input;
      NumberInputView businessTripDestinationDaysCountInput = ViewBindings.findChildViewById(rootView, id);
      if (businessTripDestinationDaysCountInput == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so it could not find an id carried by the
      // root itself. A direct cast is used here, with no null check, and id is left unchanged.
      ScrollView businessTripDestinationDaysCountScrollView = (ScrollView) rootView;

      // Looked up after the input, so if both are missing, only the input's id is reported.
      id = R.id.business_trip_ruble_symbol;
      TextView businessTripRubleSymbol = ViewBindings.findChildViewById(rootView, id);
      if (businessTripRubleSymbol == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for the scroll view field, so both
      // refer to one object, and a root of another type fails here with a ClassCastException.
      return new BusinessTripDestinationDaysCountFragmentBinding((ScrollView) rootView,
          businessTripDestinationDaysCountInput, businessTripDestinationDaysCountScrollView,
          businessTripRubleSymbol);
    }
    // Runs only after a break, where id holds either the input's id or the ruble symbol's id,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
