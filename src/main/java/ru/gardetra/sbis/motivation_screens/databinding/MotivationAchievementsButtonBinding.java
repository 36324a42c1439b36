package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.motivation_screens.R;

/**
 * Class that provides a type-safe access to views via binding for layout {@code R.layout.motivation_achievements_button}.
 */
public final class MotivationAchievementsButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Initiated layout binding for path {@code R.id.motivation_achievements_button}.
     */
    @NonNull
    public final SbisButton motivationAchievementsButton;

    /**
     * Private so that only bind creates instances, and only after the button was found, so the
     * field is never null.
     */
    private MotivationAchievementsButtonBinding(@NonNull FrameLayout rootView,
            @NonNull SbisButton motivationAchievementsButton) {
        this.rootView = rootView;
        this.motivationAchievementsButton = motivationAchievementsButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind {@link FrameLayout} without a parent.
     *
     * @return The bound {@link MotivationAchievementsButtonBinding}.
     */
    @NonNull
    public static MotivationAchievementsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind {@link FrameLayout}
     * with {@code parent} {@link ViewGroup} and {@code attachToParent} option.
     *
     * @return The bound {@link MotivationAchievementsButtonBinding}.
     */
    @NonNull
    public static MotivationAchievementsButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the call returns the FrameLayout root instead of parent. A
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.motivation_achievements_button, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view {@link MotivationAchievementsButtonBinding}.
     *
     * @param rootView Root view.
     */
    @NonNull
    public static MotivationAchievementsButtonBinding bind(@NonNull View rootView) {
        // id keeps the looked-up id so that, after the break, the error message can name the
        // missing view.
        int id;
        missingId: {
            id = R.id.motivation_achievements_button;
            SbisButton motivationAchievementsButton = ViewBindings.findChildViewById(rootView, id);
            if (motivationAchievementsButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a FrameLayout.
            return new MotivationAchievementsButtonBinding((FrameLayout) rootView, motivationAchievementsButton);
        }
        // Reached only when the button lookup returned null. The exception carries the resource
        // name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
