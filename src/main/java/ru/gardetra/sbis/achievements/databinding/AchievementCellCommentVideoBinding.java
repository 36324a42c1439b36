/*
 * Binds the video-comment layout of an achievement cell, exposing its FrameLayout root and the
 * VideoMessageView inside. inflate builds the layout from the achievements module's resources and
 * hands it to bind. bind requires the player view and otherwise throws with that view's resource
 * name.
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

import ru.gardetra.sbis.design.video_message_view.R;
import ru.gardetra.sbis.design.video_message_view.message.VideoMessageView;

/**
 * Binding for the comment presentation part of the Achievement cell.
 * Represents video message.
 * Контракт представления части комментария к ачивке с видео-сообщением.
 */
public final class AchievementCellCommentVideoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VideoMessageView designVideoPlayerViewVideoMessageViewId;

    /**
     * Private so every instance passes through bind's null check first.
     */
    private AchievementCellCommentVideoBinding(@NonNull FrameLayout rootView,
                                               @NonNull VideoMessageView designVideoPlayerViewVideoMessageViewId) {
        this.rootView = rootView;
        this.designVideoPlayerViewVideoMessageViewId = designVideoPlayerViewVideoMessageViewId;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellCommentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellCommentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is qualified with the achievements module R because the imported R belongs to
        // the video message view module, which supplies the player id used in bind.
        View root = inflater.inflate(ru.gardetra.sbis.achievements.R.layout.achievement_cell_comment_video, parent, false);
        // attachToParent true requires a non-null parent; the inflate call above only borrows
        // parent for layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellCommentVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The id is declared by the video message view module, so the VideoMessageView in this
            // layout must carry that id for the lookup to succeed.
            id = R.id.design_video_player_view_video_message_view_id;
            VideoMessageView designVideoPlayerViewVideoMessageViewId = ViewBindings.findChildViewById(rootView, id);
            if (designVideoPlayerViewVideoMessageViewId == null) {
                break missingId;
            }

            return new AchievementCellCommentVideoBinding((FrameLayout) rootView, designVideoPlayerViewVideoMessageViewId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without the player gives "Missing required view with ID: "
        // followed by that id's package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
