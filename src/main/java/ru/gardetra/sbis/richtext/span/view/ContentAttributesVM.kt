package ru.gardetra.sbis.richtext.span.view

import android.text.Spannable

/**
 * Модель встроенной вью, содержащей собственный богатый текст из нескольких частей.
 */
abstract class ContentAttributesVM(tag: String) : BaseAttributesVM(tag) {

    /** Количество частей содержимого. */
    abstract fun size(): Int

    /** Часть содержимого с индексом [index]. */
    abstract fun getContent(index: Int): Spannable
}
