/*
 * Binds the city/country item layout: a ConstraintLayout root with four SbisTextView children for
 * city, country, its icon and workplace. inflate creates the layout, optionally adds it to a
 * parent, and hands the inflated root to bind. bind looks the children up in order and fails with
 * a NullPointerException naming the first one not found. countryCityContainer is not a separate
 * child but the root cast to ConstraintLayout.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.person_card.R;

/**
 * Класс ViewBinding для макета person_card_city_country_item.xml
 * Макет содержит информацию о городе и стране.
 */
public final class PersonCardCityCountryItemBinding implements ViewBinding {

    /**
     * Same instance as countryCityContainer; both come from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    //Контейнер для информации о городе, стране, организации
    @NonNull
    public final ConstraintLayout countryCityContainer;

    //Город
    @NonNull
    public final SbisTextView personCardCity;

    //Страна
    @NonNull
    public final SbisTextView personCardCountry;

    //Иконка города
    @NonNull
    public final SbisTextView personCardCountryCityIcon;

    //Организация
    @NonNull
    public final SbisTextView personCardWorkplace;

    /**
     * Private: only bind creates instances, after every child lookup has succeeded.
     */
    private PersonCardCityCountryItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout countryCityContainer,
                                             @NonNull SbisTextView personCardCity,
                                             @NonNull SbisTextView personCardCountry,
                                             @NonNull SbisTextView personCardCountryCityIcon,
                                             @NonNull SbisTextView personCardWorkplace) {
        this.rootView = rootView;
        this.countryCityContainer = countryCityContainer;
        this.personCardCity = personCardCity;
        this.personCardCountry = personCardCountry;
        this.personCardCountryCityIcon = personCardCountryCityIcon;
        this.personCardWorkplace = personCardWorkplace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCardCityCountryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Done before any lookup, so a root that is not a ConstraintLayout fails here with
            // ClassCastException. id is still unassigned at this point, which compiles because
            // nothing can break out before the first lookup sets it.
            ConstraintLayout countryCityContainer = (ConstraintLayout) rootView;

            // Each lookup first stores its id, so a break reports exactly the missing view; e.g.
            // with city and country present but no icon, the message names
            // R.id.person_card_country_city_icon and the workplace is never searched.
            id = R.id.person_card_city;
            SbisTextView personCardCity = ViewBindings.findChildViewById(rootView, id);
            if (personCardCity == null) {
                break missingId;
            }

            id = R.id.person_card_country;
            SbisTextView personCardCountry = ViewBindings.findChildViewById(rootView, id);
            if (personCardCountry == null) {
                break missingId;
            }

            id = R.id.person_card_country_city_icon;
            SbisTextView personCardCountryCityIcon = ViewBindings.findChildViewById(rootView, id);
            if (personCardCountryCityIcon == null) {
                break missingId;
            }

            id = R.id.person_card_workplace;
            SbisTextView personCardWorkplace = ViewBindings.findChildViewById(rootView, id);
            if (personCardWorkplace == null) {
                break missingId;
            }

            return new PersonCardCityCountryItemBinding((ConstraintLayout) rootView,
                    countryCityContainer, personCardCity, personCardCountry,
                    personCardCountryCityIcon, personCardWorkplace);
        }
        // Runs only after a break; the failed id is converted to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PersonCardCityCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonCardCityCountryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is false, so the inflated root, not the parent, is returned and bound; a
        // non-null parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.person_card_city_country_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
