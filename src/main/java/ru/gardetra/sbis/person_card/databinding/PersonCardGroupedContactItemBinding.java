/*
 * Binds a grouped contact row made of an icon and a value text inside a ConstraintLayout root.
 * bind checks the two children in order and builds the holder only when both exist; otherwise it
 * throws a NullPointerException naming the missing ID. The root is stored twice, as rootView and
 * as groupedContactsContainer.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.person_card.R;

/**
 * Инкапсулирует ссылки на элементы дизайна для {@link R.layout#person_card_grouped_contact_item}
 */
@SuppressWarnings("ALL")
public final class PersonCardGroupedContactItemBinding implements ViewBinding {

    /**
     * Same object as groupedContactsContainer; returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Основной контейнер элемента */
    @NonNull
    public final ConstraintLayout groupedContactsContainer;

    /** Иконка контакта */
    @NonNull
    public final SbisTextView personCardIcon;

    /** Значение контакта */
    @NonNull
    public final TextView personCardValue;

    private PersonCardGroupedContactItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout groupedContactsContainer, @NonNull SbisTextView personCardIcon,
            @NonNull TextView personCardValue) {
        this.rootView = rootView;
        this.groupedContactsContainer = groupedContactsContainer;
        this.personCardIcon = personCardIcon;
        this.personCardValue = personCardValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCardGroupedContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonCardGroupedContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but attaches only through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.person_card_grouped_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonCardGroupedContactItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast comes before the lookups, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any ID is checked.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            // Setting id before each lookup lets the error path report the ID that was not found;
            // if both are missing, only person_card_icon is reported.
            id = R.id.person_card_icon;
            SbisTextView personCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (personCardIcon == null) {
                break missingId;
            }

            id = R.id.person_card_value;
            TextView personCardValue = ViewBindings.findChildViewById(rootView, id);
            if (personCardValue == null) {
                break missingId;
            }

            return new PersonCardGroupedContactItemBinding((ConstraintLayout) rootView, rootView2, personCardIcon,
                    personCardValue);
        }
        // getResourceName maps the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
