/*
 * Stores the login interface provider it is invoked with in the conversation plugin's
 * loginInterfaceProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * The parameter type is non-null, so Kotlin callers cannot pass null here.
 */
internal object LoginInterfaceProviderSetter : (FeatureProvider<LoginInterface.Provider>) -> Unit {

    override fun invoke(loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>) {
        CommunicatorSbisConversationPlugin.loginInterfaceProvider = loginInterfaceProvider
    }
}
