package ru.gardetra.sbis.dashboard_builder.internal

import java.util.UUID

/**
 * Идентификатор дашборда.
 */
internal sealed interface DashboardId {

    /**
     * Идентификация по [frame].
     */
    @JvmInline
    value class Frame(val frame: UUID) : DashboardId

    /**
     * Идентификация по [pages].
     */
    @JvmInline
    value class Page(val pages: Set<String>) : DashboardId
}
