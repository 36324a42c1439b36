/*
 * Binds the achievement_cell_recipient_preview layout, a ConstraintLayout holding a PersonView and
 * three SbisTextView lines, to typed references. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each child by id and builds the binding only when all four
 * exist. The fields are set once in the private constructor, so one binding stays tied to one
 * inflated tree.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding для макета achievement_cell_recipient_preview.xml.
 * @see #bind(View)
 */
public final class AchievementCellRecipientPreviewBinding implements ViewBinding {
    
    /**
     * bind casts the root to ConstraintLayout, so a root of another type fails there with
     * ClassCastException even when every child is found.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final SbisTextView achievementCellRecipientPreviewFirstLine;
    
    @NonNull
    public final PersonView achievementCellRecipientPreviewPhoto;
    
    @NonNull
    public final SbisTextView achievementCellRecipientPreviewSecondLine;
    
    @NonNull
    public final SbisTextView achievementCellRecipientPreviewThirdLine;
    
    private AchievementCellRecipientPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisTextView achievementCellRecipientPreviewFirstLine,
            @NonNull PersonView achievementCellRecipientPreviewPhoto,
            @NonNull SbisTextView achievementCellRecipientPreviewSecondLine,
            @NonNull SbisTextView achievementCellRecipientPreviewThirdLine) {
        this.rootView = rootView;
        this.achievementCellRecipientPreviewFirstLine = achievementCellRecipientPreviewFirstLine;
        this.achievementCellRecipientPreviewPhoto = achievementCellRecipientPreviewPhoto;
        this.achievementCellRecipientPreviewSecondLine = achievementCellRecipientPreviewSecondLine;
        this.achievementCellRecipientPreviewThirdLine = achievementCellRecipientPreviewThirdLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellRecipientPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellRecipientPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout root itself is returned and passed to bind,
        // while parent only supplies layout params. Attaching is done by addView instead, so
        // attachToParent set to true needs a non-null parent.
        final View root = inflater.inflate(R.layout.achievement_cell_recipient_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellRecipientPreviewBinding bind(@NonNull View rootView) {
        // id хранит идентификатор последнего искомого View для сообщения об ошибке.
        int id;
        // Each failed lookup breaks out of this block to the error path, and success returns from
        // inside it, so the code after the block runs only when a view is missing. Lookups go
        // first line, photo, second line, third line, and the first missing one in that order is
        // the one reported.
        missingId: {
            id = R.id.achievement_cell_recipient_preview_first_line;
            SbisTextView achievementCellRecipientPreviewFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientPreviewFirstLine == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipient_preview_photo;
            PersonView achievementCellRecipientPreviewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientPreviewPhoto == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipient_preview_second_line;
            SbisTextView achievementCellRecipientPreviewSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientPreviewSecondLine == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipient_preview_third_line;
            SbisTextView achievementCellRecipientPreviewThirdLine = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientPreviewThirdLine == null) {
                break missingId;
            }

            return new AchievementCellRecipientPreviewBinding((ConstraintLayout) rootView, achievementCellRecipientPreviewFirstLine, achievementCellRecipientPreviewPhoto, achievementCellRecipientPreviewSecondLine, achievementCellRecipientPreviewThirdLine);
        }
        // id keeps the value set just before the failed lookup. If only the photo is absent, for
        // example, the message carries the photo id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
