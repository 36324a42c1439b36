/*
 * Wraps the vacation_ext_fragment_info layout so callers reach its list, text view and nested
 * link-data block as typed fields. Both inflate overloads end in bind. bind looks up each child
 * once and either returns a complete instance or throws, so no field is ever null. The nested
 * block goes through VacationExtLinkDataBinding.bind, which checks its own children in turn.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class VacationExtFragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarExtList;

  @NonNull
  public final SbisTextView compensationCreate;

  @NonNull
  public final VacationExtLinkDataBinding vacationDataForLink;

  private VacationExtFragmentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarExtList, @NonNull SbisTextView compensationCreate,
      @NonNull VacationExtLinkDataBinding vacationDataForLink) {
    this.rootView = rootView;
    this.calendarExtList = calendarExtList;
    this.compensationCreate = compensationCreate;
    this.vacationDataForLink = vacationDataForLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacationExtFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacationExtFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vacation_ext_fragment_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationExtFragmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.calendar_ext_list;
      RecyclerView calendarExtList = ViewBindings.findChildViewById(rootView, id);
      if (calendarExtList == null) {
        break missingId;
      }

      id = R.id.compensation_create;
      SbisTextView compensationCreate = ViewBindings.findChildViewById(rootView, id);
      if (compensationCreate == null) {
        break missingId;
      }

      id = R.id.vacation_data_for_link;
      View vacationDataForLink = ViewBindings.findChildViewById(rootView, id);
      if (vacationDataForLink == null) {
        break missingId;
      }
      // If a child inside the included block is missing, that bind throws and names that child's
      // ID.
      VacationExtLinkDataBinding binding = VacationExtLinkDataBinding.bind(vacationDataForLink);

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new VacationExtFragmentInfoBinding((LinearLayout) rootView, calendarExtList,
          compensationCreate, binding);
    }
    // For example, if compensation_create is absent, id still holds R.id.compensation_create when
    // the block is left, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
