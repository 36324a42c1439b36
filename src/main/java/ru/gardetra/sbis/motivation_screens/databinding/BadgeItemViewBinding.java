package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.motivation_screens.R;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges.BadgeItemView;

/**
 * Class that provides a type-safe access to views via binding for layout {@code R.layout.badge_item_view}.
 */
public final class BadgeItemViewBinding implements ViewBinding {
    @NonNull
    private final BadgeItemView rootView;

    /**
     * Initiated layout binding for path {@code R.id.motivation_badge_count}.
     */
    @NonNull
    public final SbisTextView motivationBadgeCount;
    /**
     * Initiated layout binding for path {@code R.id.motivation_badge_icon}.
     */
    @NonNull
    public final SimpleDraweeView motivationBadgeIcon;

    /**
     * Private so that only bind creates instances, and bind calls it only after both views were
     * found, so neither field is ever null.
     */
    private BadgeItemViewBinding(@NonNull BadgeItemView rootView,
            @NonNull SbisTextView motivationBadgeCount, @NonNull SimpleDraweeView motivationBadgeIcon) {
        this.rootView = rootView;
        this.motivationBadgeCount = motivationBadgeCount;
        this.motivationBadgeIcon = motivationBadgeIcon;
    }

    @Override
    @NonNull
    public BadgeItemView getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind {@link BadgeItemView} without a parent.
     *
     * @return The bound {@link BadgeItemViewBinding}.
     */
    @NonNull
    public static BadgeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind {@link BadgeItemView}
     * with {@code parent} {@link ViewGroup} and {@code attachToParent} option.
     *
     * @return The bound {@link BadgeItemViewBinding}.
     */
    @NonNull
    public static BadgeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent. A non-null
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.badge_item_view, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view {@link BadgeItemViewBinding}.
     *
     * @param rootView Root view.
     */
    @NonNull
    public static BadgeItemViewBinding bind(@NonNull View rootView) {
        // id always holds the most recent lookup, so after a break it names the first required
        // view that was not found.
        int id;
        missingId: {
            id = R.id.motivation_badge_count;
            SbisTextView motivationBadgeCount = ViewBindings.findChildViewById(rootView, id);
            if (motivationBadgeCount == null) {
                break missingId;
            }

            id = R.id.motivation_badge_icon;
            SimpleDraweeView motivationBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (motivationBadgeIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a BadgeItemView, for example
            // when bind is given some other view.
            return new BadgeItemViewBinding((BadgeItemView) rootView, motivationBadgeCount, motivationBadgeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
