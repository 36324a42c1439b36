package ru.gardetra.sbis.design.selection.ui.contract.listeners

import java.io.Serializable
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Получатель результата одиночного выбора. Передаётся экрану выбора в аргументах, поэтому [Serializable].
 */
interface SelectionListener<in DATA : SelectorItemModel, in PARENT> : Serializable {

    /**
     * Выбран элемент [result]; [parent] - экран, которому принадлежит выбор.
     */
    fun onComplete(parent: PARENT, result: DATA)
}
