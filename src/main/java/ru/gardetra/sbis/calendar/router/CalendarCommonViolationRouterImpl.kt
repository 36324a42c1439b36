/*
 * Opens the details screen of a violation through the violation activity provider, in a new task,
 * from routerDependency.context.
 */
package ru.gardetra.sbis.calendar.router

import android.content.Intent
import java.util.UUID

/**
 * Роутер для операций с нарушениями.
 *
 * @property routerDependency внешние зависимости. Заполняется извне.
 *
 */

internal class CalendarCommonViolationRouterImpl(
    private val routerDependency: CalendarRouterDependency
) : CalendarCommonViolationRouter {

    override fun showViolation(violationId: UUID) {
        val violationActivityProvider = routerDependency.dependency.violationActivityProvider
        violationActivityProvider?.run {
            // A missing provider or a null intent skips the start, and employeeId is always passed
            // as null.
            getViolationDetailsIntent(violationId = violationId, employeeId = null)?.let { intent ->
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                routerDependency.context.startActivity(intent)
            }
        }
    }
}
