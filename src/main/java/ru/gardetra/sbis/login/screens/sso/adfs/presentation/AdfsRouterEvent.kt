/*
 * Events the ADFS view model emits for AdfsFragment to route: an SSL error, or success with a
 * response.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse

internal sealed interface AdfsRouterEvent {

    data object OnSslError : AdfsRouterEvent

    data class OnSucceeded(val response: AdfsResponse) : AdfsRouterEvent
}
