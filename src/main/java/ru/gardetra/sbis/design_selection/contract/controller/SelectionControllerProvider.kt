package ru.gardetra.sbis.design_selection.contract.controller

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Поставщик контроллеров выбора: один контроллер на экран выбора.
 */
interface SelectionControllerProvider<ITEM : SelectionItem> {

    /** Создать контроллер выбора. */
    fun createController(): SelectionControllerWrapper<*, *, *, *, *, *, ITEM>
}
