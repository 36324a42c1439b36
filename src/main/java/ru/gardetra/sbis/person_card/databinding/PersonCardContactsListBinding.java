/*
 * Wraps the contacts list layout, whose root is itself a ContactsInfoView, so binding needs no
 * child lookups. bind only checks the root for null and casts it, and both inflate overloads route
 * through bind.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.person_card.R;
import ru.gardetra.sbis.person_card.features.contacts.ContactsInfoView;

/**
 * Инкапсулирует ссылки на элементы дизайна для {@link R.layout#person_card_contacts_list}
 */
@SuppressWarnings("ALL")
public final class PersonCardContactsListBinding implements ViewBinding {

    /**
     * Same object as personCardContactsContainer; both come from the one cast in bind.
     */
    @NonNull
    private final ContactsInfoView rootView;

    /** Основной контейнер содержимого */
    @NonNull
    public final ContactsInfoView personCardContactsContainer;

    private PersonCardContactsListBinding(@NonNull ContactsInfoView rootView,
            @NonNull ContactsInfoView personCardContactsContainer) {
        this.rootView = rootView;
        this.personCardContactsContainer = personCardContactsContainer;
    }

    @Override
    @NonNull
    public ContactsInfoView getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCardContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonCardContactsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.person_card_contacts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonCardContactsListBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message "rootView" instead of
        // failing inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type, for example a view
        // inflated from a different layout.
        ContactsInfoView personCardContactsContainer = (ContactsInfoView) rootView;

        return new PersonCardContactsListBinding((ContactsInfoView) rootView, personCardContactsContainer);
    }
}
