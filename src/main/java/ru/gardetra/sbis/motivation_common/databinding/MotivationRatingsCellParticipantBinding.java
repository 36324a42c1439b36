/*
 * Holds typed references to the views of the motivation_ratings_cell_participant layout, so
 * callers reach them without repeated lookups. Callers get an instance through one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or they call bind directly
 * on a root they already have. bind looks up each required child by id in a fixed order. It either
 * builds the object with every reference set or throws, naming the first id it could not find. All
 * references are final and set once in the private constructor, so an instance never changes after
 * creation.
 */
package ru.gardetra.sbis.motivation_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.motivation_common.R;

/**
 * Реализация binding-класса для лейаута <code>motivation_ratings_cell_participant.xml</code> представления участника.
 */
public final class MotivationRatingsCellParticipantBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind passes the same LinearLayout for this
     * field and for motivationRatingsParticipantCell, so both refer to one object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout motivationRatingsParticipantCell;

    @NonNull
    public final PersonView motivationRatingsParticipantCellEmployeeView;

    @NonNull
    public final SbisTextView motivationRatingsParticipantCellName;

    @NonNull
    public final SbisTextView motivationRatingsParticipantCellPosition;

    /**
     * Typed as a plain View rather than a widget class, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View motivationRatingsParticipantCellSpacePosition;

    @NonNull
    public final SbisTextView motivationRatingsParticipantCellValue;

    /**
     * Private, so instances come only from bind, which checks that none of the looked-up views is
     * null before calling it.
     */
    private MotivationRatingsCellParticipantBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout motivationRatingsParticipantCell,
            @NonNull PersonView motivationRatingsParticipantCellEmployeeView,
            @NonNull SbisTextView motivationRatingsParticipantCellName,
            @NonNull SbisTextView motivationRatingsParticipantCellPosition,
            @NonNull View motivationRatingsParticipantCellSpacePosition,
            @NonNull SbisTextView motivationRatingsParticipantCellValue
    ) {
        this.rootView = rootView;
        this.motivationRatingsParticipantCell = motivationRatingsParticipantCell;
        this.motivationRatingsParticipantCellEmployeeView = motivationRatingsParticipantCellEmployeeView;
        this.motivationRatingsParticipantCellName = motivationRatingsParticipantCellName;
        this.motivationRatingsParticipantCellPosition = motivationRatingsParticipantCellPosition;
        this.motivationRatingsParticipantCellSpacePosition = motivationRatingsParticipantCellSpacePosition;
        this.motivationRatingsParticipantCellValue = motivationRatingsParticipantCellValue;
    }

    /**
     * Returns the same LinearLayout that bind received as its root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent until something adds it to one.
     */
    @NonNull
    public static MotivationRatingsCellParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root itself afterwards. Passing parent
     * still lets the inflater build layout parameters of the parent's type. When attachToParent is
     * true, parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static MotivationRatingsCellParticipantBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.motivation_ratings_cell_participant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the lookups inside the labeled block missingId. Each found view moves on to the next
     * id, and the first null breaks out of the block to the throw below. Because id is reassigned
     * before each lookup, it still holds the id that failed; for example, it holds the name view's
     * id when the employee view was found but the name view was not. The root must be a
     * LinearLayout, or the cast throws ClassCastException before any lookup.
     */
    @NonNull
    public static MotivationRatingsCellParticipantBinding bind(@NonNull View rootView) {
        int id;

        missingId: {
            // The root itself is the cell container, so it needs no lookup and cannot be missing.
            LinearLayout motivationRatingsParticipantCell = (LinearLayout) rootView;

            id = R.id.motivation_ratings_participant_cell_employee_view;
            PersonView motivationRatingsParticipantCellEmployeeView = ViewBindings
                    .findChildViewById(rootView, id);
            if (motivationRatingsParticipantCellEmployeeView == null) {
                break missingId;
            }

            id = R.id.motivation_ratings_participant_cell_name;
            SbisTextView motivationRatingsParticipantCellName = ViewBindings.findChildViewById(rootView, id);
            if (motivationRatingsParticipantCellName == null) {
                break missingId;
            }

            id = R.id.motivation_ratings_participant_cell_position;
            SbisTextView motivationRatingsParticipantCellPosition = ViewBindings.findChildViewById(rootView, id);
            if (motivationRatingsParticipantCellPosition == null) {
                break missingId;
            }

            id = R.id.motivation_ratings_participant_cell_space_position;
            View motivationRatingsParticipantCellSpacePosition = ViewBindings.findChildViewById(rootView, id);
            if (motivationRatingsParticipantCellSpacePosition == null) {
                break missingId;
            }

            id = R.id.motivation_ratings_participant_cell_value;
            SbisTextView motivationRatingsParticipantCellValue = ViewBindings.findChildViewById(rootView, id);
            if (motivationRatingsParticipantCellValue == null) {
                break missingId;
            }

            return new MotivationRatingsCellParticipantBinding(
                    (LinearLayout) rootView,
                    motivationRatingsParticipantCell,
                    motivationRatingsParticipantCellEmployeeView,
                    motivationRatingsParticipantCellName,
                    motivationRatingsParticipantCellPosition,
                    motivationRatingsParticipantCellSpacePosition,
                    motivationRatingsParticipantCellValue
            );
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message names the layout id that was absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
