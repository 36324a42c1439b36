package ru.gardetra.sbis.emoji.view.list

/**
 * Тип view элемента списка по классу элемента [itemClass].
 */
internal fun viewTypeOf(itemClass: Class<*>): Int = itemClass.name.hashCode()
