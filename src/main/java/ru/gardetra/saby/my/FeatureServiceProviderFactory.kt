/*
 * Creates a new SbisFeatureServiceProviderImpl on each call, passing the login interface taken
 * from AppPlugin.loginInterfaceProvider, which must be set first.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProviderImpl

/**
 * Фабрика для инициализации провайдера фич.
 */
internal object FeatureServiceProviderFactory: () -> SbisFeatureServiceProviderImpl {
    override fun invoke(): SbisFeatureServiceProviderImpl {
        return SbisFeatureServiceProviderImpl(AppPlugin.loginInterfaceProvider.get().loginInterface)
    }
}
