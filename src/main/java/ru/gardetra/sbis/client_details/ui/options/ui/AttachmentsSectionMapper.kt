/*
 * Wraps one attachments model into a list section holding a single bound item and no card
 * decoration.
 */
package ru.gardetra.sbis.client_details.ui.options.ui

import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.options.data.AttachmentsItem
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Section

/**
 * Маппер для генерации секции с прикреплёнными файлами.
 */
internal class AttachmentsSectionMapper {

    fun mapSection(model: AttachmentsItem): Section {
        // Exactly one item is built per call; the section Options class is written fully qualified
        // because the simple name Options already refers to the imported item options.
        return Section(
            listOf(
                BindingItem(
                    model,
                    R.layout.client_details_options_attachments_item,
                    model,
                    Options(null, null, 0, false, false, true, true),
                )
            ),
            ru.gardetra.sbis.list.view.section.Options(cardOption = NoCards)
        )
    }
}
