package ru.gardetra.sbis.saby_maps.api.model.map

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Создаёт и наполняет View для элементов [ViewPinItem].
 */
interface ViewPinHelper {

    /** Создать разметку элемента в [parent]. */
    fun createView(parent: ViewGroup): ViewBinding

    /** Подходит ли разметка [binding] для элемента [item]. */
    fun isSuitableFor(binding: ViewBinding, item: ViewPinItem): Boolean

    /** Наполнить разметку [binding] данными элемента [item]. */
    fun bind(binding: ViewBinding, item: ViewPinItem)
}
