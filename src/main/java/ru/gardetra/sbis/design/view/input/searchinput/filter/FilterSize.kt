package ru.gardetra.sbis.design.view.input.searchinput.filter

/**
 * Доступные типы размеров плашки фильтров.
 *
 * @audience public
 *
 * @suppress(USAGE) это свойство устарело
 * ВНИМАНИЕ! Размер теперь нельзя настраивать.
 */
@Deprecated(message = "Не использовать. Размер больше нельзя настраивать.")
enum class FilterSize {
    /**
     * Средний размер.
     */
    MEDIUM,

    /**
     * Маленький размер.
     */
    SMALL
}
