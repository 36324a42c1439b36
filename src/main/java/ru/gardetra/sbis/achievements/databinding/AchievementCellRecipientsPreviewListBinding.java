/*
 * Binds the achievement_cell_recipients_preview_list layout, a FrameLayout root whose single
 * required child is an SbisList. inflate inflates the layout and calls bind. bind finds the list
 * by id or throws a NullPointerException naming that id.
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
import ru.gardetra.sbis.list.view.SbisList;

/**
 * View binding для макета achievement_cell_recipients_preview_list.xml.
 * @see #bind(View)
 */
public final class AchievementCellRecipientsPreviewListBinding implements ViewBinding {
    
    /**
     * Returned by getRoot; its FrameLayout type is fixed by the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final SbisList achievementCellPreviewRecipientsList;
    
    private AchievementCellRecipientsPreviewListBinding(@NonNull FrameLayout rootView,
            @NonNull SbisList achievementCellPreviewRecipientsList) {
        this.rootView = rootView;
        this.achievementCellPreviewRecipientsList = achievementCellPreviewRecipientsList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellRecipientsPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellRecipientsPreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching; addView below attaches only when
        // attachToParent is true, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.achievement_cell_recipients_preview_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellRecipientsPreviewListBinding bind(@NonNull View rootView) {
        // id хранит идентификатор последнего искомого View для сообщения об ошибке.
        int id;
        // With a single lookup the error path can only report the list id. id is still set first
        // so the shared message code below works the same way as in larger bindings.
        missingId: {
            id = R.id.achievement_cell_preview_recipients_list;
            SbisList achievementCellPreviewRecipientsList = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellPreviewRecipientsList == null) {
                break missingId;
            }

            // A root that is not a FrameLayout passes the lookup and then fails here with
            // ClassCastException.
            return new AchievementCellRecipientsPreviewListBinding((FrameLayout) rootView, achievementCellPreviewRecipientsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
