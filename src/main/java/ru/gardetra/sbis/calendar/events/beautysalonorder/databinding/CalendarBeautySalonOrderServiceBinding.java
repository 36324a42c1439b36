/*
 * Binds the service block of an order: status icon and text, master icon, total price and a
 * RecyclerView of nomenclature rows. The inflate overloads build the layout and pass its root to
 * bind. bind resolves the five children by id and returns a binding, or throws an exception naming
 * the first missing id.
 */
package ru.gardetra.sbis.calendar.events.beautysalonorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.beautysalonorder.R;

public final class CalendarBeautySalonOrderServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beautySalonOrderIconStatus;

  @NonNull
  public final TextView beautySalonOrderMasterIcon;

  @NonNull
  public final RecyclerView beautySalonOrderNomenclatureList;

  @NonNull
  public final TextView beautySalonOrderTextStatus;

  @NonNull
  public final TextView beautySalonOrderTotalPrice;

  private CalendarBeautySalonOrderServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beautySalonOrderIconStatus,
      @NonNull TextView beautySalonOrderMasterIcon,
      @NonNull RecyclerView beautySalonOrderNomenclatureList,
      @NonNull TextView beautySalonOrderTextStatus,
      @NonNull TextView beautySalonOrderTotalPrice) {
    this.rootView = rootView;
    this.beautySalonOrderIconStatus = beautySalonOrderIconStatus;
    this.beautySalonOrderMasterIcon = beautySalonOrderMasterIcon;
    this.beautySalonOrderNomenclatureList = beautySalonOrderNomenclatureList;
    this.beautySalonOrderTextStatus = beautySalonOrderTextStatus;
    this.beautySalonOrderTotalPrice = beautySalonOrderTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBeautySalonOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: it neither attaches nor takes layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBeautySalonOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the service root rather than a parent. When
    // attachToParent is true, the root is added to parent manually afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.calendar_beauty_salon_order_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBeautySalonOrderServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups update id before each search, so a break leaves id on the first view not found. If
    // both the master icon and the total price are missing, the master icon is reported.
    missingId: {
      id = R.id.beauty_salon_order_icon_status;
      TextView beautySalonOrderIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderIconStatus == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_master_icon;
      TextView beautySalonOrderMasterIcon = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderMasterIcon == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_nomenclature_list;
      // The view found under this id is assigned as a RecyclerView, so a view of another type with
      // this id fails at this assignment rather than being reported as missing.
      RecyclerView beautySalonOrderNomenclatureList = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderNomenclatureList == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_text_status;
      TextView beautySalonOrderTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderTextStatus == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_total_price;
      TextView beautySalonOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderTotalPrice == null) {
        break missingId;
      }

      // All five children were found; the cast requires the root to be a LinearLayout.
      return new CalendarBeautySalonOrderServiceBinding((LinearLayout) rootView, beautySalonOrderIconStatus, beautySalonOrderMasterIcon, beautySalonOrderNomenclatureList, beautySalonOrderTextStatus, beautySalonOrderTotalPrice);
    }
    // The failing id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
