/*
 * Binds the achievement_cell_recipients_preview_load_more layout, a FrameLayout root with one
 * SbisTextView, to a typed field. inflate builds the view tree and forwards its root to bind. bind
 * returns the binding when that text view is found and otherwise throws a NullPointerException
 * naming its id.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding для макета achievement_cell_recipients_preview_load_more.xml.
 * @see #bind(View)
 */
public final class AchievementCellRecipientsPreviewLoadMoreBinding implements ViewBinding {
    
    /**
     * getRoot hands out this view; bind requires it to be a FrameLayout through its cast.
     */
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final SbisTextView achievementCellPreviewRecipientsMore;
    
    private AchievementCellRecipientsPreviewLoadMoreBinding(@NonNull FrameLayout rootView,
            @NonNull SbisTextView achievementCellPreviewRecipientsMore) {
        this.rootView = rootView;
        this.achievementCellPreviewRecipientsMore = achievementCellPreviewRecipientsMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellRecipientsPreviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellRecipientsPreviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned for bind. Attaching is a separate
        // addView, done only on request, and it then requires a non-null parent.
        final View root = inflater.inflate(R.layout.achievement_cell_recipients_preview_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellRecipientsPreviewLoadMoreBinding bind(@NonNull View rootView) {
        // id хранит идентификатор последнего искомого View для сообщения об ошибке.
        int id;
        // The only required view; when it is missing the break skips construction and the message
        // names this id.
        missingId: {
            id = R.id.achievement_cell_preview_recipients_more;
            SbisTextView achievementCellPreviewRecipientsMore = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellPreviewRecipientsMore == null) {
                break missingId;
            }

            // Reached only after the lookup succeeded; the cast throws ClassCastException if the
            // root is not a FrameLayout.
            return new AchievementCellRecipientsPreviewLoadMoreBinding((FrameLayout) rootView, achievementCellPreviewRecipientsMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
