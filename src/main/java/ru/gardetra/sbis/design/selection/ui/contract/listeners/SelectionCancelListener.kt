package ru.gardetra.sbis.design.selection.ui.contract.listeners

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Получатель отмены выбора. Передаётся экрану выбора в аргументах, поэтому [Serializable].
 */
interface SelectionCancelListener<in PARENT> : Serializable {

    /**
     * Выбор отменён на экране [parent].
     */
    fun onCancel(parent: PARENT)

    /**
     * Выбор отменён во фрагменте [fragment]. По умолчанию фрагмент закрывается возвратом по стеку.
     */
    fun onCancel(fragment: Fragment) {
        fragment.parentFragmentManager.popBackStack()
    }
}
