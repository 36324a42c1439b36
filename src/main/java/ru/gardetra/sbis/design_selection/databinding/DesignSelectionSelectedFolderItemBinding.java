/*
 * Binds the layout of a selected folder item, whose root is a SelectedItemView holding close icon,
 * folder icon, title and title postfix text views. bind finds the four children by id in order and
 * fails with a NullPointerException naming the first one that is absent. The item field is the
 * root itself and so is never looked up. inflate creates the view detached, optionally adds it to
 * a parent and then binds it.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design_selection.R;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemView;

/**
 * Класс для работы c разметкой шаблона для выбранного элемента.
 */
public final class DesignSelectionSelectedFolderItemBinding implements ViewBinding {
    @NonNull
    private final SelectedItemView rootView;

    @NonNull
    public final SbisTextView designSelectionSelectedFolderCloseIcon;
    @NonNull
    public final SbisTextView designSelectionSelectedFolderIcon;
    /**
     * Same object as the root returned by getRoot.
     */
    @NonNull
    public final SelectedItemView designSelectionSelectedFolderItem;
    @NonNull
    public final SbisTextView designSelectionSelectedFolderTitle;
    @NonNull
    public final SbisTextView designSelectionSelectedFolderTitlePostfix;

    private DesignSelectionSelectedFolderItemBinding(@NonNull SelectedItemView rootView,
                                                     @NonNull SbisTextView designSelectionSelectedFolderCloseIcon,
                                                     @NonNull SbisTextView designSelectionSelectedFolderIcon,
                                                     @NonNull SelectedItemView designSelectionSelectedFolderItem,
                                                     @NonNull SbisTextView designSelectionSelectedFolderTitle,
                                                     @NonNull SbisTextView designSelectionSelectedFolderTitlePostfix) {
        this.rootView = rootView;
        this.designSelectionSelectedFolderCloseIcon = designSelectionSelectedFolderCloseIcon;
        this.designSelectionSelectedFolderIcon = designSelectionSelectedFolderIcon;
        this.designSelectionSelectedFolderItem = designSelectionSelectedFolderItem;
        this.designSelectionSelectedFolderTitle = designSelectionSelectedFolderTitle;
        this.designSelectionSelectedFolderTitlePostfix = designSelectionSelectedFolderTitlePostfix;
    }

    @Override
    @NonNull
    public SelectedItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignSelectionSelectedFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignSelectionSelectedFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root itself is returned. If attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.design_selection_selected_folder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignSelectionSelectedFolderItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. For example, if the close icon is found but the folder
        // icon is absent, the second check breaks and the message names
        // design_selection_selected_folder_icon. The title and postfix are then never searched.
        missingId:
        {
            id = R.id.design_selection_selected_folder_close_icon;
            SbisTextView designSelectionSelectedFolderCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionSelectedFolderCloseIcon == null) {
                break missingId;
            }

            id = R.id.design_selection_selected_folder_icon;
            SbisTextView designSelectionSelectedFolderIcon = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionSelectedFolderIcon == null) {
                break missingId;
            }

            // The root is taken as the item view without a lookup, because findChildViewById
            // searches only the root's children and would not match the root's own id. A root of
            // another type throws ClassCastException.
            SelectedItemView designSelectionSelectedFolderItem = (SelectedItemView) rootView;

            id = R.id.design_selection_selected_folder_title;
            SbisTextView designSelectionSelectedFolderTitle = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionSelectedFolderTitle == null) {
                break missingId;
            }

            id = R.id.design_selection_selected_folder_title_postfix;
            SbisTextView designSelectionSelectedFolderTitlePostfix = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionSelectedFolderTitlePostfix == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as the item field, so both refer to one
            // object.
            return new DesignSelectionSelectedFolderItemBinding((SelectedItemView) rootView,
                    designSelectionSelectedFolderCloseIcon, designSelectionSelectedFolderIcon,
                    designSelectionSelectedFolderItem, designSelectionSelectedFolderTitle,
                    designSelectionSelectedFolderTitlePostfix);
        }
        // Reached only after a break; the int id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
