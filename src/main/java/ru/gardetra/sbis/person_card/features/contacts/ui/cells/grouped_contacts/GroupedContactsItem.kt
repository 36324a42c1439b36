/*
 * Ties the grouped-contacts model to its view-holder helper as one list item, passing options with
 * the divider and custom listeners switched on.
 */
package ru.gardetra.sbis.person_card.features.contacts.ui.cells.grouped_contacts

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal class GroupedContactsItem(
    model: GroupedContactsModel,
    vhHelper: GroupedContactsVHHelper,
) : Item<GroupedContactsModel, GroupedContactsViewHolder>(
    model,
    vhHelper,
    options = Options(hasDivider = true, useCustomListeners = true),
)
