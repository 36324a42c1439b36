/*
 * Subclasses implement onEvent, taking a page id string; name() defaults to empty.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep

/**
 * Колбек на изменение страницы.
 */
@Keep
abstract class PageChangedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(pageId: String)
}
