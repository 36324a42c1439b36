/*
 * Wraps the achievement_news_section_attachments_cell layout, whose root is a LinearLayout, in a
 * holder with typed references to five required child views. The inflate overloads inflate the
 * layout without attaching it, add the root to the parent when asked, and pass it to bind. bind
 * looks the five children up in a fixed order: block, arrow, title, title root, viewer. It throws
 * on the first one that is absent, so with several missing, only the earliest in that order is
 * reported. The constructor is private, so any binding that exists has all its fields non-null.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Класс биндинга для achievement_news_section_attachments_cell.xml
 */
public final class AchievementNewsSectionAttachmentsCellBinding implements ViewBinding {

    /** Корневой узел XML-разметки. */
    @NonNull
    private final LinearLayout rootView;

    /** Блок для вьюхи просмотра вложений. */
    @NonNull
    public final FrameLayout achievementAttachmentsBlock;

    /** Стрелка в заголовке ячейки секции. */
    @NonNull
    public final SbisTextView achievementAttachmentsCellArrow;

    /** Заголовок ячейки секции. */
    @NonNull
    public final TextView achievementAttachmentsCellTitle;

    /** Обертка для заголовка ячейки секции. */
    @NonNull
    public final LinearLayout achievementAttachmentsCellTitleRoot;

    /**
     * Attachment card list view found under the achievement_attachments_viewer id.
     */
    @NonNull
    public final AttachmentCardListView achievementAttachmentsViewer;

    /**
     * Private, so instances come only from bind after all five lookups succeeded.
     */
    private AchievementNewsSectionAttachmentsCellBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout achievementAttachmentsBlock, @NonNull SbisTextView achievementAttachmentsCellArrow, @NonNull TextView achievementAttachmentsCellTitle, @NonNull LinearLayout achievementAttachmentsCellTitleRoot, @NonNull AttachmentCardListView achievementAttachmentsViewer) {
        this.rootView = rootView;
        this.achievementAttachmentsBlock = achievementAttachmentsBlock;
        this.achievementAttachmentsCellArrow = achievementAttachmentsCellArrow;
        this.achievementAttachmentsCellTitle = achievementAttachmentsCellTitle;
        this.achievementAttachmentsCellTitleRoot = achievementAttachmentsCellTitleRoot;
        this.achievementAttachmentsViewer = achievementAttachmentsViewer;
    }

    /**
     * Returns the LinearLayout root rather than a plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementNewsSectionAttachmentsCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left detached and its layout_ attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementNewsSectionAttachmentsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams; attachToRoot stays false so the inflated
        // root, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.achievement_news_section_attachments_cell, parent, false);
        // A caller asking to attach must pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementNewsSectionAttachmentsCellBinding bind(@NonNull View rootView) {
        // Holds whichever id is being searched, so after a break it identifies the missing view.
        int id;
        // Labeled block: a null lookup jumps past the return to the throw, and full success
        // returns from inside.
        missingId: {
            id = R.id.achievement_attachments_block;
            // Searches rootView's descendants for the id and yields null when the layout has no
            // view with it.
            FrameLayout achievementAttachmentsBlock = ViewBindings.findChildViewById(rootView, id);
            if (achievementAttachmentsBlock == null) {
                break missingId;
            }

            id = R.id.achievement_attachments_cell_arrow;
            SbisTextView achievementAttachmentsCellArrow = ViewBindings.findChildViewById(rootView, id);
            if (achievementAttachmentsCellArrow == null) {
                break missingId;
            }

            id = R.id.achievement_attachments_cell_title;
            TextView achievementAttachmentsCellTitle = ViewBindings.findChildViewById(rootView, id);
            if (achievementAttachmentsCellTitle == null) {
                break missingId;
            }

            id = R.id.achievement_attachments_cell_title_root;
            LinearLayout achievementAttachmentsCellTitleRoot = ViewBindings.findChildViewById(rootView, id);
            if (achievementAttachmentsCellTitleRoot == null) {
                break missingId;
            }

            id = R.id.achievement_attachments_viewer;
            AttachmentCardListView achievementAttachmentsViewer = ViewBindings.findChildViewById(rootView, id);
            if (achievementAttachmentsViewer == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new AchievementNewsSectionAttachmentsCellBinding((LinearLayout) rootView,
                    achievementAttachmentsBlock, achievementAttachmentsCellArrow,
                    achievementAttachmentsCellTitle, achievementAttachmentsCellTitleRoot,
                    achievementAttachmentsViewer);
        }
        // Turns the int id into its "package:id/name" form so the message names the view, e.g. one
        // ending in id/achievement_attachments_cell_arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
