/*
 * Wraps one SingleContactModel and its SingleContactVHHelper as a list item, fixing the item
 * options to show a divider and a custom background.
 */
package ru.gardetra.sbis.person_card.features.contacts.ui.cells.single_contact

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal class SingleContactItem(
    model: SingleContactModel,
    vhHelper: SingleContactVHHelper
) : Item<SingleContactModel, SingleContactViewHolder>(
    data = model,
    viewHolderHelper = vhHelper,
    options = Options(hasDivider = true, customBackground = true)
)
