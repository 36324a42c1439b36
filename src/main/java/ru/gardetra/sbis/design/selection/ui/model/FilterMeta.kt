package ru.gardetra.sbis.design.selection.ui.model

/**
 * Данные для фабрики фильтров [FilterFactory]: параметры очередного запроса данных списка выбора.
 *
 * @property query Строка поиска.
 * @property anchor Якорь страницы, null - с начала списка.
 * @property itemsOnPage Количество элементов на странице.
 * @property parent Идентификатор родительского элемента, null - корень.
 * @property pageIndex Номер запрашиваемой страницы.
 * @property pageDirection Направление загрузки страницы.
 */
sealed class FilterMeta<out DATA : SelectorItemModel, out ANCHOR> {
    abstract val query: String
    abstract val anchor: ANCHOR?
    abstract val itemsOnPage: Int
    abstract val parent: String?
    abstract val pageIndex: Int
    abstract val pageDirection: PageDirection
}
