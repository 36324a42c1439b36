package ru.gardetra.sbis.crud4.view

import androidx.annotation.AnyThread
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика содержимого заглушек списка.
 */
fun interface StubFactory {

    /** Содержимое заглушки типа [stubType]. */
    @AnyThread
    fun create(stubType: StubType): StubViewContent
}
