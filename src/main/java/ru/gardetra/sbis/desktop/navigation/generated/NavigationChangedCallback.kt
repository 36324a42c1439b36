/*
 * Subclasses implement onEvent, which takes a user UUID; name() returns the constructor name,
 * default empty.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Колбек на изменение навигации пользователя.
 */
@Keep
abstract class NavigationChangedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(user: UUID)
}
