package ru.gardetra.sbis.list.view.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Реализация [ViewFactory], создающий представление из заданного [LayoutRes]
 *
 * @property layoutId ресурс, используемый при создании представления
 */
class LayoutIdViewFactory(@LayoutRes private val layoutId: Int) : ViewFactory {

    override val type: Int
        get() = layoutId

    /**
     * Not attached to parent, which only supplies layout params, so rootView is the inflated view
     * itself.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).rootView
}
