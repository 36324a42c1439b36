package ru.gardetra.sbis.design.selection.ui.contract.listeners

import java.io.Serializable
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Получатель результата множественного выбора. Передаётся экрану выбора в аргументах, поэтому [Serializable].
 */
interface MultiSelectionListener<in DATA : SelectorItemModel, in PARENT> : Serializable {

    /**
     * Выбраны элементы [result]; [parent] - экран, которому принадлежит выбор.
     */
    fun onComplete(parent: PARENT, result: List<DATA>)
}
