/*
 * Binds the achievement_cell_rewards layout, a FrameLayout root holding one RewardView, to a typed
 * field. inflate inflates the layout and passes its root to bind. bind either returns a binding
 * with that view or throws naming the missing id.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardView;

/**
 * View binding для макета achievement_cell_rewards.xml.
 * @see #bind(View)
 */
public final class AchievementCellRewardsBinding implements ViewBinding {
    
    /**
     * Exposed through getRoot; bind fixes its type by casting the root to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final RewardView achievementCellRewardView;
    
    private AchievementCellRewardsBinding(@NonNull FrameLayout rootView,
            @NonNull RewardView achievementCellRewardView) {
        this.rootView = rootView;
        this.achievementCellRewardView = achievementCellRewardView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attaching is left to addView on request,
        // which needs parent to be non-null.
        final View root = inflater.inflate(R.layout.achievement_cell_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellRewardsBinding bind(@NonNull View rootView) {
        // id хранит идентификатор последнего искомого View для сообщения об ошибке.
        int id;
        // Only one lookup is made, so a break can only report the reward view id.
        missingId: {
            id = R.id.achievement_cell_reward_view;
            RewardView achievementCellRewardView = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellRewardView == null) {
                break missingId;
            }

            // Built only when the RewardView was found; a root of another type than FrameLayout
            // throws ClassCastException at this cast.
            return new AchievementCellRewardsBinding((FrameLayout) rootView, achievementCellRewardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
