/*
 * Binds the layout of a selected person item: a SelectedItemView root with a close icon, a
 * PersonView photo, and title and subtitle text views. bind checks the children by id in a fixed
 * order and throws a NullPointerException naming the first absent one. The item field is the root
 * itself, cast rather than looked up. inflate creates the view detached, adds it to a parent on
 * request and then binds it, so both paths go through the same checks.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design_selection.R;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemView;

/**
 * Класс для работы c разметкой шаблона для выбранного человека.
 */
public final class DesignSelectionSelectedPersonItemBinding implements ViewBinding {
    @NonNull
    private final SelectedItemView rootView;

    @NonNull
    public final SbisTextView designSelectionSelectedPersonCloseIcon;
    /**
     * Same object as rootView.
     */
    @NonNull
    public final SelectedItemView designSelectionSelectedPersonItem;
    /**
     * Required child of type PersonView. A view of another class under this id fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final PersonView designSelectionSelectedPersonPhoto;
    @NonNull
    public final SbisTextView designSelectionSelectedPersonSubtitle;
    @NonNull
    public final SbisTextView designSelectionSelectedPersonTitle;

    private DesignSelectionSelectedPersonItemBinding(@NonNull SelectedItemView rootView,
                                                     @NonNull SbisTextView designSelectionSelectedPersonCloseIcon,
                                                     @NonNull SelectedItemView designSelectionSelectedPersonItem,
                                                     @NonNull PersonView designSelectionSelectedPersonPhoto,
                                                     @NonNull SbisTextView designSelectionSelectedPersonSubtitle,
                                                     @NonNull SbisTextView designSelectionSelectedPersonTitle) {
        this.rootView = rootView;
        this.designSelectionSelectedPersonCloseIcon = designSelectionSelectedPersonCloseIcon;
        this.designSelectionSelectedPersonItem = designSelectionSelectedPersonItem;
        this.designSelectionSelectedPersonPhoto = designSelectionSelectedPersonPhoto;
        this.designSelectionSelectedPersonSubtitle = designSelectionSelectedPersonSubtitle;
        this.designSelectionSelectedPersonTitle = designSelectionSelectedPersonTitle;
    }

    @Override
    @NonNull
    public SelectedItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignSelectionSelectedPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignSelectionSelectedPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the layout root is returned. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.design_selection_selected_person_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignSelectionSelectedPersonItemBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the lookup in progress. For example, if the close icon and photo are
        // found but the subtitle is not, the third lookup breaks and the message names
        // design_selection_selected_person_subtitle. The title is then never searched.
        missingId:
        {
            id = R.id.design_selection_selected_person_close_icon;
            SbisTextView designSelectionSelectedPersonCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionSelectedPersonCloseIcon == null) {
                break missingId;
            }

            // The root doubles as the item view with no lookup, so it cannot be reported missing.
            // A root of another type throws ClassCastException.
            SelectedItemView designSelectionSelectedPersonItem = (SelectedItemView) rootView;

            id = R.id.design_selection_selected_person_photo;
            PersonView designSelectionSelectedPersonPhoto = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionSelectedPersonPhoto == null) {
                break missingId;
            }

            id = R.id.design_selection_selected_person_subtitle;
            SbisTextView designSelectionSelectedPersonSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionSelectedPersonSubtitle == null) {
                break missingId;
            }

            id = R.id.design_selection_selected_person_title;
            SbisTextView designSelectionSelectedPersonTitle = ViewBindings.findChildViewById(rootView, id);
            if (designSelectionSelectedPersonTitle == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as the item field, so both refer to one
            // object.
            return new DesignSelectionSelectedPersonItemBinding((SelectedItemView) rootView,
                    designSelectionSelectedPersonCloseIcon, designSelectionSelectedPersonItem,
                    designSelectionSelectedPersonPhoto, designSelectionSelectedPersonSubtitle,
                    designSelectionSelectedPersonTitle);
        }
        // Reached only through a break; the int id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
