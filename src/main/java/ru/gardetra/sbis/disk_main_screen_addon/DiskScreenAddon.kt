package ru.gardetra.sbis.disk_main_screen_addon

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon

/**
 * Интерфейс дополнения главного экрана - использование модульного раздела "Диск".
 */
interface DiskScreenAddon : MainScreenAddon {

    /**
     * [NavigationItem] соответствующий экрану модуля аддона, используемый в основном навигационном меню.
     */
    val navItem: NavigationItem
}
