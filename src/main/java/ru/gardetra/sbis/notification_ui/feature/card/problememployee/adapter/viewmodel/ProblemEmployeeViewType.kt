package ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel

/**
 * Константы для определения типов item'ов в списке событий инцидентов с сотрудниками.
 */
internal object ProblemEmployeeViewType {

    /**
     * Each value must stay distinct, since getViewType tells item kinds apart by it.
     */
    const val EVENT_TYPE_ITEM = 0
    const val EVENT_MAIN_TEXT_ITEM = 1
    const val EVENT_COMMENT_ITEM = 2
    const val EVENT_DETAILS_ITEM = 3
    const val EVENT_EDUCATION_DETAILS_ITEM = 4
    const val EVENT_SIMPLE_DETAIL_ITEM = 5
    const val EVENT_MONEY_DETAILS_ITEM = 6
}
