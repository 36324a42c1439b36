package ru.gardetra.sbis.design.view.input.searchinput.cloud.api

/**
 * Интерфейс, описывающий видимую пользователю часть фильтров.
 */
interface FilterApi {

    /**
     * Устанавливает текст фильтров.
     */
    var filters: List<String>

    /**
     * Кастомный тэг фильтра [CustomFilterItem].
     * Устанавливает значение null, если ни один фильтр дополнительно отображаться не должен.
     */
    var customFilterItem: CustomFilterItem?

    /**
     * Записывает контент дополнительного фильтра.
     */
    var filterContent: FilterContent?
}
