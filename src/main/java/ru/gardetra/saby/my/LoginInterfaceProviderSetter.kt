package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Установщик провайдера входа в приложение.
 */
internal val LoginInterfaceProviderSetter = { loginProvider: FeatureProvider<LoginInterface.Provider> ->
    AppPlugin.loginInterfaceProvider = loginProvider
}
