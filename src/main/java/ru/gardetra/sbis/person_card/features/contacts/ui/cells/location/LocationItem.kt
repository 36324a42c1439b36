/*
 * Wraps a location model and its view-holder helper as one list item, with the divider and
 * custom-listener options switched on.
 */
package ru.gardetra.sbis.person_card.features.contacts.ui.cells.location

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal class LocationItem(
    model: LocationModel,
    vhHelper: LocationVHHelper,
) : Item<LocationModel, LocationViewHolder>(
    model,
    vhHelper,
    options = Options(hasDivider = true, useCustomListeners = true),
)
