package ru.gardetra.sbis.list.view.binding

import android.view.View
import android.view.ViewGroup

/**
 * Фабрика представлений элементов списка.
 */
interface ViewFactory {

    /** Тип представления: элементы одного типа используют ViewHolder'ы друг друга. */
    val type: Int

    /** Создать представление элемента в [parent]. */
    fun createView(parent: ViewGroup): View
}
