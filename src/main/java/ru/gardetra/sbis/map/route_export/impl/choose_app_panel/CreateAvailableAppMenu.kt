package ru.gardetra.sbis.map.route_export.impl.choose_app_panel

import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem

/**
 * Меню выбора приложения: по пункту на приложение, с тегом его помощника в id пункта.
 */
fun createAvailableAppMenu(appList: List<AppEntry>): SbisMenu =
    SbisMenu(items = appList.map { SbisMenuItem(title = it.name, id = it.tag) })
