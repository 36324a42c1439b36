/*
 * Forwards each ThemeRouteType route callback to the presenter's handleRouteCallback, so the
 * presenter's route handling can be passed wherever a (ThemeRouteType) -> Unit is expected.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.themes_registry.router.theme.routers.types.ThemeRouteType

internal class RouteCallbackHandler(
    private val presenter: ThemePresenterImpl
) : (ThemeRouteType) -> Unit {
    override fun invoke(type: ThemeRouteType) = presenter.handleRouteCallback(type)
}
