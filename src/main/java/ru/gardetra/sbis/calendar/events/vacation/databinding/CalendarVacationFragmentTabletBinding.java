/*
 * Holds typed references to the views of the calendar_vacation_fragment_tablet layout, so callers
 * reach them through fields instead of id lookups. Callers either call inflate, which inflates
 * that layout and passes its root to bind, or call bind directly on a view already inflated from
 * it. bind looks up each required child by id in a fixed order and wraps the
 * fragment_vacation_info subtree in a CalendarVacationInfoBinding. It builds the holder only when
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first absent id.
 * The root must be a CardView, and that same object is exposed both through getRoot and through
 * fragmentVacationRootView.
 */
package ru.gardetra.sbis.calendar.events.vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.year.YearPicker;
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView;
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EmployeePositionSelectionItemView;
import ru.gardetra.sbis.calendar.events.vacation.R;
import ru.gardetra.sbis.calendar.text.view.EdgeEditText;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public final class CalendarVacationFragmentTabletBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to CardView, so a root of any other type fails with a
   * ClassCastException before the holder exists.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fragmentCalendarVacationDocument;

  @NonNull
  public final FrameLayout fragmentCalendarVacationProgressBar;

  @NonNull
  public final LinearLayout fragmentVacationBottomSheet;

  @NonNull
  public final EdgeEditText fragmentVacationDescription;

  @NonNull
  public final FrameLayout fragmentVacationDescriptionContainer;

  @NonNull
  public final EmployeePositionSelectionItemView fragmentVacationEmployeePositionSelection;

  /**
   * Nested holder over the fragment_vacation_info subtree; its own fields reach the views inside
   * that subtree, and its getRoot is the view found under that id.
   */
  @NonNull
  public final CalendarVacationInfoBinding fragmentVacationInfo;

  @NonNull
  public final YearPicker fragmentVacationMonthPicker;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, so this field has no id
   * check of its own.
   */
  @NonNull
  public final CardView fragmentVacationRootView;

  @NonNull
  public final RelativeLayout fragmentVacationScrollView;

  @NonNull
  public final StubView fragmentVacationStubView;

  @NonNull
  public final EdgeTextView fragmentVacationSubtype;

  @NonNull
  public final CalendarEventSbisTitleView fragmentVacationTitleView;

  @NonNull
  public final Toolbar fragmentVacationToolbar;

  @NonNull
  public final TextView fragmentVacationToolbarIconDelete;

  @NonNull
  public final SbisRoundButton fragmentVacationToolbarIconDone;

  @NonNull
  public final TextView fragmentVacationToolbarIconMore;

  @NonNull
  public final TextView fragmentVacationToolbarIconRevert;

  @NonNull
  public final Barrier fragmentVacationToolbarIconsBarrier;

  @NonNull
  public final ConstraintLayout fragmentVacationToolbarLayout;

  @NonNull
  public final EdgeTextView fragmentVacationToolbarTitle;

  @NonNull
  public final LinearLayout fragmentVacationToolbarTitleLayout;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after resolving
   * every reference, which keeps all fields non-null for the holder's lifetime.
   */
  private CalendarVacationFragmentTabletBinding(@NonNull CardView rootView,
      @NonNull TextView fragmentCalendarVacationDocument,
      @NonNull FrameLayout fragmentCalendarVacationProgressBar,
      @NonNull LinearLayout fragmentVacationBottomSheet,
      @NonNull EdgeEditText fragmentVacationDescription,
      @NonNull FrameLayout fragmentVacationDescriptionContainer,
      @NonNull EmployeePositionSelectionItemView fragmentVacationEmployeePositionSelection,
      @NonNull CalendarVacationInfoBinding fragmentVacationInfo,
      @NonNull YearPicker fragmentVacationMonthPicker, @NonNull CardView fragmentVacationRootView,
      @NonNull RelativeLayout fragmentVacationScrollView, @NonNull StubView fragmentVacationStubView,
      @NonNull EdgeTextView fragmentVacationSubtype,
      @NonNull CalendarEventSbisTitleView fragmentVacationTitleView,
      @NonNull Toolbar fragmentVacationToolbar, @NonNull TextView fragmentVacationToolbarIconDelete,
      @NonNull SbisRoundButton fragmentVacationToolbarIconDone,
      @NonNull TextView fragmentVacationToolbarIconMore,
      @NonNull TextView fragmentVacationToolbarIconRevert,
      @NonNull Barrier fragmentVacationToolbarIconsBarrier,
      @NonNull ConstraintLayout fragmentVacationToolbarLayout,
      @NonNull EdgeTextView fragmentVacationToolbarTitle,
      @NonNull LinearLayout fragmentVacationToolbarTitleLayout) {
    this.rootView = rootView;
    this.fragmentCalendarVacationDocument = fragmentCalendarVacationDocument;
    this.fragmentCalendarVacationProgressBar = fragmentCalendarVacationProgressBar;
    this.fragmentVacationBottomSheet = fragmentVacationBottomSheet;
    this.fragmentVacationDescription = fragmentVacationDescription;
    this.fragmentVacationDescriptionContainer = fragmentVacationDescriptionContainer;
    this.fragmentVacationEmployeePositionSelection = fragmentVacationEmployeePositionSelection;
    this.fragmentVacationInfo = fragmentVacationInfo;
    this.fragmentVacationMonthPicker = fragmentVacationMonthPicker;
    this.fragmentVacationRootView = fragmentVacationRootView;
    this.fragmentVacationScrollView = fragmentVacationScrollView;
    this.fragmentVacationStubView = fragmentVacationStubView;
    this.fragmentVacationSubtype = fragmentVacationSubtype;
    this.fragmentVacationTitleView = fragmentVacationTitleView;
    this.fragmentVacationToolbar = fragmentVacationToolbar;
    this.fragmentVacationToolbarIconDelete = fragmentVacationToolbarIconDelete;
    this.fragmentVacationToolbarIconDone = fragmentVacationToolbarIconDone;
    this.fragmentVacationToolbarIconMore = fragmentVacationToolbarIconMore;
    this.fragmentVacationToolbarIconRevert = fragmentVacationToolbarIconRevert;
    this.fragmentVacationToolbarIconsBarrier = fragmentVacationToolbarIconsBarrier;
    this.fragmentVacationToolbarLayout = fragmentVacationToolbarLayout;
    this.fragmentVacationToolbarTitle = fragmentVacationToolbarTitle;
    this.fragmentVacationToolbarTitleLayout = fragmentVacationToolbarTitleLayout;
  }

  /**
   * Returns the root narrowed to CardView, so callers need no cast; it is the same object as
   * fragmentVacationRootView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; callers must add getRoot to a parent themselves.
   */
  @NonNull
  public static CalendarVacationFragmentTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because the view is added to
   * it directly.
   */
  @NonNull
  public static CalendarVacationFragmentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the layout's own root, which bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.calendar_vacation_fragment_tablet, parent, false);
    // Attaching after inflation, not through the inflater, keeps root as the returned view; with
    // attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a layout lacking a required id leaves the view in
    // parent and still throws.
    return bind(root);
  }

  /**
   * Works on any view whose subtree matches the layout, not only on one made by inflate. Lookups
   * search rootView's children and their descendants, and each result is cast to the declared
   * type, so a view of another class under a known id fails with a ClassCastException.
   */
  @NonNull
  public static CalendarVacationFragmentTabletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so when a lookup returns null, id
      // still holds that id after the break. The checks run in field order: if both
      // fragment_vacation_description and fragment_vacation_toolbar_title were absent, the error
      // names fragment_vacation_description, because it is checked first.
      id = R.id.fragment_calendar_vacation_document;
      TextView fragmentCalendarVacationDocument = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarVacationDocument == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_vacation_progress_bar;
      FrameLayout fragmentCalendarVacationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarVacationProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_bottom_sheet;
      LinearLayout fragmentVacationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationBottomSheet == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_description;
      EdgeEditText fragmentVacationDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationDescription == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_description_container;
      FrameLayout fragmentVacationDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_employee_position_selection;
      EmployeePositionSelectionItemView fragmentVacationEmployeePositionSelection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationEmployeePositionSelection == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_info;
      // Found as a plain View, because only the nested binding knows the types inside it.
      View fragmentVacationInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationInfo == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming an inner id such as
      // fragment_vacation_balance, if the subtree lacks one of its views. That error leaves this
      // method before the later outer lookups run. The nested bind also casts this view to
      // ConstraintLayout.
      CalendarVacationInfoBinding binding_fragmentVacationInfo = CalendarVacationInfoBinding.bind(fragmentVacationInfo);

      id = R.id.fragment_vacation_month_picker;
      YearPicker fragmentVacationMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationMonthPicker == null) {
        break missingId;
      }

      // The root itself, taken by cast rather than lookup, so id is not updated and no break can
      // come from here. A root that is not a CardView throws a ClassCastException at this point,
      // after the earlier lookups have passed.
      CardView fragmentVacationRootView = (CardView) rootView;

      id = R.id.fragment_vacation_scroll_view;
      RelativeLayout fragmentVacationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_stub_view;
      StubView fragmentVacationStubView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationStubView == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_subtype;
      EdgeTextView fragmentVacationSubtype = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationSubtype == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_title_view;
      CalendarEventSbisTitleView fragmentVacationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationTitleView == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_toolbar;
      Toolbar fragmentVacationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_toolbar_icon_delete;
      TextView fragmentVacationToolbarIconDelete = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationToolbarIconDelete == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_toolbar_icon_done;
      SbisRoundButton fragmentVacationToolbarIconDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationToolbarIconDone == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_toolbar_icon_more;
      TextView fragmentVacationToolbarIconMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationToolbarIconMore == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_toolbar_icon_revert;
      TextView fragmentVacationToolbarIconRevert = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationToolbarIconRevert == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_toolbar_icons_barrier;
      Barrier fragmentVacationToolbarIconsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationToolbarIconsBarrier == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_toolbar_layout;
      ConstraintLayout fragmentVacationToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_toolbar_title;
      EdgeTextView fragmentVacationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationToolbarTitle == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_toolbar_title_layout;
      LinearLayout fragmentVacationToolbarTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationToolbarTitleLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all arguments are non-null. The
      // root is cast again for the rootView field and is the same object as
      // fragmentVacationRootView.
      return new CalendarVacationFragmentTabletBinding((CardView) rootView,
          fragmentCalendarVacationDocument, fragmentCalendarVacationProgressBar,
          fragmentVacationBottomSheet, fragmentVacationDescription,
          fragmentVacationDescriptionContainer, fragmentVacationEmployeePositionSelection,
          binding_fragmentVacationInfo, fragmentVacationMonthPicker, fragmentVacationRootView,
          fragmentVacationScrollView, fragmentVacationStubView, fragmentVacationSubtype,
          fragmentVacationTitleView, fragmentVacationToolbar, fragmentVacationToolbarIconDelete,
          fragmentVacationToolbarIconDone, fragmentVacationToolbarIconMore,
          fragmentVacationToolbarIconRevert, fragmentVacationToolbarIconsBarrier,
          fragmentVacationToolbarLayout, fragmentVacationToolbarTitle,
          fragmentVacationToolbarTitleLayout);
    }
    // Only a break reaches this line, so id holds the last id set, the one whose lookup failed.
    // getResourceName turns it into the full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate either receive a
    // complete holder or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
