/*
 * Receives dashboard-change events as a page id plus a dashboard UUID; the name defaults to empty.
 */
package ru.gardetra.sbis.dashboard_service.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class DashboardChangedCallback(val name: String = "") {
    abstract fun onEvent(pageId: String, dashboardId: UUID)

    fun name(): String {
        return name
    }
}
