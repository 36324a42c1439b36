package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class AppInfoChangedCallback(val name: String = "") {
    /**
     * Mirrors the name property as a function returning the constructor value.
     */
    fun name(): String = this.name;

    /**
     * Колбек на переключение на другое приложение в инстансе
     */
    abstract fun onEvent(userId: UUID)
}
