/*
 * Shows a contact's country, city and workplace, each in its own text view, next to a map-marker
 * icon.
 */
package ru.gardetra.sbis.person_card.features.contacts.ui.cells.location

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.employee_common.utils.setTextAndVisibility
import ru.gardetra.sbis.person_card.databinding.PersonCardCityCountryItemBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class LocationViewHolder(
    private val binding: PersonCardCityCountryItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The icon does not depend on the model, so it is set once when the holder is created rather
     * than on every bind.
     */
    init {
        binding.personCardCountryCityIcon.setSabyIcon(SabyIcon.Icon.mapMarkerNull)
    }

    fun bind(model: LocationModel) {
        with(binding) {
            personCardCountry.setTextAndVisibility(model.country)
            personCardCity.setTextAndVisibility(model.city)
            personCardWorkplace.setTextAndVisibility(model.workplace)
        }
    }
}
