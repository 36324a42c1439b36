/*
 * Binds the header of an achievement cell: a LinearLayout root holding a badge icon, a title-group
 * LinearLayout, and title and subtitle text views. bind looks up the four children and then casts
 * the root. It passes the root twice, so it is reachable both through getRoot and through a named
 * field. Any missing child ends the labelled block, and the exception carries that child's
 * resource name.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Binding for the header part of the Achievement cell.
 */
public final class AchievementCellHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView achievementsCellHeadBadgeIcon;

    @NonNull
    public final SbisTextView achievementsCellHeadSubtitle;

    @NonNull
    public final SbisTextView achievementsCellHeadTitle;

    @NonNull
    public final LinearLayout achievementsCellHeadTitleGroup;

    /**
     * Same object as rootView, kept as a named field alongside getRoot.
     */
    @NonNull
    public final LinearLayout achievementsCellHeaderRoot;

    private AchievementCellHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView achievementsCellHeadBadgeIcon,
            @NonNull SbisTextView achievementsCellHeadSubtitle,
            @NonNull SbisTextView achievementsCellHeadTitle,
            @NonNull LinearLayout achievementsCellHeadTitleGroup,
            @NonNull LinearLayout achievementsCellHeaderRoot) {
        this.rootView = rootView;
        this.achievementsCellHeadBadgeIcon = achievementsCellHeadBadgeIcon;
        this.achievementsCellHeadSubtitle = achievementsCellHeadSubtitle;
        this.achievementsCellHeadTitle = achievementsCellHeadTitle;
        this.achievementsCellHeadTitleGroup = achievementsCellHeadTitleGroup;
        this.achievementsCellHeaderRoot = achievementsCellHeaderRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params; attaching separately below keeps the returned
        // root for bind, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.achievement_cell_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellHeaderBinding bind(@NonNull View rootView) {
        // Tracks the current lookup; with the badge and subtitle present but the title missing, id
        // is achievements_cell_head_title when the break fires.
        int id;
        missingId:
        {
            id = R.id.achievements_cell_head_badge_icon;
            SimpleDraweeView achievementsCellHeadBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (achievementsCellHeadBadgeIcon == null) {
                break missingId;
            }

            id = R.id.achievements_cell_head_subtitle;
            SbisTextView achievementsCellHeadSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementsCellHeadSubtitle == null) {
                break missingId;
            }

            id = R.id.achievements_cell_head_title;
            SbisTextView achievementsCellHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementsCellHeadTitle == null) {
                break missingId;
            }

            id = R.id.achievements_cell_head_title_group;
            // Found by searching from the root like the other views, so the lookup does not depend
            // on the title views being placed inside this group.
            LinearLayout achievementsCellHeadTitleGroup = ViewBindings.findChildViewById(rootView, id);
            if (achievementsCellHeadTitleGroup == null) {
                break missingId;
            }

            // Casting after all four lookups means a root that is not a LinearLayout but has all
            // children fails with ClassCastException, not with the missing-id exception.
            LinearLayout achievementsCellHeaderRoot = (LinearLayout) rootView;

            // The cast root goes in twice, as rootView and as achievementsCellHeaderRoot.
            return new AchievementCellHeaderBinding((LinearLayout) rootView, achievementsCellHeadBadgeIcon,
                    achievementsCellHeadSubtitle, achievementsCellHeadTitle, achievementsCellHeadTitleGroup,
                    achievementsCellHeaderRoot);
        }
        // Reached only via a break, so id is always the resource that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
