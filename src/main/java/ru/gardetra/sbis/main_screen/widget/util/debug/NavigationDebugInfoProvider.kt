package ru.gardetra.sbis.main_screen.widget.util.debug

import java.io.File

/**
 * Провайдер получения данных о состоянии навигации для отладки
 */
interface NavigationDebugInfoProvider {
    /**
     * Данные о текущем состоянии навигации
     */
    fun getCurrentNavigation(): List<NavigationItemInfo>

    /**
     * Файл с отладочной информацией
     */
    val debugInfoFile: File
}
