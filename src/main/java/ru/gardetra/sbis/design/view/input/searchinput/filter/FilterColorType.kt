package ru.gardetra.sbis.design.view.input.searchinput.filter

/**
 * Доступные типы цветового оформления плашки фильтров.
 *
 * @audience public
 *
 * @suppress(USAGE) это свойство устарело
 * ВНИМАНИЕ! Тип цветового оформления теперь нельзя выбирать.
 */
@Deprecated(message = "Не использовать. Тип цветового оформления теперь нельзя выбирать.")
enum class FilterColorType {

    /**
     * Стандартная тема.
     */
    BASE,

    /**
     * Доп. тема.
     */
    ADDITIONAL
}
