/*
 * Binds a list row inflated from schedule_vacation_list_grid_item to typed references for its nine
 * required child views, with a LinearLayout as the root. Both inflate overloads end in bind. bind
 * looks each child up by id, stops at the first one it cannot find and throws, and otherwise
 * builds the binding through the private constructor. Callers then read the public fields and
 * getRoot instead of calling findViewById; the references never change after bind returns.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.view.ScheduleView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class ScheduleVacationListGridItemBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it typed as LinearLayout
     * rather than as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Guideline calendarScheduleGuideline;

    @NonNull
    public final ConstraintLayout calendarScheduleProfileContainer;

    @NonNull
    public final PersonView scheduleVacationListProfileImage;

    @NonNull
    public final TextView scheduleVacationPersonAdvance;

    @NonNull
    public final TextView scheduleVacationPersonLastName;

    @NonNull
    public final TextView scheduleVacationPersonPlus;

    @NonNull
    public final SbisTextView scheduleVacationPersonPosition;

    @NonNull
    public final ScheduleView scheduleViewItem;

    @NonNull
    public final TextView vacacationTextView;

    /**
     * Private, so each instance comes from bind, which passes in only views it has already checked
     * are non-null.
     */
    private ScheduleVacationListGridItemBinding(@NonNull LinearLayout rootView,
            @NonNull Guideline calendarScheduleGuideline,
            @NonNull ConstraintLayout calendarScheduleProfileContainer,
            @NonNull PersonView scheduleVacationListProfileImage,
            @NonNull TextView scheduleVacationPersonAdvance,
            @NonNull TextView scheduleVacationPersonLastName,
            @NonNull TextView scheduleVacationPersonPlus,
            @NonNull SbisTextView scheduleVacationPersonPosition,
            @NonNull ScheduleView scheduleViewItem, @NonNull TextView vacacationTextView) {
        this.rootView = rootView;
        this.calendarScheduleGuideline = calendarScheduleGuideline;
        this.calendarScheduleProfileContainer = calendarScheduleProfileContainer;
        this.scheduleVacationListProfileImage = scheduleVacationListProfileImage;
        this.scheduleVacationPersonAdvance = scheduleVacationPersonAdvance;
        this.scheduleVacationPersonLastName = scheduleVacationPersonLastName;
        this.scheduleVacationPersonPlus = scheduleVacationPersonPlus;
        this.scheduleVacationPersonPosition = scheduleVacationPersonPosition;
        this.scheduleViewItem = scheduleViewItem;
        this.vacacationTextView = vacacationTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationListGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false create the row detached, with no parent to build layout
        // parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationListGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build matching layout parameters.
        // Attaching is done by hand below, so when attachToParent is true the parent must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.schedule_vacation_list_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a child is missing the row has already been added to
        // the parent before the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationListGridItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here first. When a check breaks out of the block, id therefore
        // holds the first view, in this order, that was not found.
        int id;
        missingId: {
            id = R.id.calendar_schedule_guideline;
            // The search covers the children below rootView, not rootView itself, and returns null
            // when the id is absent.
            Guideline calendarScheduleGuideline = ViewBindings.findChildViewById(rootView, id);
            if (calendarScheduleGuideline == null) {
                break missingId;
            }

            id = R.id.calendar_schedule_profile_container;
            ConstraintLayout calendarScheduleProfileContainer = ViewBindings.findChildViewById(rootView, id);
            if (calendarScheduleProfileContainer == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_list_profile_image;
            PersonView scheduleVacationListProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationListProfileImage == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_person_advance;
            TextView scheduleVacationPersonAdvance = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationPersonAdvance == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_person_last_name;
            TextView scheduleVacationPersonLastName = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationPersonLastName == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_person_plus;
            TextView scheduleVacationPersonPlus = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationPersonPlus == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_person_position;
            SbisTextView scheduleVacationPersonPosition = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationPersonPosition == null) {
                break missingId;
            }

            id = R.id.schedule_view_item;
            ScheduleView scheduleViewItem = ViewBindings.findChildViewById(rootView, id);
            if (scheduleViewItem == null) {
                break missingId;
            }

            id = R.id.vacacation_text_view;
            TextView vacacationTextView = ViewBindings.findChildViewById(rootView, id);
            if (vacacationTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root type throws
            // a ClassCastException here, even when every child was found.
            return new ScheduleVacationListGridItemBinding((LinearLayout) rootView,
                    calendarScheduleGuideline, calendarScheduleProfileContainer,
                    scheduleVacationListProfileImage, scheduleVacationPersonAdvance,
                    scheduleVacationPersonLastName, scheduleVacationPersonPlus,
                    scheduleVacationPersonPosition, scheduleViewItem, vacacationTextView);
        }
        // This line is reached only through a break. Example: if the guideline and the profile
        // container are found but schedule_vacation_list_profile_image is not, id still holds that
        // third id, and the message ends with its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
