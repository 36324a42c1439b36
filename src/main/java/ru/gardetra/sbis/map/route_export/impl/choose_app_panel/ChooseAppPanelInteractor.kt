package ru.gardetra.sbis.map.route_export.impl.choose_app_panel

import ru.gardetra.sbis.map.route_export.impl.app_helper.AppHelper

/**
 * Интерактор панели выбора приложения для экспорта маршрута.
 */
interface ChooseAppPanelInteractor {

    /** Установленные приложения, в которые можно экспортировать маршрут. */
    fun getAvailableAppList(): List<AppEntry>

    /** Помощник приложения с тегом [tag] или null. */
    fun getAppHelperByTag(tag: String): AppHelper?
}
