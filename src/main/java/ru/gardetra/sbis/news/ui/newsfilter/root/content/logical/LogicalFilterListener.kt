package ru.gardetra.sbis.news.ui.newsfilter.root.content.logical

import ru.gardetra.sbis.socnet.generated.FilterType

/**
 * Интерфейс для взаимодействия с пользователем.
 */
interface LogicalFilterListener {

    /**
     * При нажатии пользователем на элемент.
     *
     * @param filterType данные о выбранном элементе.
     */
    fun onLogicalFilterSelected(filterType: FilterType)

    /**
     * Для перехода к выбору пользователей.
     */
    fun onPeopleSelectionClick()

    /**
     * Для перехода к выбору сообществ.
     */
    fun onGroupSelectionClick()
}
