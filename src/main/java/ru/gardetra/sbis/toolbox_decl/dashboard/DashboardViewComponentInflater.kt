package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable

/**
 * Создаёт компоненты экрана дашборда (например, верхнюю панель навигации).
 */
interface DashboardViewComponentInflater : Parcelable {

    /**
     * Создать компоненты на экране [screen] дашборда по запросу [request].
     */
    fun inflate(
        screen: DashboardScreen,
        host: DashboardHost,
        request: DashboardRequest,
        service: DashboardService
    )
}
