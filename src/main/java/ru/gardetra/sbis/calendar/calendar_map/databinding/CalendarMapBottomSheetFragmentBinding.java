/*
 * Binds the bottom sheet fragment layout, which embeds the content layout as a child view. bind
 * finds that child by id and passes it to CalendarMapBottomSheetContentBinding.bind, so the nested
 * binding refers to views inside this same tree. It then requires the informer container and takes
 * the tablet guideline only when present. inflate builds the tree from
 * calendar_map_bottom_sheet_fragment and delegates to bind.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_map.R;

public final class CalendarMapBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nested binding whose root is the view with id calendar_map_content in this tree.
   */
  @NonNull
  public final CalendarMapBottomSheetContentBinding calendarMapContent;

  @NonNull
  public final CoordinatorLayout calendarMapInformerContainer;

  /**
   * Null when the inflated variant has no such guideline, so callers must check before use.
   */
  @Nullable
  public final Guideline calendarMapTabletBottomSheetGuideline;

  private CalendarMapBottomSheetFragmentBinding(@NonNull View rootView,
      @NonNull CalendarMapBottomSheetContentBinding calendarMapContent,
      @NonNull CoordinatorLayout calendarMapInformerContainer,
      @Nullable Guideline calendarMapTabletBottomSheetGuideline) {
    this.rootView = rootView;
    this.calendarMapContent = calendarMapContent;
    this.calendarMapInformerContainer = calendarMapInformerContainer;
    this.calendarMapTabletBottomSheetGuideline = calendarMapTabletBottomSheetGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMapBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMapBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root is returned; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.calendar_map_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMapBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_map_content;
      View calendarMapContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapContent == null) {
        break missingId;
      }
      // If the embedded view lacks one of its own children, the NullPointerException thrown by the
      // nested bind propagates and names that child's id rather than one of this layout's; the
      // embedded view must also be a ConstraintLayout, since the nested bind casts it.
      CalendarMapBottomSheetContentBinding binding_calendarMapContent = CalendarMapBottomSheetContentBinding.bind(calendarMapContent);

      id = R.id.calendar_map_informer_container;
      CoordinatorLayout calendarMapInformerContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapInformerContainer == null) {
        break missingId;
      }

      // Optional: present only in some layout variants
      id = R.id.calendar_map_tablet_bottom_sheet_guideline;
      // No null check follows, so an absent guideline leaves the field null instead of raising an
      // error; id is overwritten here but is read only after a break, which this lookup never
      // triggers.
      Guideline calendarMapTabletBottomSheetGuideline = ViewBindings.findChildViewById(rootView, id);

      return new CalendarMapBottomSheetFragmentBinding(rootView, binding_calendarMapContent,
          calendarMapInformerContainer, calendarMapTabletBottomSheetGuideline);
    }
    // Only the content and informer-container lookups can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
