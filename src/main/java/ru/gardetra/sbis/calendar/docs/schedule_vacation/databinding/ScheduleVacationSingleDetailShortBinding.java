/*
 * Binds the short detail layout, a LinearLayoutCompat root whose seven children cover a colleagues
 * caption and collage list, a cross title, unwanted text with an icon, and a violation caption
 * with an icon. inflate builds the tree, attaches it only on request and hands the root to bind.
 * bind looks up the seven ids one after another and builds the binding, or throws naming the first
 * id with no view, so a constructed binding never holds a null field.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Реализация ViewBinding для схемы {@code schedule_vacation_single_detail_short.xml}.
 */
public final class ScheduleVacationSingleDetailShortBinding implements ViewBinding {
    /**
     * Root taken from bind's cast and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SbisTextView scheduleVacationSingleDetailColleaguesCaption;

    /**
     * Typed as PersonCollageLineView; a view of another class under this id throws
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final PersonCollageLineView scheduleVacationSingleDetailColleaguesList;

    @NonNull
    public final SbisTextView scheduleVacationSingleDetailCrossTitle;

    @NonNull
    public final SbisTextView scheduleVacationSingleDetailUnwanted;

    /**
     * An AppCompatImageView, unlike the violation icon, which is bound as a SbisTextView, so the
     * two icons are updated through different view APIs.
     */
    @NonNull
    public final AppCompatImageView scheduleVacationSingleDetailUnwantedIcon;

    @NonNull
    public final SbisTextView scheduleVacationSingleDetailViolationCaption;

    @NonNull
    public final SbisTextView scheduleVacationSingleDetailViolationIcon;

    /**
     * Private and reached only from bind, after all seven lookups returned views.
     */
    private ScheduleVacationSingleDetailShortBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SbisTextView scheduleVacationSingleDetailColleaguesCaption,
            @NonNull PersonCollageLineView scheduleVacationSingleDetailColleaguesList,
            @NonNull SbisTextView scheduleVacationSingleDetailCrossTitle,
            @NonNull SbisTextView scheduleVacationSingleDetailUnwanted,
            @NonNull AppCompatImageView scheduleVacationSingleDetailUnwantedIcon,
            @NonNull SbisTextView scheduleVacationSingleDetailViolationCaption,
            @NonNull SbisTextView scheduleVacationSingleDetailViolationIcon) {
        this.rootView = rootView;
        this.scheduleVacationSingleDetailColleaguesCaption = scheduleVacationSingleDetailColleaguesCaption;
        this.scheduleVacationSingleDetailColleaguesList = scheduleVacationSingleDetailColleaguesList;
        this.scheduleVacationSingleDetailCrossTitle = scheduleVacationSingleDetailCrossTitle;
        this.scheduleVacationSingleDetailUnwanted = scheduleVacationSingleDetailUnwanted;
        this.scheduleVacationSingleDetailUnwantedIcon = scheduleVacationSingleDetailUnwantedIcon;
        this.scheduleVacationSingleDetailViolationCaption = scheduleVacationSingleDetailViolationCaption;
        this.scheduleVacationSingleDetailViolationIcon = scheduleVacationSingleDetailViolationIcon;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleDetailShortBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are derived from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleDetailShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent but never attaches here, so the parent's layout params apply
        // whether or not attachToParent is set.
        View root = inflater.inflate(R.layout.schedule_vacation_single_detail_short, parent, false);
        if (attachToParent) {
            // Attaching before bind means the children are resolved from a tree already in the
            // parent; a null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleDetailShortBinding bind(@NonNull View rootView) {
        // Children are looked up in order; the first missing id is reported.
        int id;
        // Each step assigns id before its lookup, so at any break id names exactly the view that
        // was not found.
        missingId: {
            id = R.id.schedule_vacation_single_detail_colleagues_caption;
            SbisTextView scheduleVacationSingleDetailColleaguesCaption = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDetailColleaguesCaption == null) {
                break missingId;
            }

            // Reached only if the caption was found; with both caption and list absent the error
            // reports the caption.
            id = R.id.schedule_vacation_single_detail_colleagues_list;
            PersonCollageLineView scheduleVacationSingleDetailColleaguesList = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDetailColleaguesList == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_detail_cross_title;
            SbisTextView scheduleVacationSingleDetailCrossTitle = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDetailCrossTitle == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_detail_unwanted;
            SbisTextView scheduleVacationSingleDetailUnwanted = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDetailUnwanted == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_detail_unwanted_icon;
            AppCompatImageView scheduleVacationSingleDetailUnwantedIcon = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDetailUnwantedIcon == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_detail_violation_caption;
            SbisTextView scheduleVacationSingleDetailViolationCaption = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDetailViolationCaption == null) {
                break missingId;
            }

            // Last lookup; if it fails, the other six were found, and the message names the
            // violation icon.
            id = R.id.schedule_vacation_single_detail_violation_icon;
            SbisTextView scheduleVacationSingleDetailViolationIcon = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDetailViolationIcon == null) {
                break missingId;
            }

            // The root cast runs only after all seven children resolved, so a
            // non-LinearLayoutCompat root surfaces as ClassCastException at this point.
            return new ScheduleVacationSingleDetailShortBinding((LinearLayoutCompat) rootView,
                    scheduleVacationSingleDetailColleaguesCaption, scheduleVacationSingleDetailColleaguesList,
                    scheduleVacationSingleDetailCrossTitle, scheduleVacationSingleDetailUnwanted,
                    scheduleVacationSingleDetailUnwantedIcon, scheduleVacationSingleDetailViolationCaption,
                    scheduleVacationSingleDetailViolationIcon);
        }
        // Example: with the cross title found but the unwanted text absent, id holds the unwanted
        // text's id, so the message names that resource and nothing later is tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
