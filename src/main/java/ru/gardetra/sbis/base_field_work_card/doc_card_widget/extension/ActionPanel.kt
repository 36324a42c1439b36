package ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension

import ru.gardetra.sbis.base_field_work_card.R
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup

/**
 * Order 0, one below secondaryButtonGroup's 1; DocStateButtonConfig and TimeLineConfiguration
 * reuse this instance as their default.
 */
internal val defaultButtonGroup = DocCardActionGroup(id = R.id.base_field_work_card_button_group_key_id, order = 0)

/**
 * Стандартная группа кнопок расширений.
 */
fun DefaultFieldWorkButtonGroup(): DocCardActionGroup {
    return defaultButtonGroup
}

internal val secondaryButtonGroup = DocCardActionGroup(id = R.id.base_field_work_card_secondary_button_group_key_id, order = 1)
