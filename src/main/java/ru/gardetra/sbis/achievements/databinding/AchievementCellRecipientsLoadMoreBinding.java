/*
 * Binds the achievement_cell_recipients_load_more layout, a FrameLayout root holding an
 * SbisLoadingIndicator and an SbisTextView title, to typed fields. inflate creates the view tree
 * and passes its root to bind. bind requires both children and throws with the name of the first
 * one missing.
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
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding для макета achievement_cell_recipients_load_more.xml.
 * @see #bind(View)
 */
public final class AchievementCellRecipientsLoadMoreBinding implements ViewBinding {
    
    /**
     * getRoot returns this view. bind casts the root to FrameLayout, so a root of any other type
     * fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final SbisLoadingIndicator achievementCellLoadMoreProgress;
    
    @NonNull
    public final SbisTextView achievementCellLoadMoreTitle;
    
    private AchievementCellRecipientsLoadMoreBinding(@NonNull FrameLayout rootView,
            @NonNull SbisLoadingIndicator achievementCellLoadMoreProgress,
            @NonNull SbisTextView achievementCellLoadMoreTitle) {
        this.rootView = rootView;
        this.achievementCellLoadMoreProgress = achievementCellLoadMoreProgress;
        this.achievementCellLoadMoreTitle = achievementCellLoadMoreTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCellRecipientsLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCellRecipientsLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, using parent only for
        // layout params. Attaching happens through addView only when requested, and then parent
        // must not be null.
        final View root = inflater.inflate(R.layout.achievement_cell_recipients_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCellRecipientsLoadMoreBinding bind(@NonNull View rootView) {
        // id хранит идентификатор последнего искомого View для сообщения об ошибке.
        int id;
        // The progress indicator is looked up before the title, so if both are absent the error
        // names the progress id.
        missingId: {
            id = R.id.achievement_cell_load_more_progress;
            SbisLoadingIndicator achievementCellLoadMoreProgress = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellLoadMoreProgress == null) {
                break missingId;
            }

            id = R.id.achievement_cell_load_more_title;
            SbisTextView achievementCellLoadMoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementCellLoadMoreTitle == null) {
                break missingId;
            }

            return new AchievementCellRecipientsLoadMoreBinding((FrameLayout) rootView, achievementCellLoadMoreProgress, achievementCellLoadMoreTitle);
        }
        // The break leaves id at the value of the failed lookup; its resource name forms the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
