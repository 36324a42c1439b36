/*
 * Wraps the achievement_fragment layout in a holder with typed references to its root and two
 * required child views. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and hand the root to bind. bind looks the children up one by one and stops
 * at the first one that is missing. It then throws with that view's resource name, so a returned
 * binding always has every field set. achievementFragmentRoot and rootView end up as the same
 * FrameLayout object.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.achievements.R;

/**
 * Класс биндинга для achievement_fragment.xml
 */
public final class AchievementFragmentBinding implements ViewBinding {

    /** Корневой узел XML-разметки. */
    @NonNull
    private final FrameLayout rootView;

    /** Вьюха для хранения childFragment */
    @NonNull
    public final FragmentContainerView achievementFragmentChildContainer;

    /** Обвертка для childFragment */
    @NonNull
    public final LinearLayout achievementFragmentChildContainerRoot;

    /**
     * Holds the same object as rootView, because bind casts the layout root for both, so the root
     * element is the view behind this reference.
     */
    @NonNull
    public final FrameLayout achievementFragmentRoot;

    private AchievementFragmentBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView achievementFragmentChildContainer, @NonNull LinearLayout achievementFragmentChildContainerRoot, @NonNull FrameLayout achievementFragmentRoot) {
        this.rootView = rootView;
        this.achievementFragmentChildContainer = achievementFragmentChildContainer;
        this.achievementFragmentChildContainerRoot = achievementFragmentChildContainerRoot;
        this.achievementFragmentRoot = achievementFragmentRoot;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, the type of the layout's root
     * element.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not resolved against a container, and the
     * view is left detached for the caller to place.
     */
    @NonNull
    public static AchievementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build the root's LayoutParams; attachToRoot is false so the
        // inflated root itself, not the parent, comes back and goes to bind.
        View root = inflater.inflate(R.layout.achievement_fragment, parent, false);
        // When attachToParent is true the caller must pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break it names the view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below, while success returns
        // from inside, so the throw runs only on a missing view.
        missingId: {
            id = R.id.achievement_fragment_child_container;
            // Searches rootView's descendants for the id; null means the inflated layout has no
            // such view.
            FragmentContainerView achievementFragmentChildContainer = ViewBindings.findChildViewById(rootView, id);
            if (achievementFragmentChildContainer == null) {
                break missingId;
            }

            id = R.id.achievement_fragment_child_container_root;
            LinearLayout achievementFragmentChildContainerRoot = ViewBindings.findChildViewById(rootView, id);
            if (achievementFragmentChildContainerRoot == null) {
                break missingId;
            }

            // The root view passed in must be a FrameLayout, or this cast throws
            // ClassCastException.
            FrameLayout achievementFragmentRoot = (FrameLayout)rootView;

            return new AchievementFragmentBinding((FrameLayout) rootView, achievementFragmentChildContainer,
                    achievementFragmentChildContainerRoot, achievementFragmentRoot);
        }
        // Converts the int id into its "package:id/name" text so the exception names the missing
        // view, e.g. one ending in id/achievement_fragment_child_container_root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
