package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel

/** Константы viewType для элементов Уведомления о налогах и штрафах. */
object TaxesPenaltiesViewType {

    /** элемент "Основная информация". */
    const val EVENT_MAIN_CONTENT_ITEM = 0

    /** Элемент "Информация о событии". */
    const val EVENT_DETAILS_CONTENT_ITEM = 1

    /** Элемент наименования и значения. */
    const val EVENT_NAME_VALUE_ITEM = 2
}
