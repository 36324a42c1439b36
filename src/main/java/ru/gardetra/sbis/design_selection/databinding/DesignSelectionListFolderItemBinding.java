/*
 * Binds the folder row layout of the selection list. The root is a ConstraintLayout holding an
 * icon, an image, a barrier, a selection icon and its click area, a title, a title icon, a
 * subtitle and a space. bind resolves all nine children by id in the order written and builds the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first absent id. inflate creates the view detached, optionally adds it to a parent and then
 * binds it, so both entry points end in the same checks.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design_selection.R;
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView;

/**
 * Класс для работы c разметкой шаблона для списка выбора.
 */
public final class DesignSelectionListFolderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisTextView designSelectionFolderIcon;
    @NonNull
    public final SuperEllipseDraweeView designSelectionFolderImage;
    /**
     * A ConstraintLayout Barrier is a layout helper, not a drawn view, but bind still requires it.
     */
    @NonNull
    public final Barrier designSelectionFolderImageBarrier;
    @NonNull
    public final SbisTextView designSelectionFolderSelectionIcon;
    /**
     * Typed as a plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View designSelectionFolderSelectionIconClickArea;
    @NonNull
    public final SbisTextView designSelectionFolderSubtitle;
    @NonNull
    public final SbisTextView designSelectionFolderTitle;
    @NonNull
    public final SbisTextView designSelectionFolderTitleIcon;
    /**
     * Space is a layout spacer that draws nothing, but bind still requires it.
     */
    @NonNull
    public final Space designSelectionFolderTitleSpace;

    private DesignSelectionListFolderItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull SbisTextView designSelectionFolderIcon,
                                                 @NonNull SuperEllipseDraweeView designSelectionFolderImage,
                                                 @NonNull Barrier designSelectionFolderImageBarrier,
                                                 @NonNull SbisTextView designSelectionFolderSelectionIcon,
                                                 @NonNull View designSelectionFolderSelectionIconClickArea,
                                                 @NonNull SbisTextView designSelectionFolderSubtitle,
                                                 @NonNull SbisTextView designSelectionFolderTitle,
                                                 @NonNull SbisTextView designSelectionFolderTitleIcon,
                                                 @NonNull Space designSelectionFolderTitleSpace) {
        this.rootView = rootView;
        this.designSelectionFolderIcon = designSelectionFolderIcon;
        this.designSelectionFolderImage = designSelectionFolderImage;
        this.designSelectionFolderImageBarrier = designSelectionFolderImageBarrier;
        this.designSelectionFolderSelectionIcon = designSelectionFolderSelectionIcon;
        this.designSelectionFolderSelectionIconClickArea = designSelectionFolderSelectionIconClickArea;
        this.designSelectionFolderSubtitle = designSelectionFolderSubtitle;
        this.designSelectionFolderTitle = designSelectionFolderTitle;
        this.designSelectionFolderTitleIcon = designSelectionFolderTitleIcon;
        this.designSelectionFolderTitleSpace = designSelectionFolderTitleSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignSelectionListFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignSelectionListFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.design_selection_list_folder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignSelectionListFolderItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break leaves id on the missing view. For
        // example, suppose the icon, image and barrier are present but the selection icon is
        // absent. The fourth check breaks, and the message names
        // design_selection_folder_selection_icon; the click area and the later views are not
        // looked up.
        missingId:
        {
            id = R.id.design_selection_folder_icon;
            // findChildViewById searches only below rootView, and its generic result is cast to
            // SbisTextView on assignment. A different view class under this id throws
            // ClassCastException.
            SbisTextView designSelectionFolderIcon = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionFolderIcon == null) {
                break missingId;
            }

            id = R.id.design_selection_folder_image;
            SuperEllipseDraweeView designSelectionFolderImage = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionFolderImage == null) {
                break missingId;
            }

            id = R.id.design_selection_folder_image_barrier;
            Barrier designSelectionFolderImageBarrier = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionFolderImageBarrier == null) {
                break missingId;
            }

            id = R.id.design_selection_folder_selection_icon;
            SbisTextView designSelectionFolderSelectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionFolderSelectionIcon == null) {
                break missingId;
            }

            id = R.id.design_selection_folder_selection_icon_click_area;
            View designSelectionFolderSelectionIconClickArea = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionFolderSelectionIconClickArea == null) {
                break missingId;
            }

            id = R.id.design_selection_folder_subtitle;
            SbisTextView designSelectionFolderSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionFolderSubtitle == null) {
                break missingId;
            }

            id = R.id.design_selection_folder_title;
            SbisTextView designSelectionFolderTitle = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionFolderTitle == null) {
                break missingId;
            }

            id = R.id.design_selection_folder_title_icon;
            SbisTextView designSelectionFolderTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionFolderTitleIcon == null) {
                break missingId;
            }

            id = R.id.design_selection_folder_title_space;
            Space designSelectionFolderTitleSpace = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionFolderTitleSpace == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; this is the only step that checks the root's
            // type.
            return new DesignSelectionListFolderItemBinding((ConstraintLayout) rootView,
                    designSelectionFolderIcon, designSelectionFolderImage,
                    designSelectionFolderImageBarrier, designSelectionFolderSelectionIcon,
                    designSelectionFolderSelectionIconClickArea, designSelectionFolderSubtitle,
                    designSelectionFolderTitle, designSelectionFolderTitleIcon,
                    designSelectionFolderTitleSpace);
        }
        // Reached only after a break. getResourceName turns the int id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
