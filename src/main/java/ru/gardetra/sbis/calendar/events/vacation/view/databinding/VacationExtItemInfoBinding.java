/*
 * Wraps the vacation_ext_item_info layout, a ConstraintLayout holding an icon, a name and a value,
 * for typed access. The value field is a plain TextView and the other two are SbisTextView; bind
 * looks up each with the matching type. Calling inflate builds the view tree and delegates to
 * bind, which either returns a full instance or throws on the first missing child.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class VacationExtItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView icon;

  @NonNull
  public final SbisTextView name;

  @NonNull
  public final TextView value;

  private VacationExtItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView icon, @NonNull SbisTextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacationExtItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacationExtItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vacation_ext_item_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationExtItemInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookup order is icon, name, value, and that order decides which ID the exception reports.
      id = R.id.icon;
      SbisTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      SbisTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new VacationExtItemInfoBinding((ConstraintLayout) rootView, icon, name, value);
    }
    // getResourceName gives the package-qualified name, so the message shows the layout ID rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
