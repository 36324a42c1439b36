/*
 * Wraps the recipients stub into a list Item with a Unit payload and customSidePadding enabled.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_stub

import kotlin.Unit
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

fun createRecipientsStubItems(): Item<Unit, RecipientsStubViewHolder> =
    Item(Unit, RecipientsStubVHHelper(), options = Options(customSidePadding = true))
