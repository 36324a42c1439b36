/*
 * Binds the tablet vacation-planning screen's inflated view tree to typed fields, so callers reach
 * each widget without doing their own lookups. Callers either inflate the layout through one of
 * the two inflate methods, which pass the new root to bind, or give an already inflated root
 * straight to bind. bind resolves every required child by resource id in a fixed order and builds
 * the nested info-block binding from one of them. It stops at the first id it cannot find by
 * throwing an exception that names it. The resulting object only holds view references and keeps
 * no other state.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.year.YearPicker;
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView;
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EmployeePositionSelectionItemView;
import ru.gardetra.sbis.calendar.events.plan_vacation.R;
import ru.gardetra.sbis.calendar.text.view.EdgeEditText;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;

/**
 * Привязка к разметке {@code calendar_plan_vacation_fragment_tablet}.
 * <p>
 * Свойство {@link #getRoot() root} содержит корневой элемент.
 */
public final class CalendarPlanVacationFragmentTabletBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same CardView object is also exposed as
   * fragmentPlanVacationRootView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Экземпляр {@link EdgeEditText edgeEditText}
   */
  @NonNull
  public final EdgeEditText fragmentPlanVacationDescription;

  /**
   * Экземпляр {@link CalendarPlanVacationInfoBinding calendarPlanVacationInfo}
   */
  @NonNull
  public final CalendarPlanVacationInfoBinding fragmentPlanVacationInfo;

  /**
   * Экземпляр {@link YearPicker yearPicker}
   */
  @NonNull
  public final YearPicker fragmentPlanVacationMonthPicker;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and rootView always refer
   * to one object.
   */
  @NonNull
  public final CardView fragmentPlanVacationRootView;

  /**
   * Экземпляр {@link RelativeLayout relativeLayout}
   */
  @NonNull
  public final RelativeLayout fragmentPlanVacationScrollView;

  /**
   * Экземпляр {@link StubView stubView}
   */
  @NonNull
  public final StubView fragmentPlanVacationStubView;

  /**
   * Экземпляр {@link CalendarEventSbisTitleView sbisTitleView}
   */
  @NonNull
  public final CalendarEventSbisTitleView fragmentPlanVacationTitleView;

  /**
   * Экземпляр {@link Toolbar toolbar}
   */
  @NonNull
  public final Toolbar fragmentPlanVacationToolbar;

  /**
   * Delete icon of the toolbar, found by id in bind; like every field here it is set once in the
   * constructor and is non-null after a successful bind.
   */
  @NonNull
  public final ImageView fragmentPlanVacationToolbarIconDelete;

  /**
   * Found under the done-icon id but typed as SbisRoundButton, so the view declared under that id
   * must be of that type, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SbisRoundButton fragmentPlanVacationToolbarIconDone;

  /**
   * The more icon is held as a plain TextView, so any TextView subclass declared under this id
   * binds.
   */
  @NonNull
  public final TextView fragmentPlanVacationToolbarIconMore;

  /**
   * The revert icon is likewise a plain TextView and is checked right after the more icon.
   */
  @NonNull
  public final TextView fragmentPlanVacationToolbarIconRevert;

  /**
   * Экземпляр {@link FrameLayout frameLayout}
   */
  @NonNull
  public final FrameLayout fragmentPlanVacationToolbarLayout;

  /**
   * Экземпляр {@link EdgeTextView edgeTextView}
   */
  @NonNull
  public final EdgeTextView fragmentPlanVacationToolbarTitle;

  /**
   * Экземпляр {@link LinearLayout linearLayout}
   */
  @NonNull
  public final LinearLayout planVacationBottomSheet;

  /**
   * Экземпляр {@link FrameLayout frameLayout}
   */
  @NonNull
  public final FrameLayout planVacationDescriptionContainer;

  /**
   * Экземпляр {@link EmployeePositionSelectionItemView employeePositionSelectionItemView}
   */
  @NonNull
  public final EmployeePositionSelectionItemView planVacationEmployeePositionSelection;

  /**
   * Экземпляр {@link Button button}
   */
  @NonNull
  public final Button planVacationTakeButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it just stores each reference.
   */
  private CalendarPlanVacationFragmentTabletBinding(@NonNull CardView rootView,
      @NonNull EdgeEditText fragmentPlanVacationDescription,
      @NonNull CalendarPlanVacationInfoBinding fragmentPlanVacationInfo,
      @NonNull YearPicker fragmentPlanVacationMonthPicker,
      @NonNull CardView fragmentPlanVacationRootView,
      @NonNull RelativeLayout fragmentPlanVacationScrollView,
      @NonNull StubView fragmentPlanVacationStubView,
      @NonNull CalendarEventSbisTitleView fragmentPlanVacationTitleView,
      @NonNull Toolbar fragmentPlanVacationToolbar,
      @NonNull ImageView fragmentPlanVacationToolbarIconDelete,
      @NonNull SbisRoundButton fragmentPlanVacationToolbarIconDone,
      @NonNull TextView fragmentPlanVacationToolbarIconMore,
      @NonNull TextView fragmentPlanVacationToolbarIconRevert,
      @NonNull FrameLayout fragmentPlanVacationToolbarLayout,
      @NonNull EdgeTextView fragmentPlanVacationToolbarTitle,
      @NonNull LinearLayout planVacationBottomSheet,
      @NonNull FrameLayout planVacationDescriptionContainer,
      @NonNull EmployeePositionSelectionItemView planVacationEmployeePositionSelection,
      @NonNull Button planVacationTakeButton) {
    this.rootView = rootView;
    this.fragmentPlanVacationDescription = fragmentPlanVacationDescription;
    this.fragmentPlanVacationInfo = fragmentPlanVacationInfo;
    this.fragmentPlanVacationMonthPicker = fragmentPlanVacationMonthPicker;
    this.fragmentPlanVacationRootView = fragmentPlanVacationRootView;
    this.fragmentPlanVacationScrollView = fragmentPlanVacationScrollView;
    this.fragmentPlanVacationStubView = fragmentPlanVacationStubView;
    this.fragmentPlanVacationTitleView = fragmentPlanVacationTitleView;
    this.fragmentPlanVacationToolbar = fragmentPlanVacationToolbar;
    this.fragmentPlanVacationToolbarIconDelete = fragmentPlanVacationToolbarIconDelete;
    this.fragmentPlanVacationToolbarIconDone = fragmentPlanVacationToolbarIconDone;
    this.fragmentPlanVacationToolbarIconMore = fragmentPlanVacationToolbarIconMore;
    this.fragmentPlanVacationToolbarIconRevert = fragmentPlanVacationToolbarIconRevert;
    this.fragmentPlanVacationToolbarLayout = fragmentPlanVacationToolbarLayout;
    this.fragmentPlanVacationToolbarTitle = fragmentPlanVacationToolbarTitle;
    this.planVacationBottomSheet = planVacationBottomSheet;
    this.planVacationDescriptionContainer = planVacationDescriptionContainer;
    this.planVacationEmployeePositionSelection = planVacationEmployeePositionSelection;
    this.planVacationTakeButton = planVacationTakeButton;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers get the card's API without
   * a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout_ attributes produce no
   * parent layout params and the caller must add the root to a container itself.
   */
  @NonNull
  public static CalendarPlanVacationFragmentTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPlanVacationFragmentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can build layout
    // params for the root from its XML attributes, and any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.calendar_plan_vacation_fragment_tablet, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout, and that root must be a CardView. Lookups run in
   * declaration order and the first failure wins. For example, if the delete icon is missing, the
   * ids up to the toolbar are found, the delete lookup returns null, and the exception names the
   * delete icon's resource even if later ids are missing too.
   */
  @NonNull
  public static CalendarPlanVacationFragmentTabletBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its identifier for the error message
    int id;
    // The block either returns a finished binding or is left by break, so the code after it runs
    // only on a failed lookup.
    missingId: {
      id = R.id.fragment_plan_vacation_description;
      EdgeEditText fragmentPlanVacationDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationDescription == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_info;
      // Looked up as a plain View because the info block has its own binding class, which is built
      // from it on the next step.
      View fragmentPlanVacationInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationInfo == null) {
        break missingId;
      }
      // The nested bind checks the info block's own children first; if one is missing it throws
      // its own exception naming that child, and the remaining ids here are never checked.
      CalendarPlanVacationInfoBinding binding_fragmentPlanVacationInfo = CalendarPlanVacationInfoBinding.bind(fragmentPlanVacationInfo);

      id = R.id.fragment_plan_vacation_month_picker;
      YearPicker fragmentPlanVacationMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationMonthPicker == null) {
        break missingId;
      }

      // The root carries this field's id itself, and findChildViewById searches only below the
      // root, so the view is taken by casting rootView instead of by a lookup; a non-CardView root
      // fails here after three lookups have passed.
      CardView fragmentPlanVacationRootView = (CardView) rootView;

      id = R.id.fragment_plan_vacation_scroll_view;
      RelativeLayout fragmentPlanVacationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_stub_view;
      StubView fragmentPlanVacationStubView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationStubView == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_title_view;
      CalendarEventSbisTitleView fragmentPlanVacationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationTitleView == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_toolbar;
      Toolbar fragmentPlanVacationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_toolbar_icon_delete;
      ImageView fragmentPlanVacationToolbarIconDelete = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationToolbarIconDelete == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_toolbar_icon_done;
      SbisRoundButton fragmentPlanVacationToolbarIconDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationToolbarIconDone == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_toolbar_icon_more;
      TextView fragmentPlanVacationToolbarIconMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationToolbarIconMore == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_toolbar_icon_revert;
      TextView fragmentPlanVacationToolbarIconRevert = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationToolbarIconRevert == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_toolbar_layout;
      FrameLayout fragmentPlanVacationToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_toolbar_title;
      EdgeTextView fragmentPlanVacationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationToolbarTitle == null) {
        break missingId;
      }

      id = R.id.plan_vacation_bottom_sheet;
      LinearLayout planVacationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (planVacationBottomSheet == null) {
        break missingId;
      }

      id = R.id.plan_vacation_description_container;
      FrameLayout planVacationDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (planVacationDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.plan_vacation_employee_position_selection;
      EmployeePositionSelectionItemView planVacationEmployeePositionSelection = ViewBindings.findChildViewById(rootView, id);
      if (planVacationEmployeePositionSelection == null) {
        break missingId;
      }

      id = R.id.plan_vacation_take_button;
      Button planVacationTakeButton = ViewBindings.findChildViewById(rootView, id);
      if (planVacationTakeButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as the root and
      // once as fragmentPlanVacationRootView.
      return new CalendarPlanVacationFragmentTabletBinding((CardView) rootView,
          fragmentPlanVacationDescription, binding_fragmentPlanVacationInfo,
          fragmentPlanVacationMonthPicker, fragmentPlanVacationRootView,
          fragmentPlanVacationScrollView, fragmentPlanVacationStubView,
          fragmentPlanVacationTitleView, fragmentPlanVacationToolbar,
          fragmentPlanVacationToolbarIconDelete, fragmentPlanVacationToolbarIconDone,
          fragmentPlanVacationToolbarIconMore, fragmentPlanVacationToolbarIconRevert,
          fragmentPlanVacationToolbarLayout, fragmentPlanVacationToolbarTitle,
          planVacationBottomSheet, planVacationDescriptionContainer,
          planVacationEmployeePositionSelection, planVacationTakeButton);
    }

    // Turns the numeric id into its full resource name, so the exception message tells which view
    // is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
