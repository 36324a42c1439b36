/*
 * Binds the ext_days_sheet_fragment layout to typed fields: a ConstraintLayout root with a done
 * button, a list and a title. inflate creates the tree and passes it to bind. bind finds the three
 * children in a fixed order and throws NullPointerException naming the first one that is absent.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.list.view.SbisList;

public final class ExtDaysSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisRoundButton btnDone;

  @NonNull
  public final SbisList list;

  /**
   * title is the third required view, so it is reported only when btn_done and list are both
   * present.
   */
  @NonNull
  public final SbisTextView title;

  private ExtDaysSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisRoundButton btnDone, @NonNull SbisList list, @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtDaysSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtDaysSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attachment off. A true attachToParent then calls addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.ext_days_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtDaysSheetFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with its id in "id".
    int id;
    // Lookup order is btn_done, list, title. Any one miss exits at once, so later views are not
    // searched.
    missingId: {
      id = R.id.btn_done;
      SbisRoundButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.list;
      SbisList list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if it is any other
      // type.
      return new ExtDaysSheetFragmentBinding((ConstraintLayout) rootView, btnDone, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
