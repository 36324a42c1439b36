/*
 * Binds the views of the vacation fragment layout to typed fields, so callers can reach them
 * without their own lookups. Both inflate methods build the view tree from
 * calendar_vacation_fragment and pass its root to bind. bind looks up each required child by
 * resource id and, once all are found, hands them to the private constructor. The info section is
 * wrapped in its own nested CalendarVacationInfoBinding instead of being stored as a view. If any
 * child is absent, bind throws a NullPointerException naming that id, so a returned binding has a
 * non-null value for every child it looked up.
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

/**
 * ViewBinding для {@code R.layout.calendar_vacation_fragment}.
 */
public final class CalendarVacationFragmentBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to LinearLayout, and getRoot returns it. It is the same
     * object as fragmentVacationRootView, because bind casts the root itself rather than searching
     * for it.
     */
    @NonNull
    private final LinearLayout rootView;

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
     * This field holds a nested binding, not a view. It is built by
     * CalendarVacationInfoBinding.bind from the child with id fragment_vacation_info, and the
     * child view itself is not kept here.
     */
    @NonNull
    public final CalendarVacationInfoBinding fragmentVacationInfo;

    @NonNull
    public final YearPicker fragmentVacationMonthPicker;

    /**
     * This holds the same instance as rootView, so changing either changes the other.
     */
    @NonNull
    public final LinearLayout fragmentVacationRootView;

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

    @NonNull
    public final EdgeTextView shortTime;

    /**
     * The constructor is private, and bind is its only caller, which reaches it only after every
     * lookup succeeds. The argument order must match the call in bind, because several parameters
     * share a type (TextView, LinearLayout, EdgeTextView). A swapped argument would still compile
     * but would bind the wrong view to a field.
     */
    private CalendarVacationFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fragmentCalendarVacationDocument,
            @NonNull FrameLayout fragmentCalendarVacationProgressBar,
            @NonNull LinearLayout fragmentVacationBottomSheet,
            @NonNull EdgeEditText fragmentVacationDescription,
            @NonNull FrameLayout fragmentVacationDescriptionContainer,
            @NonNull EmployeePositionSelectionItemView fragmentVacationEmployeePositionSelection,
            @NonNull CalendarVacationInfoBinding fragmentVacationInfo,
            @NonNull YearPicker fragmentVacationMonthPicker, @NonNull LinearLayout fragmentVacationRootView,
            @NonNull RelativeLayout fragmentVacationScrollView, @NonNull StubView fragmentVacationStubView,
            @NonNull EdgeTextView fragmentVacationSubtype,
            @NonNull CalendarEventSbisTitleView fragmentVacationTitleView, @NonNull Toolbar fragmentVacationToolbar,
            @NonNull TextView fragmentVacationToolbarIconDelete,
            @NonNull SbisRoundButton fragmentVacationToolbarIconDone,
            @NonNull TextView fragmentVacationToolbarIconMore,
            @NonNull TextView fragmentVacationToolbarIconRevert,
            @NonNull Barrier fragmentVacationToolbarIconsBarrier,
            @NonNull ConstraintLayout fragmentVacationToolbarLayout,
            @NonNull EdgeTextView fragmentVacationToolbarTitle,
            @NonNull LinearLayout fragmentVacationToolbarTitleLayout, @NonNull EdgeTextView shortTime) {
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
        this.shortTime = shortTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // This returns the root that inflate created or that was passed to bind, never a parent
        // container.
        return rootView;
    }

    @NonNull
    public static CalendarVacationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and no attachment, so the root gets no layout params from a
        // container until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarVacationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachment off. With attachment on, LayoutInflater
        // returns the parent instead of the new root, and bind would then search the wrong view.
        // Attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.calendar_vacation_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException. When it is false, parent only supplies layout params for the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarVacationFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it still names the view that
        // was missing. For example, if fragment_vacation_subtype is absent, id stays
        // R.id.fragment_vacation_subtype, and that name ends up in the exception message.
        int id;
        // Each failed lookup breaks out of this labeled block. That skips the constructor call and
        // falls through to the exception code after the block, so no binding is built with a null
        // field.
        missingId: {
            id = R.id.fragment_calendar_vacation_document;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when none has the id. The cast to each field type comes from the generic return
            // type.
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
            // The child is kept as a plain View only long enough to be wrapped. The binding built
            // from it is what the constructor receives.
            View fragmentVacationInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVacationInfo == null) {
                break missingId;
            }
            // The nested binding is created here, before the later lookups. If a later view turns
            // out to be missing, this object is simply discarded.
            CalendarVacationInfoBinding binding = CalendarVacationInfoBinding.bind(fragmentVacationInfo);

            id = R.id.fragment_vacation_month_picker;
            YearPicker fragmentVacationMonthPicker = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVacationMonthPicker == null) {
                break missingId;
            }

            // There is no lookup for the root. The root view itself is the
            // fragment_vacation_root_view, so this cast throws a ClassCastException if the
            // layout's root is not a LinearLayout.
            LinearLayout fragmentVacationRootView = (LinearLayout) rootView;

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

            // This is the last required view. Reaching the return below means all of the lookups
            // in this block found their views.
            id = R.id.short_time;
            EdgeTextView shortTime = ViewBindings.findChildViewById(rootView, id);
            if (shortTime == null) {
                break missingId;
            }

            // rootView is passed twice: as the binding root and as fragmentVacationRootView. The
            // local named binding fills the fragmentVacationInfo slot.
            return new CalendarVacationFragmentBinding((LinearLayout) rootView, fragmentCalendarVacationDocument,
                    fragmentCalendarVacationProgressBar, fragmentVacationBottomSheet, fragmentVacationDescription,
                    fragmentVacationDescriptionContainer, fragmentVacationEmployeePositionSelection, binding,
                    fragmentVacationMonthPicker, fragmentVacationRootView, fragmentVacationScrollView,
                    fragmentVacationStubView, fragmentVacationSubtype, fragmentVacationTitleView,
                    fragmentVacationToolbar, fragmentVacationToolbarIconDelete, fragmentVacationToolbarIconDone,
                    fragmentVacationToolbarIconMore, fragmentVacationToolbarIconRevert,
                    fragmentVacationToolbarIconsBarrier, fragmentVacationToolbarLayout, fragmentVacationToolbarTitle,
                    fragmentVacationToolbarTitleLayout, shortTime);
        }
        // Control reaches this line only through a break, with id set to the lookup that failed.
        // getResourceName turns that integer into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, which keeps the method's
        // @NonNull contract. The message carries the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
