/*
 * Binds the vacation schedule list screen's layout to typed fields covering navigation bars,
 * buttons, panels, containers, a fake-document warning and several ViewStub placeholders. inflate
 * always creates the layout detached and passes it to bind. bind resolves every id in a fixed
 * order and wraps two department-name subtrees in their own nested binding. It then either builds
 * the object in a single constructor call or throws with the resource name of the first id it
 * could not find. All fields are final, so the binding reflects the view tree only as it was when
 * bind ran.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.VSLegendChipsLayout;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;

public final class ScheduleVacationListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ViewStub fields point at the placeholder, not at what it will inflate. Once ViewStub.inflate
   * runs, the stub leaves the hierarchy and the inflated view must be taken from inflate's return
   * value; this field keeps referring to the detached stub.
   */
  @NonNull
  public final ViewStub gridViewTableStub;

  @NonNull
  public final VSLegendChipsLayout scheduleVacationLegend;

  @NonNull
  public final SbisFloatingButtonPanel scheduleVacationListButtonPanel;

  @NonNull
  public final AppBarLayout scheduleVacationListCollapsingLayout;

  @NonNull
  public final FrameLayout scheduleVacationListContainer;

  /**
   * This field holds a nested binding rather than a raw view, so the subtree's children are
   * reached through it.
   */
  @NonNull
  public final ScheduleVacationListDepartmentNameViewBinding scheduleVacationListDepartmentNameView;

  /**
   * This uses the same binding type as the department name view, but bound to a second, separate
   * subtree. Changes made through one of the two bindings do not touch the other's views.
   */
  @NonNull
  public final ScheduleVacationListDepartmentNameViewBinding scheduleVacationListDepartmentNameViewFakeLayout;

  @NonNull
  public final LinearLayout scheduleVacationListFakeDocWarningContainer;

  @NonNull
  public final TextView scheduleVacationListFakeDocWarningIcon;

  @NonNull
  public final ViewStub scheduleVacationListHeaderStub;

  @NonNull
  public final Toolbar scheduleVacationListInvisibleToolbar;

  @NonNull
  public final LinearLayout scheduleVacationListMainContainer;

  @NonNull
  public final SbisButton scheduleVacationListMessageButton;

  @NonNull
  public final MovablePanel scheduleVacationListMovablePanel;

  @NonNull
  public final SbisButton scheduleVacationListPhaseButton;

  @NonNull
  public final SbisButtonGroup scheduleVacationListPhaseButtonGroup;

  @NonNull
  public final FrameLayout scheduleVacationListProgressBar;

  /**
   * This field refers to the same object as rootView; bind passes the one root to both constructor
   * parameters.
   */
  @NonNull
  public final FrameLayout scheduleVacationListRoot;

  @NonNull
  public final StubView scheduleVacationListStubView;

  @NonNull
  public final SbisTopNavigationView scheduleVacationListToolbar;

  @NonNull
  public final ViewStub scheduleVacationListViewStub;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already been checked as found.
   */
  private ScheduleVacationListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub gridViewTableStub, @NonNull VSLegendChipsLayout scheduleVacationLegend,
      @NonNull SbisFloatingButtonPanel scheduleVacationListButtonPanel,
      @NonNull AppBarLayout scheduleVacationListCollapsingLayout,
      @NonNull FrameLayout scheduleVacationListContainer,
      @NonNull ScheduleVacationListDepartmentNameViewBinding scheduleVacationListDepartmentNameView,
      @NonNull ScheduleVacationListDepartmentNameViewBinding scheduleVacationListDepartmentNameViewFakeLayout,
      @NonNull LinearLayout scheduleVacationListFakeDocWarningContainer,
      @NonNull TextView scheduleVacationListFakeDocWarningIcon,
      @NonNull ViewStub scheduleVacationListHeaderStub,
      @NonNull Toolbar scheduleVacationListInvisibleToolbar,
      @NonNull LinearLayout scheduleVacationListMainContainer,
      @NonNull SbisButton scheduleVacationListMessageButton,
      @NonNull MovablePanel scheduleVacationListMovablePanel,
      @NonNull SbisButton scheduleVacationListPhaseButton,
      @NonNull SbisButtonGroup scheduleVacationListPhaseButtonGroup,
      @NonNull FrameLayout scheduleVacationListProgressBar,
      @NonNull FrameLayout scheduleVacationListRoot, @NonNull StubView scheduleVacationListStubView,
      @NonNull SbisTopNavigationView scheduleVacationListToolbar,
      @NonNull ViewStub scheduleVacationListViewStub) {
    this.rootView = rootView;
    this.gridViewTableStub = gridViewTableStub;
    this.scheduleVacationLegend = scheduleVacationLegend;
    this.scheduleVacationListButtonPanel = scheduleVacationListButtonPanel;
    this.scheduleVacationListCollapsingLayout = scheduleVacationListCollapsingLayout;
    this.scheduleVacationListContainer = scheduleVacationListContainer;
    this.scheduleVacationListDepartmentNameView = scheduleVacationListDepartmentNameView;
    this.scheduleVacationListDepartmentNameViewFakeLayout = scheduleVacationListDepartmentNameViewFakeLayout;
    this.scheduleVacationListFakeDocWarningContainer = scheduleVacationListFakeDocWarningContainer;
    this.scheduleVacationListFakeDocWarningIcon = scheduleVacationListFakeDocWarningIcon;
    this.scheduleVacationListHeaderStub = scheduleVacationListHeaderStub;
    this.scheduleVacationListInvisibleToolbar = scheduleVacationListInvisibleToolbar;
    this.scheduleVacationListMainContainer = scheduleVacationListMainContainer;
    this.scheduleVacationListMessageButton = scheduleVacationListMessageButton;
    this.scheduleVacationListMovablePanel = scheduleVacationListMovablePanel;
    this.scheduleVacationListPhaseButton = scheduleVacationListPhaseButton;
    this.scheduleVacationListPhaseButtonGroup = scheduleVacationListPhaseButtonGroup;
    this.scheduleVacationListProgressBar = scheduleVacationListProgressBar;
    this.scheduleVacationListRoot = scheduleVacationListRoot;
    this.scheduleVacationListStubView = scheduleVacationListStubView;
    this.scheduleVacationListToolbar = scheduleVacationListToolbar;
    this.scheduleVacationListViewStub = scheduleVacationListViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that attaching is done only below, by addView. A
    // true attachToParent with a null parent fails there, so callers passing true must give a
    // parent.
    View root = inflater.inflate(R.layout.schedule_vacation_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, and the first failure wins. For example, if both the
    // legend and the toolbar were absent, the exception names schedule_vacation_legend, because
    // that check comes earlier.
    missingId: {
      // The stubs must still be in the tree when bind runs, because an already inflated ViewStub
      // is no longer among rootView's descendants and this lookup would return null.
      id = R.id.grid_view_table_stub;
      ViewStub gridViewTableStub = ViewBindings.findChildViewById(rootView, id);
      if (gridViewTableStub == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_legend;
      VSLegendChipsLayout scheduleVacationLegend = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationLegend == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_button_panel;
      SbisFloatingButtonPanel scheduleVacationListButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListButtonPanel == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_collapsing_layout;
      AppBarLayout scheduleVacationListCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListCollapsingLayout == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_container;
      FrameLayout scheduleVacationListContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListContainer == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_department_name_view;
      // This is fetched as a plain View because the nested binding decides what the subtree
      // contains.
      View scheduleVacationListDepartmentNameView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListDepartmentNameView == null) {
        break missingId;
      }
      // The nested bind runs before any later id is checked. Any exception it throws therefore
      // ends this bind before the later lookups, and the missing-id path below is not reached.
      ScheduleVacationListDepartmentNameViewBinding binding_scheduleVacationListDepartmentNameView = ScheduleVacationListDepartmentNameViewBinding.bind(scheduleVacationListDepartmentNameView);

      id = R.id.schedule_vacation_list_department_name_view_fake_layout;
      // The fake layout is looked up and bound exactly like the department name view above, giving
      // a second, independent nested binding.
      View scheduleVacationListDepartmentNameViewFakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListDepartmentNameViewFakeLayout == null) {
        break missingId;
      }
      // As with the first nested binding, the found view is handed to
      // ScheduleVacationListDepartmentNameViewBinding.bind, and the field stores the result.
      ScheduleVacationListDepartmentNameViewBinding binding_scheduleVacationListDepartmentNameViewFakeLayout = ScheduleVacationListDepartmentNameViewBinding.bind(scheduleVacationListDepartmentNameViewFakeLayout);

      id = R.id.schedule_vacation_list_fake_doc_warning_container;
      LinearLayout scheduleVacationListFakeDocWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFakeDocWarningContainer == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_fake_doc_warning_icon;
      TextView scheduleVacationListFakeDocWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFakeDocWarningIcon == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_header_stub;
      ViewStub scheduleVacationListHeaderStub = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListHeaderStub == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_invisible_toolbar;
      Toolbar scheduleVacationListInvisibleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListInvisibleToolbar == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_main_container;
      LinearLayout scheduleVacationListMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListMainContainer == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_message_button;
      SbisButton scheduleVacationListMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListMessageButton == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_movable_panel;
      MovablePanel scheduleVacationListMovablePanel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListMovablePanel == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_phase_button;
      SbisButton scheduleVacationListPhaseButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListPhaseButton == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_phase_button_group;
      SbisButtonGroup scheduleVacationListPhaseButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListPhaseButtonGroup == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_progress_bar;
      FrameLayout scheduleVacationListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListProgressBar == null) {
        break missingId;
      }

      // The root cast sits between two lookups. If the root is not a FrameLayout, a
      // ClassCastException is thrown here, even when the stub view, toolbar or view stub further
      // down are also missing.
      FrameLayout scheduleVacationListRoot = (FrameLayout) rootView;

      id = R.id.schedule_vacation_list_stub_view;
      StubView scheduleVacationListStubView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListStubView == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_toolbar;
      SbisTopNavigationView scheduleVacationListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListToolbar == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_view_stub;
      ViewStub scheduleVacationListViewStub = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListViewStub == null) {
        break missingId;
      }

      // The constructor receives rootView twice, once cast as the root and once as
      // scheduleVacationListRoot, plus the two nested bindings in place of their raw views.
      return new ScheduleVacationListFragmentBinding((FrameLayout) rootView, gridViewTableStub,
          scheduleVacationLegend, scheduleVacationListButtonPanel,
          scheduleVacationListCollapsingLayout, scheduleVacationListContainer,
          binding_scheduleVacationListDepartmentNameView,
          binding_scheduleVacationListDepartmentNameViewFakeLayout,
          scheduleVacationListFakeDocWarningContainer, scheduleVacationListFakeDocWarningIcon,
          scheduleVacationListHeaderStub, scheduleVacationListInvisibleToolbar,
          scheduleVacationListMainContainer, scheduleVacationListMessageButton,
          scheduleVacationListMovablePanel, scheduleVacationListPhaseButton,
          scheduleVacationListPhaseButtonGroup, scheduleVacationListProgressBar,
          scheduleVacationListRoot, scheduleVacationListStubView, scheduleVacationListToolbar,
          scheduleVacationListViewStub);
    }
    // Only reached through break missingId, so id holds the last id tried, which is the one whose
    // lookup returned null. It is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
