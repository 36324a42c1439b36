package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import ru.gardetra.sbis.common.util.AppConfig

/**
 * Команда инициализации видимости элементов.
 *
 * Показываем элементы в debug-сборке, в остальных случаях скрываем.
 */
internal class InitializeCommand {

    fun run(itemsVisibilityManager: ItemsVisibilityManager) {
        // Only debug builds show the managed items; every other build hides them.
        if (AppConfig.isDebug()) {
            itemsVisibilityManager.show()
        } else {
            itemsVisibilityManager.hide()
        }
    }
}
