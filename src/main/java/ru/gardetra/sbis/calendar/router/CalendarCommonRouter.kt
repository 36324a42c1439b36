/*
 * Opens screens of other modules from the calendar: a person card for an employee, or any intent
 * the caller has built. showProfileScreen packs the employee, department, date and view types into
 * CalendarOpeningParams inside a Bundle. It then picks one of three PersonCardArgs shapes and asks
 * the person card factory from routerDependency for an intent. That intent is started from
 * routerDependency.context with FLAG_ACTIVITY_NEW_TASK.
 */
package ru.gardetra.sbis.calendar.router

import android.content.Intent
import android.os.Bundle
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs

/**
 * Роутер для общих для календаря и сервиса "Расписание" операций.
 *
 * @property routerDependency внешние зависимости. Заполняется извне.
 *
 */

internal class CalendarCommonRouter(
    private val routerDependency: CalendarRouterDependency
) : CalendarCommonBaseRouter {

    /**
     * @inheritDoc
     */
    @Suppress("LongParameterList")
    override fun showProfileScreen(
        employeeId: UUID,
        calendarMode: CalendarMode,
        viewTypeToOpen: OpeningViewType?,
        sourceViewType: SourceViewType,
        is7313version: Boolean,
        departmentId: UUID?,
        date: GregorianCalendar?
    ) {
        // A null factory makes the whole call a silent no-op, and the bundle is never built.
        routerDependency.dependency.personCardIntentFactory?.let { factory ->
            val bundle = Bundle().apply {
                // A null date falls back to the current moment, so the opening params always carry
                // a calendar.
                putSerializable(
                    "CalendarMainActivity.opening_params",
                    CalendarOpeningParams(
                        employeeId = employeeId,
                        departmentId = departmentId,
                        gregorianCalendar = date ?: Calendar.getInstance() as GregorianCalendar,
                        openingViewType = viewTypeToOpen,
                        sourceViewType = sourceViewType
                    )
                )
            }
            val personCardArgs = routerDependency.dependency.run {
                // Order matters here. The 7313 flag together with CALENDAR mode is tested first
                // and opens an external card with the bundle. The 7313 flag in any other mode
                // shows the personal list and drops the bundle. Without the flag, the bundle is
                // passed as is.
                when {
                    is7313version && calendarMode == CalendarMode.CALENDAR -> PersonCardArgs(
                        personId = employeeId,
                        isExternal = true,
                        bundle = bundle
                    )

                    is7313version -> PersonCardArgs(personId = employeeId, showPersonalList = true)

                    else -> PersonCardArgs(personId = employeeId, bundle = bundle)
                }
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // Activity.
            factory.createPersonCardIntent(routerDependency.context, personCardArgs)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .apply {
                    routerDependency.context.startActivity(this)
                }
        }
    }

    /**
     * The flag is added to the caller's own intent object, so the caller sees that object changed.
     */
    override fun startOtherModuleActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        routerDependency.context.startActivity(intent)
    }
}
