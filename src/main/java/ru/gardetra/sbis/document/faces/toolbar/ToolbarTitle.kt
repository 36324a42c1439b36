package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem

/**
 * Sealed, so setToolbarTitle can match every subclass without an else branch.
 */
sealed class ToolbarTitle {
    /**
     * Данные для формирования заголовка SbisTitleView в формате простой заголовок.
     *
     * @param title заголовок
     * */
    data class SimplePrintingForm(val title: String) : ToolbarTitle()

    /**
     * Данные для формирования заголовка SbisTitleView в формате простой заголовок.
     *
     * @param title строка заголовка
     * */
    data class Inout(val title: String) : ToolbarTitle()

    /**
     * Внутренняя модель группы участников на которую мапится список участников документа
     *
     * @param titleViewItem      группа участников
     * @param titleHiddenCount   оставшиеся участники, которые не попали в заголовок
     */
    data class GroupPerson(
        val titleViewItem: List<TitleViewItem>,
        val titleHiddenCount: Int
    ) : ToolbarTitle() {
        /**
         * Wraps one item as a one-element list with 0 hidden.
         */
        constructor(item: TitleViewItem) : this(listOf(item), 0)
    }
}
