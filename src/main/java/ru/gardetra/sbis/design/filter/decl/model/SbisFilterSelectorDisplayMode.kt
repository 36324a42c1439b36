package ru.gardetra.sbis.design.filter.decl.model

/**
 * Отображение фильтра-селектора.
 */
sealed interface SbisFilterSelectorDisplayMode {

    /** Строка фильтра, по нажатию открывающая вложенный экран выбора. */
    class List : SbisFilterSelectorDisplayMode

    /** Значения - пунктами меню прямо в списке фильтров. */
    class Menu : SbisFilterSelectorDisplayMode

    /** Значения - чипсами. */
    class Chips(val model: SbisFilterSelectorChipsModel = SbisFilterSelectorChipsModel()) : SbisFilterSelectorDisplayMode
}
