package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class DashboardChangedCallback(val name: String = "") {
    /**
     * Mirrors the name property as a function returning the constructor value.
     */
    fun name(): String = this.name;

    /**
     * Колбек на изменение любой конфигурации на рабочем столе.
     */
    abstract fun onEvent(pageId: String,
        dashboardId: UUID)
}
