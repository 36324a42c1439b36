/*
 * Wraps the inflated plan-vacation screen layout in an object that holds typed references to its
 * root and to 20 child views, so callers reach widgets through fields instead of repeated id
 * lookups. Either inflate overload inflates the layout and hands the new root to bind. bind
 * resolves every child by id and fails at once with the missing view's resource name; otherwise it
 * passes all references to the private constructor. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from, and a new tree needs a new bind call.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.plan_vacation.R;
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationIntersectionImpl;
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;

public final class CalendarPlanVacationRedesignFragmentBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed only through getRoot; it is the same object as
     * calendarVacationFragment.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind assigns the root view itself here, so this field and getRoot
     * return the same instance.
     */
    @NonNull
    public final ConstraintLayout calendarVacationFragment;

    @NonNull
    public final ImageView calendarVacationImagePalm;

    @NonNull
    public final ConstraintLayout commonInfoCell;

    @NonNull
    public final SbisTextView date;

    @NonNull
    public final SbisTextView department;

    @NonNull
    public final SbisTextView extDaysTreeView;

    @NonNull
    public final EdgeTextView fragmentPlanVacationBalance;

    @NonNull
    public final SbisTopNavigationView fragmentPlanVacationToolbar;

    @NonNull
    public final SbisTextView fullName;

    @NonNull
    public final VacationIntersectionImpl intersection;

    @NonNull
    public final SbisTextView organization;

    @NonNull
    public final SbisTextView parent;

    @NonNull
    public final VacationPeriod periodWithComment;

    @NonNull
    public final PersonView photo;

    @NonNull
    public final SbisButton planVacationTakeButton;

    @NonNull
    public final SbisTextView position;

    @NonNull
    public final SbisTextView psList;

    @NonNull
    public final SbisList sbisList;

    @NonNull
    public final LinearLayout sbisListFrame;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SbisTextView titleList;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before calling it.
     */
    private CalendarPlanVacationRedesignFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout calendarVacationFragment,
            @NonNull ImageView calendarVacationImagePalm,
            @NonNull ConstraintLayout commonInfoCell, @NonNull SbisTextView date,
            @NonNull SbisTextView department, @NonNull SbisTextView extDaysTreeView,
            @NonNull EdgeTextView fragmentPlanVacationBalance,
            @NonNull SbisTopNavigationView fragmentPlanVacationToolbar,
            @NonNull SbisTextView fullName, @NonNull VacationIntersectionImpl intersection,
            @NonNull SbisTextView organization, @NonNull SbisTextView parent,
            @NonNull VacationPeriod periodWithComment, @NonNull PersonView photo,
            @NonNull SbisButton planVacationTakeButton, @NonNull SbisTextView position,
            @NonNull SbisTextView psList, @NonNull SbisList sbisList,
            @NonNull LinearLayout sbisListFrame, @NonNull NestedScrollView scrollView,
            @NonNull SbisTextView titleList) {
        this.rootView = rootView;
        this.calendarVacationFragment = calendarVacationFragment;
        this.calendarVacationImagePalm = calendarVacationImagePalm;
        this.commonInfoCell = commonInfoCell;
        this.date = date;
        this.department = department;
        this.extDaysTreeView = extDaysTreeView;
        this.fragmentPlanVacationBalance = fragmentPlanVacationBalance;
        this.fragmentPlanVacationToolbar = fragmentPlanVacationToolbar;
        this.fullName = fullName;
        this.intersection = intersection;
        this.organization = organization;
        this.parent = parent;
        this.periodWithComment = periodWithComment;
        this.photo = photo;
        this.planVacationTakeButton = planVacationTakeButton;
        this.position = position;
        this.psList = psList;
        this.sbisList = sbisList;
        this.sbisListFrame = sbisListFrame;
        this.scrollView = scrollView;
        this.titleList = titleList;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
     * layout-specific methods on the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarPlanVacationRedesignFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot derive layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarPlanVacationRedesignFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // rather than the parent; a given parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.calendar_plan_vacation_redesign_fragment, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true requires a non-null
        // parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a child is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static CalendarPlanVacationRedesignFragmentBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // The cast comes first: a root that is not a ConstraintLayout throws
            // ClassCastException before any child lookup.
            ConstraintLayout calendarVacationFragment = (ConstraintLayout) rootView;
            // Lookups run in this fixed order and stop at the first null, so only the earliest
            // missing view is reported; e.g. with both date and photo absent, the message names
            // date.
            id = R.id.calendar_vacation_image_palm;
            // findChildViewById searches below rootView rather than rootView itself, and its
            // result is cast to the variable's type, so a view of another class under this id
            // fails with ClassCastException rather than the missing-view error.
            ImageView calendarVacationImagePalm = ViewBindings.findChildViewById(rootView, id);
            if (calendarVacationImagePalm == null) {
                break missingId;
            }
            id = R.id.common_info_cell;
            ConstraintLayout commonInfoCell = ViewBindings.findChildViewById(rootView, id);
            if (commonInfoCell == null) {
                break missingId;
            }
            id = R.id.date;
            SbisTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.department;
            SbisTextView department = ViewBindings.findChildViewById(rootView, id);
            if (department == null) {
                break missingId;
            }
            id = R.id.ext_days_tree_view;
            SbisTextView extDaysTreeView = ViewBindings.findChildViewById(rootView, id);
            if (extDaysTreeView == null) {
                break missingId;
            }
            id = R.id.fragment_plan_vacation_balance;
            EdgeTextView fragmentPlanVacationBalance = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPlanVacationBalance == null) {
                break missingId;
            }
            id = R.id.fragment_plan_vacation_toolbar;
            SbisTopNavigationView fragmentPlanVacationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPlanVacationToolbar == null) {
                break missingId;
            }
            id = R.id.full_name;
            SbisTextView fullName = ViewBindings.findChildViewById(rootView, id);
            if (fullName == null) {
                break missingId;
            }
            id = R.id.intersection;
            VacationIntersectionImpl intersection = ViewBindings.findChildViewById(rootView, id);
            if (intersection == null) {
                break missingId;
            }
            id = R.id.organization;
            SbisTextView organization = ViewBindings.findChildViewById(rootView, id);
            if (organization == null) {
                break missingId;
            }
            id = R.id.parent;
            SbisTextView parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }
            id = R.id.period_with_comment;
            VacationPeriod periodWithComment = ViewBindings.findChildViewById(rootView, id);
            if (periodWithComment == null) {
                break missingId;
            }
            id = R.id.photo;
            PersonView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }
            id = R.id.plan_vacation_take_button;
            SbisButton planVacationTakeButton = ViewBindings.findChildViewById(rootView, id);
            if (planVacationTakeButton == null) {
                break missingId;
            }
            id = R.id.position;
            SbisTextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }
            id = R.id.ps_list;
            SbisTextView psList = ViewBindings.findChildViewById(rootView, id);
            if (psList == null) {
                break missingId;
            }
            id = R.id.sbis_list;
            SbisList sbisList = ViewBindings.findChildViewById(rootView, id);
            if (sbisList == null) {
                break missingId;
            }
            id = R.id.sbis_list_frame;
            LinearLayout sbisListFrame = ViewBindings.findChildViewById(rootView, id);
            if (sbisListFrame == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.title_list;
            SbisTextView titleList = ViewBindings.findChildViewById(rootView, id);
            if (titleList == null) {
                break missingId;
            }

            // Reached only when all 20 lookups succeeded; the root is passed twice, once as the
            // private root and once as calendarVacationFragment.
            return new CalendarPlanVacationRedesignFragmentBinding((ConstraintLayout) rootView,
                    calendarVacationFragment, calendarVacationImagePalm, commonInfoCell, date,
                    department, extDaysTreeView, fragmentPlanVacationBalance,
                    fragmentPlanVacationToolbar, fullName, intersection, organization, parent,
                    periodWithComment, photo, planVacationTakeButton, position, psList, sbisList,
                    sbisListFrame, scrollView, titleList);
        }
        // id still holds the value set just before the failed lookup; getResourceName turns it
        // into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
