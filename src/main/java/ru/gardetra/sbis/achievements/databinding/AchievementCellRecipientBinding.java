/*
 * Binds the recipient part of an achievement cell. Its root is a SwipeableLayout containing a
 * ConstraintLayout area, a PersonView photo, a person-name text view, two subtitle and value pairs
 * of text views, a spoiler text view and a Guideline. inflate delegates to bind, which runs nine
 * child lookups in a fixed order and casts the root for a named root field, giving ten public
 * views. A missing child aborts with its resource name, and an instance is created only after
 * every lookup has succeeded.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Binding for the recipient part of the Achievement cell.
 */
public final class AchievementCellRecipientBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind stores this same SwipeableLayout in achievementRecipientRoot as
     * well.
     */
    @NonNull
    private final SwipeableLayout rootView;

    @NonNull
    public final SbisTextView achievementCellRecipientFirstSubtitle;

    @NonNull
    public final SbisTextView achievementCellRecipientFirstValue;

    @NonNull
    public final PersonView achievementCellRecipientPhoto;

    @NonNull
    public final SbisTextView achievementCellRecipientSecondSubtitle;

    @NonNull
    public final SbisTextView achievementCellRecipientSecondSubtitleSpoiler;

    @NonNull
    public final SbisTextView achievementCellRecipientSecondValue;

    /**
     * Not looked up by id: it is the cast root itself, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final SwipeableLayout achievementRecipientRoot;

    @NonNull
    public final SbisTextView achievementsOneRecipientPersonName;

    /**
     * A ConstraintLayout helper view, required like the rest; a layout without it makes bind
     * throw.
     */
    @NonNull
    public final Guideline achievementsOneRecipientSumBoundGuideline;

    @NonNull
    public final ConstraintLayout achievementsRecipientArea;

    /**
     * Parameter order matches field order, with the root passed both as rootView and as
     * achievementRecipientRoot.
     */
    private AchievementCellRecipientBinding(@NonNull SwipeableLayout rootView,
            @NonNull SbisTextView achievementCellRecipientFirstSubtitle,
            @NonNull SbisTextView achievementCellRecipientFirstValue,
            @NonNull PersonView achievementCellRecipientPhoto,
            @NonNull SbisTextView achievementCellRecipientSecondSubtitle,
            @NonNull SbisTextView achievementCellRecipientSecondSubtitleSpoiler,
            @NonNull SbisTextView achievementCellRecipientSecondValue,
            @NonNull SwipeableLayout achievementRecipientRoot,
            @NonNull SbisTextView achievementsOneRecipientPersonName,
            @NonNull Guideline achievementsOneRecipientSumBoundGuideline,
            @NonNull ConstraintLayout achievementsRecipientArea) {
        this.rootView = rootView;
        this.achievementCellRecipientFirstSubtitle = achievementCellRecipientFirstSubtitle;
        this.achievementCellRecipientFirstValue = achievementCellRecipientFirstValue;
        this.achievementCellRecipientPhoto = achievementCellRecipientPhoto;
        this.achievementCellRecipientSecondSubtitle = achievementCellRecipientSecondSubtitle;
        this.achievementCellRecipientSecondSubtitleSpoiler = achievementCellRecipientSecondSubtitleSpoiler;
        this.achievementCellRecipientSecondValue = achievementCellRecipientSecondValue;
        this.achievementRecipientRoot = achievementRecipientRoot;
        this.achievementsOneRecipientPersonName = achievementsOneRecipientPersonName;
        this.achievementsOneRecipientSumBoundGuideline = achievementsOneRecipientSumBoundGuideline;
        this.achievementsRecipientArea = achievementsRecipientArea;
    }

    @Override
    @NonNull
    public SwipeableLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellRecipientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root is added by hand below so bind receives it
        // rather than parent, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.achievement_cell_recipient, parent, false);
        if (attachToParent) {
            // addView keeps the layout params the inflater generated from parent, so the root has
            // the params type that parent expects.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellRecipientBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; for example, if the photo is missing, the first subtitle
        // and value have been found and id is achievement_cell_recipient_photo at the break.
        int id;
        missingId:
        {
            id = R.id.achievement_cell_recipient_first_subtitle;
            SbisTextView achievementCellRecipientFirstSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientFirstSubtitle == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipient_first_value;
            SbisTextView achievementCellRecipientFirstValue = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientFirstValue == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipient_photo;
            PersonView achievementCellRecipientPhoto = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientPhoto == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipient_second_subtitle;
            SbisTextView achievementCellRecipientSecondSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientSecondSubtitle == null) {
                break missingId;
            }

            // The spoiler is its own text view, separate from the second subtitle, and must be
            // present for bind to succeed.
            id = R.id.achievement_cell_recipient_second_subtitle_spoiler;
            SbisTextView achievementCellRecipientSecondSubtitleSpoiler = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientSecondSubtitleSpoiler == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipient_second_value;
            SbisTextView achievementCellRecipientSecondValue = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientSecondValue == null) {
                break missingId;
            }

            // The cast sits between lookups: a root that is not a SwipeableLayout throws
            // ClassCastException only after the first six lookups succeed, and a missing view
            // among those six is reported first.
            SwipeableLayout achievementRecipientRoot = (SwipeableLayout) rootView;

            id = R.id.achievements_one_recipient_person_name;
            SbisTextView achievementsOneRecipientPersonName = ViewBindings.findChildViewById(rootView, id);
            if (achievementsOneRecipientPersonName == null) {
                break missingId;
            }

            id = R.id.achievements_one_recipient_sum_bound_guideline;
            Guideline achievementsOneRecipientSumBoundGuideline = ViewBindings.findChildViewById(rootView, id);
            if (achievementsOneRecipientSumBoundGuideline == null) {
                break missingId;
            }

            // Last lookup; a failure here names achievements_recipient_area even though the eight
            // earlier views were found.
            id = R.id.achievements_recipient_area;
            ConstraintLayout achievementsRecipientArea = ViewBindings.findChildViewById(rootView, id);
            if (achievementsRecipientArea == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null, which matches the @NonNull
            // fields.
            return new AchievementCellRecipientBinding((SwipeableLayout) rootView,
                    achievementCellRecipientFirstSubtitle, achievementCellRecipientFirstValue,
                    achievementCellRecipientPhoto, achievementCellRecipientSecondSubtitle,
                    achievementCellRecipientSecondSubtitleSpoiler, achievementCellRecipientSecondValue,
                    achievementRecipientRoot, achievementsOneRecipientPersonName,
                    achievementsOneRecipientSumBoundGuideline, achievementsRecipientArea);
        }
        // The message is "Missing required view with ID: " followed by the package:id/name of the
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
