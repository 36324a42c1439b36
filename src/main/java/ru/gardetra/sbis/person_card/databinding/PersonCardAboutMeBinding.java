/*
 * Binds the about-me layout's three child views (top margin, about text, birthday) to final fields
 * so callers reach them without repeated lookups. inflate adds the layout into a given parent and
 * then bind searches that parent, so the parent itself becomes the binding's root. bind can also
 * be called on an already inflated view. A missing child ends binding with a NullPointerException
 * naming that view's resource.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.person_card.R;

/**
 * Класс ViewBinding для макета person_card_about_me.xml
 * Макет содержит информацию о пользователе
 */
public final class PersonCardAboutMeBinding implements ViewBinding {

    /**
     * Root the children were searched under; after inflate this is the parent, not a view from the
     * layout.
     */
    @NonNull
    private final View rootView;

    //Верхний отступ
    @NonNull
    public final View aboutMeTopMargin;

    //Информация о пользователе
    @NonNull
    public final SbisTextView personCardAboutItem;

    //День рождения
    @NonNull
    public final TextView personCardBirthdayItem;

    private PersonCardAboutMeBinding(@NonNull View rootView,
                                     @NonNull View aboutMeTopMargin,
                                     @NonNull SbisTextView personCardAboutItem,
                                     @NonNull TextView personCardBirthdayItem) {
        this.rootView = rootView;
        this.aboutMeTopMargin = aboutMeTopMargin;
        this.personCardAboutItem = personCardAboutItem;
        this.personCardBirthdayItem = personCardBirthdayItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCardAboutMeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the view not found; e.g. a
        // missing birthday item leaves R.id.person_card_birthday_item for the message below.
        missingId:
        {
            id = R.id.about_me_top_margin;
            View aboutMeTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (aboutMeTopMargin == null) {
                break missingId;
            }

            id = R.id.person_card_about_item;
            SbisTextView personCardAboutItem = ViewBindings.findChildViewById(rootView, id);
            if (personCardAboutItem == null) {
                break missingId;
            }

            id = R.id.person_card_birthday_item;
            TextView personCardBirthdayItem = ViewBindings.findChildViewById(rootView, id);
            if (personCardBirthdayItem == null) {
                break missingId;
            }

            return new PersonCardAboutMeBinding(rootView,
                    aboutMeTopMargin, personCardAboutItem, personCardBirthdayItem);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PersonCardAboutMeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate with a non-null parent attaches the inflated views to parent and
        // returns parent, which is why bind is given parent.
        inflater.inflate(R.layout.person_card_about_me, parent);
        return bind(parent);
    }
}
