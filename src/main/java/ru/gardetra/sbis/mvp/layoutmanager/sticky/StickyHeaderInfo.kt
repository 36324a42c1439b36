package ru.gardetra.sbis.mvp.layoutmanager.sticky

/**
 * Информация о закреплённом (sticky) заголовке элемента списка.
 */
interface StickyHeaderInfo {

    /** Есть ли у заголовка данные для отображения. */
    val isNotEmpty: Boolean
}
