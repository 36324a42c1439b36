/*
 * Wraps the achievement_icons layout, a FrameLayout root holding an image view and a text view, in
 * a holder with typed references. The inflate overloads inflate without attaching, add the root to
 * the parent on request, then call bind. bind finds the image first, then the text, and throws
 * naming the first id it cannot find. A returned binding therefore always has both children set.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Класс биндинга для achievement_icons.xml
 */
public final class AchievementIconsBinding implements ViewBinding {

    /** Корневой узел XML-разметки. */
    @NonNull
    private final FrameLayout rootView;

    /** Картинка. */
    @NonNull
    public final SimpleDraweeView achievementIconsImage;

    /** Текст. */
    @NonNull
    public final SbisTextView achievementIconsText;

    /**
     * Private, so a binding is built only by bind after both children were found.
     */
    private AchievementIconsBinding(@NonNull FrameLayout rootView,
            @NonNull SimpleDraweeView achievementIconsImage,
            @NonNull SbisTextView achievementIconsText) {
        this.rootView = rootView;
        this.achievementIconsImage = achievementIconsImage;
        this.achievementIconsText = achievementIconsText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementIconsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and its layout_ attributes get no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementIconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies LayoutParams here; attaching is done separately below so that the
        // inflated root is what bind receives.
        View root = inflater.inflate(R.layout.achievement_icons, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementIconsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw; a full set of views returns from
        // inside it.
        missingId: {
            id = R.id.achievement_icons_image;
            SimpleDraweeView achievementIconsImage = ViewBindings.findChildViewById(rootView, id);
            if (achievementIconsImage == null) {
                break missingId;
            }

            id = R.id.achievement_icons_text;
            SbisTextView achievementIconsText = ViewBindings.findChildViewById(rootView, id);
            if (achievementIconsText == null) {
                break missingId;
            }

            // rootView must be a FrameLayout or this cast throws ClassCastException.
            return new AchievementIconsBinding((FrameLayout) rootView, achievementIconsImage,
                    achievementIconsText);
        }
        // id still holds the last id tried, so the message names exactly the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
