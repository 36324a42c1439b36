/*
 * Inflates the location row layout into a new holder and forwards each model to that holder's
 * bind. The helper keeps no state and takes no callbacks, so location rows get no click handlers
 * here.
 */
package ru.gardetra.sbis.person_card.features.contacts.ui.cells.location

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.person_card.databinding.PersonCardCityCountryItemBinding

internal class LocationVHHelper : ViewHolderHelper<LocationModel, LocationViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): LocationViewHolder {
        return LocationViewHolder(
            binding = PersonCardCityCountryItemBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false,
            ),
        )
    }

    override fun bindToViewHolder(data: LocationModel, viewHolder: LocationViewHolder) {
        viewHolder.bind(data)
    }
}
