package ru.gardetra.sbis.base_components

import android.graphics.drawable.Drawable

/**
 * Разделитель для элементов списка заданных классов.
 *
 * @param itemClasses классы элементов (и их наследники), под которыми рисуется разделитель
 * @param divider разделитель под элементом, за которым следует элемент тех же классов
 * @param lastItemDivider разделитель под последним подряд элементом этих классов, `null` - без разделителя
 */
data class ItemsDecorationData @JvmOverloads constructor(
    val itemClasses: List<Class<*>>,
    val divider: Drawable?,
    val lastItemDivider: Drawable? = null
) {

    /** Относится ли элемент [item] к этим классам. */
    fun matches(item: Any?): Boolean = item != null && itemClasses.any { it.isInstance(item) }
}
