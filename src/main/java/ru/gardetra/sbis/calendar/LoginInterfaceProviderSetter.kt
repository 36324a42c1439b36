/*
 * Assigns the FeatureProvider of LoginInterface.Provider to CalendarPlugin.loginInterfaceProvider.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal object LoginInterfaceProviderSetter : (FeatureProvider<LoginInterface.Provider>) -> Unit {

    /**
     * Only the reference is stored, with no get call; calling again overwrites it.
     */
    override fun invoke(provider: FeatureProvider<LoginInterface.Provider>) {
        CalendarPlugin.loginInterfaceProvider = provider
    }
}
