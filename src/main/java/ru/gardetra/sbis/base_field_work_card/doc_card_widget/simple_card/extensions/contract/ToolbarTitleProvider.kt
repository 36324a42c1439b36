package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Предоставляет заголовок для тулбара хоста с которым ассоциировано расширение, если имеется.
 */
interface ToolbarTitleProvider {
    /**
     * Заголовок, отображаемый на тулбаре.
     */
    val toolbarTitle: StateFlow<SbisString?>
}
