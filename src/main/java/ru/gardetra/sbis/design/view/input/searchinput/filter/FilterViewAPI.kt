package ru.gardetra.sbis.design.view.input.searchinput.filter

import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.FilterApi

/**
 * Интерфейс для настройки внешнего вида и реакции на события кастомного [Component].
 *
 * @audience public
 * @see FilterController
 */
interface FilterViewAPI : FilterApi {

    /**
     * Слушатель кликов на вью для фильтров
     *
     * @audience public
     */
    var clickListener: (SbisFilterView.() -> Unit)?

    /**
     * Set icon to be shown in the view.
     */
    @Deprecated(
            message = "Не использовать, разработано новое API",
    )
    /**
     * FilterController implements this as a no-op, so the icon string is never read or shown. The
     * filter icon's appearance does not depend on this call. Its enabled state follows readOnly,
     * and its clicks go to the view's clickListener.
     */
    fun setIcon(icon: String)

    /**
     * Проверка, что есть выбранные фильтры
     *
     * @audience public
     * @suppress(USAGE) это свойство устарело
     * Вместо него используйте [filters].
     */
    @Deprecated(message = "Не использовать, разработано новое API", ReplaceWith("filters"))
    fun hasFilters(): Boolean

    /**
     * Флаг для определения дефолтности фильтров.
     *
     * @audience public
     * @suppress(USAGE) это свойство устарело
     * Вместо него используйте [filters].
     */
    @Deprecated(message = "Не использовать, разработано новое API")
    var isFilterDefault: Boolean

    /**
     * Задать фильтры из строковых значений
     *
     * @audience public
     * @suppress(USAGE) это свойство устарело
     * Вместо него используйте [filters].
     */
    @Deprecated(message = "Не использовать, разработано новое API")
    fun setSelectedFilters(filters: List<String>, asDefault: Boolean = false)

    /**
     * Показать текущие выбранные фильтры
     *
     * @audience public
     * @suppress(USAGE) это свойство устарело
     * Вместо него используйте свойство [filters].
     */
    @Deprecated(message = "Не использовать, разработано новое API")
    fun showCurrentFilters(visible: Boolean)

    /**
     * Задать размер плашки фильтров.
     *
     * @audience public
     * @suppress(USAGE) это свойство устарело
     * ВНИМАНИЕ! Размер теперь нельзя настраивать.
     */
    @Deprecated(message = "Не использовать, разработано новое API")
    fun setFilterSize(filterSize: FilterSize)

    /**
     * Задать стандартную тему для цветового оформления фильтра.
     *
     * @param filterColor стандартная тема
     *
     * @audience public
     * @suppress(USAGE) это свойство устарело
     * ВНИМАНИЕ! Тип цветового оформления теперь нельзя выбирать.
     */
    @Deprecated(message = "Не использовать, разработано новое API")
    fun setFilterColorType(filterColor: FilterColorType)

    /**
     * Задать видимость разделителя.
     *
     * @param isVisible true - для видимости. false - для невидимости.
     *
     * @audience public
     * @suppress(USAGE) это свойство устарело
     * ВНИМАНИЕ! Видимость разделителя теперь нельзя настраивать.
     */
    @Deprecated(message = "Не использовать, разработано новое API")
    fun setDividerVisible(isVisible: Boolean)

    /**
     * Возвращает строку с выбранными фильтрами.
     *
     * @suppress(USAGE) это свойство устарело
     * Вместо этого свойства следует использовать [filters].joinToString().
     */
    @Deprecated(message = "Не использовать, разработано новое API", ReplaceWith("filters.joinToString()"))
    fun filterString() : String

    /**
     * Признак доступности для редактирования.
     *
     * @audience public
     */
    var readOnly: Boolean

    /**
     * Обработчик удаления выбранных значений фильтра для текущего компонента.
     *
     * @audience public
     */
    var filtersRemoveCallback: SbisFilterFiltersRemoveCallback?

    /**
     * Очистить строку фильтра.
     */
    fun clearFilter()
}
