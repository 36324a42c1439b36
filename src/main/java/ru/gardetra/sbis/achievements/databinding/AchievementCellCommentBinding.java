/*
 * Binds the text-comment layout of an achievement cell: an editable AppCompatEditText, a
 * RichViewLayout that shows the comment, and the FrameLayout root. Both inflate overloads inflate
 * the layout and pass it to bind. bind looks up the two children in order and stops at the first
 * one missing, so callers get either a complete binding or an exception naming that id.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

/**
 * Binding for the comment presentation part of the Achievement cell.
 * Represents text message.
 * Контракт представления части комментария к ачивке с текстовым сообщением.
 */
public final class AchievementCellCommentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatEditText achievementCellCommentEditComment;

    /**
     * Refers to the same FrameLayout object as rootView, because bind passes the cast root for
     * both.
     */
    @NonNull
    public final FrameLayout achievementCellCommentRoot;

    @NonNull
    public final RichViewLayout achievementCellCommentShowComment;

    private AchievementCellCommentBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatEditText achievementCellCommentEditComment,
            @NonNull FrameLayout achievementCellCommentRoot,
            @NonNull RichViewLayout achievementCellCommentShowComment) {
        this.rootView = rootView;
        this.achievementCellCommentEditComment = achievementCellCommentEditComment;
        this.achievementCellCommentRoot = achievementCellCommentRoot;
        this.achievementCellCommentShowComment = achievementCellCommentShowComment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below so that bind receives
        // the inflated root rather than parent, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.achievement_cell_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellCommentBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is edit field, then display view; if both are absent, id still holds the
        // edit field id, so the exception names that one.
        missingId: {
            id = R.id.achievement_cell_comment_edit_comment;
            AppCompatEditText achievementCellCommentEditComment = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellCommentEditComment == null) {
                break missingId;
            }

            // The root cast comes after the first lookup, so a missing edit field is reported
            // before a wrong root type can raise ClassCastException.
            FrameLayout achievementCellCommentRoot = (FrameLayout) rootView;

            id = R.id.achievement_cell_comment_show_comment;
            RichViewLayout achievementCellCommentShowComment = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellCommentShowComment == null) {
                break missingId;
            }

            return new AchievementCellCommentBinding((FrameLayout) rootView, achievementCellCommentEditComment,
                    achievementCellCommentRoot, achievementCellCommentShowComment);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
