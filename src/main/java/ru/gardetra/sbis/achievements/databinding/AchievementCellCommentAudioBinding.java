/*
 * Wraps the audio-comment layout of an achievement cell, exposing its FrameLayout root and the
 * single AudioMessageView inside it. Both inflate overloads end in bind, so every instance comes
 * from the same lookup. A layout that lacks the player id fails there with an exception rather
 * than producing a half-filled binding.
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
import ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView;

/**
 * Binding for the comment presentation part of the Achievement cell.
 * Represents audio message.
 * Контракт представления части комментария к ачивке с аудио-сообщением.
 */
public final class AchievementCellCommentAudioBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AudioMessageView achievementCommentAudioPlayer;

    /**
     * Private so that instances only come from bind, which has already checked that the player
     * view is not null.
     */
    private AchievementCellCommentAudioBinding(@NonNull FrameLayout rootView,
                                               @NonNull AudioMessageView achievementCommentAudioPlayer) {
        this.rootView = rootView;
        this.achievementCommentAudioPlayer = achievementCommentAudioPlayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellCommentAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellCommentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // but return the inflated root itself, which is what bind needs; attaching happens by hand
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.achievement_cell_comment_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellCommentAudioBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after the break the exception names exactly
        // the view that was not found.
        int id;
        missingId:
        {
            id = R.id.achievement_comment_audio_player;
            AudioMessageView achievementCommentAudioPlayer = ViewBindings.findChildViewById(rootView, id);
            if (achievementCommentAudioPlayer == null) {
                break missingId;
            }

            return new AchievementCellCommentAudioBinding((FrameLayout) rootView, achievementCommentAudioPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full package:id/name form returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
