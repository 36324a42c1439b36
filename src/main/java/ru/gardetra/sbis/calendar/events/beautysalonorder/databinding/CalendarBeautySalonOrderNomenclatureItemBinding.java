/*
 * Binds one nomenclature row with four texts: duration, price, quantity and title. inflate builds
 * the row and passes it to bind, which resolves the texts by id in that order. It either returns a
 * binding that holds all four or throws an exception naming the first one it could not find.
 */
package ru.gardetra.sbis.calendar.events.beautysalonorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.beautysalonorder.R;

public final class CalendarBeautySalonOrderNomenclatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beautySalonOrderNomenclatureDuration;

  @NonNull
  public final TextView beautySalonOrderNomenclaturePrice;

  @NonNull
  public final TextView beautySalonOrderNomenclatureQuantity;

  @NonNull
  public final TextView beautySalonOrderNomenclatureTitle;

  private CalendarBeautySalonOrderNomenclatureItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beautySalonOrderNomenclatureDuration,
      @NonNull TextView beautySalonOrderNomenclaturePrice,
      @NonNull TextView beautySalonOrderNomenclatureQuantity,
      @NonNull TextView beautySalonOrderNomenclatureTitle) {
    this.rootView = rootView;
    this.beautySalonOrderNomenclatureDuration = beautySalonOrderNomenclatureDuration;
    this.beautySalonOrderNomenclaturePrice = beautySalonOrderNomenclaturePrice;
    this.beautySalonOrderNomenclatureQuantity = beautySalonOrderNomenclatureQuantity;
    this.beautySalonOrderNomenclatureTitle = beautySalonOrderNomenclatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBeautySalonOrderNomenclatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the row is not attached and receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBeautySalonOrderNomenclatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the row root that bind needs. A requested
    // attachment is done afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_beauty_salon_order_nomenclature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBeautySalonOrderNomenclatureItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the missing
    // view. If both quantity and title are absent, the exception names quantity because it is
    // checked first.
    missingId: {
      id = R.id.beauty_salon_order_nomenclature_duration;
      TextView beautySalonOrderNomenclatureDuration = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderNomenclatureDuration == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_nomenclature_price;
      TextView beautySalonOrderNomenclaturePrice = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderNomenclaturePrice == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_nomenclature_quantity;
      TextView beautySalonOrderNomenclatureQuantity = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderNomenclatureQuantity == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_nomenclature_title;
      TextView beautySalonOrderNomenclatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderNomenclatureTitle == null) {
        break missingId;
      }

      // Only reached once all four texts were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new CalendarBeautySalonOrderNomenclatureItemBinding((LinearLayout) rootView, beautySalonOrderNomenclatureDuration, beautySalonOrderNomenclaturePrice, beautySalonOrderNomenclatureQuantity, beautySalonOrderNomenclatureTitle);
    }
    // Converts the remaining id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
