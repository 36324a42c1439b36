/*
 * Opens a violation by UUID: the provider's current router is cast to
 * CalendarCommonViolationRouter and asked to show it.
 */
package ru.gardetra.sbis.calendar.usecase.violation

import java.util.UUID
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.router.CalendarCommonViolationRouter

internal class OpenViolationUseCaseImpl(
    private val routerProvider: RouterProvider
) : OpenViolationUseCase {

    override fun invoke(uuid: UUID) {
        // If the router is of any other type, this cast throws.
        val router = routerProvider.router as CalendarCommonViolationRouter
        router.showViolation(uuid)
    }
}
