package ru.gardetra.sbis.toolbox_decl.dashboard

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов дашбордов.
 */
interface DashboardScreenProvider : Feature {

    /** Создать фрагмент экрана дашборда по запросу [request] с параметрами экрана [options]. */
    fun getDashboardScreenFragment(request: DashboardRequest, options: DashboardScreenOptions): Fragment
}
