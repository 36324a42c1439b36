package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.uihost.UiHost

/**
 * Интерфейс для биндинга расширения к [UiHost].
 */
interface UiHostBindable {

    /**
     * Связывает расширение с [UiHost].
     */
    fun bindUiHost(uiHost: UiHost)
}
