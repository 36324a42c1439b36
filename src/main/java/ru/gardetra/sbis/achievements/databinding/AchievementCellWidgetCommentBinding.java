/*
 * Binds the achievement_cell_widget_comment layout, a FrameLayout root containing one
 * WidgetPlayer, to a typed field. inflate inflates the layout and hands its root to bind. bind
 * looks the player up by id and throws a NullPointerException with that id's resource name if it
 * is missing.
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
import ru.gardetra.sbis.widget_player.WidgetPlayer;

/**
 * View binding для макета achievement_cell_widget_comment.xml.
 * @see #bind(View)
 */
public final class AchievementCellWidgetCommentBinding implements ViewBinding {
    
    /**
     * Returned by getRoot; the cast in bind means any root other than a FrameLayout is rejected.
     */
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final WidgetPlayer achievementCellCommentWidgetPlayer;
    
    private AchievementCellWidgetCommentBinding(@NonNull FrameLayout rootView,
            @NonNull WidgetPlayer achievementCellCommentWidgetPlayer) {
        this.rootView = rootView;
        this.achievementCellCommentWidgetPlayer = achievementCellCommentWidgetPlayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellWidgetCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellWidgetCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself, with the parent used only for layout
        // params. addView below attaches it only when asked, and a non-null parent is then
        // required.
        final View root = inflater.inflate(R.layout.achievement_cell_widget_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellWidgetCommentBinding bind(@NonNull View rootView) {
        // id хранит идентификатор последнего искомого View для сообщения об ошибке.
        int id;
        // The player is the single required child; a missing one breaks to the error path with id
        // set to its id.
        missingId: {
            id = R.id.achievement_cell_comment_widget_player;
            WidgetPlayer achievementCellCommentWidgetPlayer = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellCommentWidgetPlayer == null) {
                break missingId;
            }

            // Runs only after the player was found; the FrameLayout cast is the last point where
            // binding can fail.
            return new AchievementCellWidgetCommentBinding((FrameLayout) rootView, achievementCellCommentWidgetPlayer);
        }
        // id still holds the player id here, so the message always names that one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
