package ru.gardetra.sbis.design.selection.ui.contract.listeners

import java.io.Serializable

/**
 * Получатель отмены выбора. Передаётся экрану выбора в аргументах, поэтому [Serializable].
 */
interface SelectionCancelListener<in PARENT> : Serializable {

    /**
     * Выбор отменён на экране [parent].
     */
    fun onCancel(parent: PARENT)
}
