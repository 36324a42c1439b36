/*
 * Connects the views of the vacation planning layout to typed, non-null fields so callers never
 * look views up by id themselves. Both inflate overloads create the view tree and hand its root to
 * bind. bind looks for each required child by id, in a fixed order, and either builds an instance
 * holding all of them or throws a NullPointerException naming the first id it could not find. The
 * root view must be a LinearLayout and fills two fields. The info section is held as its own
 * nested binding rather than as a plain view.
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
 * Биндинг для вёрстки фрагмента планирования отпуска.
 *
 * @see R.layout#calendar_plan_vacation_fragment
 */
public final class CalendarPlanVacationFragmentBinding implements ViewBinding {

    /**
     * Backs getRoot; it holds the same LinearLayout object as fragmentPlanVacationRootView,
     * because bind passes the cast root for both parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EdgeEditText fragmentPlanVacationDescription;

    /**
     * A nested binding, not a view: bind wraps the child found under fragment_plan_vacation_info,
     * so that section's own views are reached through this object.
     */
    @NonNull
    public final CalendarPlanVacationInfoBinding fragmentPlanVacationInfo;

    @NonNull
    public final YearPicker fragmentPlanVacationMonthPicker;

    /**
     * Not a separate child view; it is the root of the inflated layout itself, and the same object
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout fragmentPlanVacationRootView;

    @NonNull
    public final RelativeLayout fragmentPlanVacationScrollView;

    @NonNull
    public final StubView fragmentPlanVacationStubView;

    @NonNull
    public final CalendarEventSbisTitleView fragmentPlanVacationTitleView;

    @NonNull
    public final Toolbar fragmentPlanVacationToolbar;

    @NonNull
    public final ImageView fragmentPlanVacationToolbarIconDelete;

    @NonNull
    public final SbisRoundButton fragmentPlanVacationToolbarIconDone;

    @NonNull
    public final TextView fragmentPlanVacationToolbarIconMore;

    @NonNull
    public final TextView fragmentPlanVacationToolbarIconRevert;

    @NonNull
    public final FrameLayout fragmentPlanVacationToolbarLayout;

    @NonNull
    public final EdgeTextView fragmentPlanVacationToolbarTitle;

    @NonNull
    public final LinearLayout planVacationBottomSheet;

    @NonNull
    public final FrameLayout planVacationDescriptionContainer;

    @NonNull
    public final EmployeePositionSelectionItemView planVacationEmployeePositionSelection;

    @NonNull
    public final Button planVacationTakeButton;

    @NonNull
    public final EdgeTextView shortTime;

    /**
     * Private, so instances come only from bind, and only after every required view has been
     * found; this is what lets every public field be declared non-null.
     */
    private CalendarPlanVacationFragmentBinding(@NonNull LinearLayout rootView,
                                                @NonNull EdgeEditText fragmentPlanVacationDescription,
                                                @NonNull CalendarPlanVacationInfoBinding fragmentPlanVacationInfo,
                                                @NonNull YearPicker fragmentPlanVacationMonthPicker,
                                                @NonNull LinearLayout fragmentPlanVacationRootView,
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
                                                @NonNull Button planVacationTakeButton,
                                                @NonNull EdgeTextView shortTime) {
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
        this.shortTime = shortTime;
    }

    /**
     * Returns the outermost view of the inflated layout, which is what a caller attaches to the
     * screen or returns as the fragment's content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; with a null parent the inflater cannot build
     * LayoutParams from the root's layout attributes, so the caller must set them or attach the
     * view later.
     */
    @NonNull
    public static CalendarPlanVacationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent
     * must be non-null, because addView is then called on it directly.
     */
    @NonNull
    public static CalendarPlanVacationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attaching is wanted. With true, LayoutInflater
        // returns the parent instead of the new root, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.calendar_plan_vacation_fragment, parent, false);
        // Adding the view by hand after inflation keeps the inflated root in hand for bind, while
        // the parent still lays it out with the LayoutParams built during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate call ends in bind, so an inflated layout that lacks a required view fails
        // here with the same exception as a direct bind call.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree, for example a view a fragment receives. The
     * root must be a LinearLayout, and each id looked up below must be present under it with a
     * matching view type.
     */
    @NonNull
    public static CalendarPlanVacationFragmentBinding bind(@NonNull View rootView) {
        // Always holds the id most recently looked up. When a lookup fails, it is the value the
        // error message reports.
        int id;
        // Labeled block: every failed lookup breaks out of it and skips the constructor call, so
        // the code after the block runs only when some view is missing.
        missingId: {
            id = R.id.fragment_plan_vacation_description;
            // The lookup's result type is inferred from the variable. A view with this id but of
            // another class fails with a ClassCastException at this assignment, not with the
            // missing-view exception.
            EdgeEditText fragmentPlanVacationDescription = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPlanVacationDescription == null) {
                break missingId;
            }

            id = R.id.fragment_plan_vacation_info;
            View fragmentPlanVacationInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPlanVacationInfo == null) {
                break missingId;
            }
            // Wrapped only after the null check, so the nested bind always gets an existing view;
            // the info section's children are resolved from this view, not from rootView.
            CalendarPlanVacationInfoBinding binding_fragmentPlanVacationInfo = CalendarPlanVacationInfoBinding.bind(fragmentPlanVacationInfo);

            id = R.id.fragment_plan_vacation_month_picker;
            YearPicker fragmentPlanVacationMonthPicker = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPlanVacationMonthPicker == null) {
                break missingId;
            }

            // The root is taken by a cast rather than by an id lookup, so no null check is needed.
            // A root that is not a LinearLayout throws ClassCastException before any later lookups
            // run.
            LinearLayout fragmentPlanVacationRootView = (LinearLayout) rootView;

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

            // The last required lookup; reaching the return below means all views, from the
            // description field through this one, were found.
            id = R.id.short_time;
            EdgeTextView shortTime = ViewBindings.findChildViewById(rootView, id);
            if (shortTime == null) {
                break missingId;
            }

            // The cast root goes in twice, as rootView and as fragmentPlanVacationRootView.
            // Argument order must match the constructor's parameters, since several have the same
            // type, such as the two TextViews and the two EdgeTextViews.
            return new CalendarPlanVacationFragmentBinding(fragmentPlanVacationRootView, fragmentPlanVacationDescription,
                    binding_fragmentPlanVacationInfo, fragmentPlanVacationMonthPicker,
                    fragmentPlanVacationRootView, fragmentPlanVacationScrollView,
                    fragmentPlanVacationStubView, fragmentPlanVacationTitleView,
                    fragmentPlanVacationToolbar, fragmentPlanVacationToolbarIconDelete,
                    fragmentPlanVacationToolbarIconDone, fragmentPlanVacationToolbarIconMore,
                    fragmentPlanVacationToolbarIconRevert, fragmentPlanVacationToolbarLayout,
                    fragmentPlanVacationToolbarTitle, planVacationBottomSheet,
                    planVacationDescriptionContainer, planVacationEmployeePositionSelection,
                    planVacationTakeButton, shortTime);
        }
        // Turns the numeric id into its full resource name in the form package:id/entry. For
        // example, if the stub view were absent, the message would end in
        // id/fragment_plan_vacation_stub_view, because the search stops at the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown on purpose, even though no null was dereferenced, to
        // signal a required view missing from the layout. Only the first missing id is reported,
        // even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
