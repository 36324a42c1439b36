/*
 * Binds the layout for one change to a fund inside an achievement cell: change-type, fund-name and
 * sum text views, a SimpleDraweeView icon and a Guideline, under a ConstraintLayout root. inflate
 * creates the layout and delegates to bind. bind looks up the five children in declaration order
 * and breaks out at the first one missing, so a binding exists only when all five are present.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Binding for the fund part of the Achievement cell.
 * Контракт представления информации об одном изменении у фонда.
 */
public final class AchievementCellFundBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisTextView achievementChangeType;

    @NonNull
    public final SimpleDraweeView achievementFundIcon;

    @NonNull
    public final SbisTextView achievementFundName;

    @NonNull
    public final SbisTextView achievementFundSum;

    /**
     * A ConstraintLayout helper view; it is looked up and required exactly like the visible views,
     * so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline achievementsCellFundMaxWidthForSumGuideline;

    private AchievementCellFundBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisTextView achievementChangeType,
            @NonNull SimpleDraweeView achievementFundIcon,
            @NonNull SbisTextView achievementFundName,
            @NonNull SbisTextView achievementFundSum,
            @NonNull Guideline achievementsCellFundMaxWidthForSumGuideline) {
        this.rootView = rootView;
        this.achievementChangeType = achievementChangeType;
        this.achievementFundIcon = achievementFundIcon;
        this.achievementFundName = achievementFundName;
        this.achievementFundSum = achievementFundSum;
        this.achievementsCellFundMaxWidthForSumGuideline = achievementsCellFundMaxWidthForSumGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; the root is attached by hand below so bind gets the
        // root itself, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.achievement_cell_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellFundBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; for example, if the icon is missing, the change-type
        // lookup has succeeded and id has moved on to achievement_fund_icon, so the break leaves
        // that id for the message.
        int id;
        missingId:
        {
            id = R.id.achievement_change_type;
            SbisTextView achievementChangeType = ViewBindings.findChildViewById(rootView, id);
            if (achievementChangeType == null) {
                break missingId;
            }

            id = R.id.achievement_fund_icon;
            SimpleDraweeView achievementFundIcon = ViewBindings.findChildViewById(rootView, id);
            if (achievementFundIcon == null) {
                break missingId;
            }

            id = R.id.achievement_fund_name;
            SbisTextView achievementFundName = ViewBindings.findChildViewById(rootView, id);
            if (achievementFundName == null) {
                break missingId;
            }

            id = R.id.achievement_fund_sum;
            SbisTextView achievementFundSum = ViewBindings.findChildViewById(rootView, id);
            if (achievementFundSum == null) {
                break missingId;
            }

            // Last lookup; a failure here names the guideline even though the four text and image
            // views were found.
            id = R.id.achievements_cell_fund_max_width_for_sum_guideline;
            Guideline achievementsCellFundMaxWidthForSumGuideline = ViewBindings.findChildViewById(rootView, id);
            if (achievementsCellFundMaxWidthForSumGuideline == null) {
                break missingId;
            }

            // The root is cast only here, after all five children are found, so a root that is not
            // a ConstraintLayout surfaces as ClassCastException rather than the missing-id
            // exception.
            return new AchievementCellFundBinding((ConstraintLayout) rootView, achievementChangeType,
                    achievementFundIcon, achievementFundName, achievementFundSum,
                    achievementsCellFundMaxWidthForSumGuideline);
        }
        // getResourceName yields the full package:id/name form, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
