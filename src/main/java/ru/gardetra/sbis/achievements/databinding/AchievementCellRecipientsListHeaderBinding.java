/*
 * Binds the achievement_cell_recipients_list_header layout to typed references. Its
 * ConstraintLayout root holds title, arrow and two reward SbisTextViews, two Guidelines, and two
 * included icon sub-layouts, each wrapped in its own AchievementIconsBinding. inflate inflates the
 * layout and delegates to bind, which resolves the eight children in a fixed order and builds the
 * binding only once all are found. The two icon bindings are created inside bind from the views
 * found under their ids, so the header exposes them as nested bindings rather than as raw views.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding для макета achievement_cell_recipients_list_header.xml.
 * @see #bind(View)
 */
public final class AchievementCellRecipientsListHeaderBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final SbisTextView achievementCellRecipientsHeaderArrow;
    
    @NonNull
    public final SbisTextView achievementCellRecipientsHeaderFirstReward;
    
    /**
     * Not a View but a nested binding whose root is the view found under the first reward icons
     * id; that sub-layout's children are reached through it.
     */
    @NonNull
    public final AchievementIconsBinding achievementCellRecipientsHeaderFirstRewardIcons;
    
    /**
     * Guideline is a ConstraintLayout helper that only positions other views and draws nothing; it
     * is bound like the visible children so code can read or move it.
     */
    @NonNull
    public final Guideline achievementCellRecipientsHeaderFirstRewardMaxStart;
    
    @NonNull
    public final SbisTextView achievementCellRecipientsHeaderSecondReward;
    
    @NonNull
    public final AchievementIconsBinding achievementCellRecipientsHeaderSecondRewardIcons;
    
    @NonNull
    public final SbisTextView achievementCellRecipientsHeaderTitle;
    
    @NonNull
    public final Guideline achievementCellRecipientsHeaderTitleMaxEnd;
    
    /**
     * Private and called only from bind, with every argument already checked non-null, including
     * both nested bindings.
     */
    private AchievementCellRecipientsListHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisTextView achievementCellRecipientsHeaderArrow,
            @NonNull SbisTextView achievementCellRecipientsHeaderFirstReward,
            @NonNull AchievementIconsBinding achievementCellRecipientsHeaderFirstRewardIcons,
            @NonNull Guideline achievementCellRecipientsHeaderFirstRewardMaxStart,
            @NonNull SbisTextView achievementCellRecipientsHeaderSecondReward,
            @NonNull AchievementIconsBinding achievementCellRecipientsHeaderSecondRewardIcons,
            @NonNull SbisTextView achievementCellRecipientsHeaderTitle,
            @NonNull Guideline achievementCellRecipientsHeaderTitleMaxEnd) {
        this.rootView = rootView;
        this.achievementCellRecipientsHeaderArrow = achievementCellRecipientsHeaderArrow;
        this.achievementCellRecipientsHeaderFirstReward = achievementCellRecipientsHeaderFirstReward;
        this.achievementCellRecipientsHeaderFirstRewardIcons = achievementCellRecipientsHeaderFirstRewardIcons;
        this.achievementCellRecipientsHeaderFirstRewardMaxStart = achievementCellRecipientsHeaderFirstRewardMaxStart;
        this.achievementCellRecipientsHeaderSecondReward = achievementCellRecipientsHeaderSecondReward;
        this.achievementCellRecipientsHeaderSecondRewardIcons = achievementCellRecipientsHeaderSecondRewardIcons;
        this.achievementCellRecipientsHeaderTitle = achievementCellRecipientsHeaderTitle;
        this.achievementCellRecipientsHeaderTitleMaxEnd = achievementCellRecipientsHeaderTitleMaxEnd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellRecipientsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellRecipientsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params while attachToRoot stays false, so the inflated root
        // itself comes back. It is attached by addView below only on request, and in that case
        // parent must be non-null.
        final View root = inflater.inflate(R.layout.achievement_cell_recipients_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellRecipientsListHeaderBinding bind(@NonNull View rootView) {
        // id хранит идентификатор последнего искомого View для сообщения об ошибке.
        int id;
        // Each step writes its id before searching, so on a break id names exactly the view not
        // found. The order is arrow, first reward, first icons, first guideline, second reward,
        // second icons, title, title guideline, so with the arrow and title both missing, the
        // arrow is reported.
        missingId: {
            id = R.id.achievement_cell_recipients_header_arrow;
            SbisTextView achievementCellRecipientsHeaderArrow = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientsHeaderArrow == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipients_header_first_reward;
            SbisTextView achievementCellRecipientsHeaderFirstReward = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientsHeaderFirstReward == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipients_header_first_reward_icons;
            // Fetched as a plain View because this id marks the root of an included sub-layout;
            // typing it is left to AchievementIconsBinding.bind.
            View viewachievementCellRecipientsHeaderFirstRewardIcons = ViewBindings.findChildViewById(rootView, id);
            if (viewachievementCellRecipientsHeaderFirstRewardIcons == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null. Any
            // exception it throws propagates from this call rather than through the missing-id
            // message below.
            AchievementIconsBinding achievementCellRecipientsHeaderFirstRewardIcons = AchievementIconsBinding.bind(viewachievementCellRecipientsHeaderFirstRewardIcons);

            id = R.id.achievement_cell_recipients_header_first_reward_max_start;
            Guideline achievementCellRecipientsHeaderFirstRewardMaxStart = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientsHeaderFirstRewardMaxStart == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipients_header_second_reward;
            SbisTextView achievementCellRecipientsHeaderSecondReward = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientsHeaderSecondReward == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipients_header_second_reward_icons;
            View viewachievementCellRecipientsHeaderSecondRewardIcons = ViewBindings.findChildViewById(rootView, id);
            if (viewachievementCellRecipientsHeaderSecondRewardIcons == null) {
                break missingId;
            }
            // Same wrapping for the second icons view. It happens before the title lookups, so if
            // this nested bind throws, the title and its guideline are never checked.
            AchievementIconsBinding achievementCellRecipientsHeaderSecondRewardIcons = AchievementIconsBinding.bind(viewachievementCellRecipientsHeaderSecondRewardIcons);

            id = R.id.achievement_cell_recipients_header_title;
            SbisTextView achievementCellRecipientsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientsHeaderTitle == null) {
                break missingId;
            }

            id = R.id.achievement_cell_recipients_header_title_max_end;
            Guideline achievementCellRecipientsHeaderTitleMaxEnd = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRecipientsHeaderTitleMaxEnd == null) {
                break missingId;
            }

            // The cast is the final check: a root that is not a ConstraintLayout passes every
            // lookup and then fails here with ClassCastException.
            return new AchievementCellRecipientsListHeaderBinding((ConstraintLayout) rootView, achievementCellRecipientsHeaderArrow, achievementCellRecipientsHeaderFirstReward, achievementCellRecipientsHeaderFirstRewardIcons, achievementCellRecipientsHeaderFirstRewardMaxStart, achievementCellRecipientsHeaderSecondReward, achievementCellRecipientsHeaderSecondRewardIcons, achievementCellRecipientsHeaderTitle, achievementCellRecipientsHeaderTitleMaxEnd);
        }
        // Reached only through a break; the resource name of the last assigned id becomes the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
