/*
 * Dagger component whose one exposed router comes from the host module and, being host-scoped, is
 * shared per component instance.
 */
package ru.gardetra.sbis.client_details.ui.host.di

import dagger.Component
import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter

@ClientDetailsHostScope
@Component(modules = [ClientDetailsHostModule::class])
interface ClientDetailsHostComponent {

    val hostRouter: ClientHostRouter
}
