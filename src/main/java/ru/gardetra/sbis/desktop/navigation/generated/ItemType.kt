package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep

/**
 * Тип пункта меню контроллера навигации.
 */
@Keep
enum class ItemType {
    MAIN
}
