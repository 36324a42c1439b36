/*
 * Receives the communicator counter provider factory supplier when invoked and assigns it to
 * AppPlugin.communicatorCounterFactoryProvider without calling get() on it.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.communicator.declaration.counter.factory.CommunicatorCounterProviderFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

private object CommunicatorCounterProviderFactoryDependency : (FeatureProvider<CommunicatorCounterProviderFactory>) -> Unit {

    override fun invoke(factoryDependency: FeatureProvider<CommunicatorCounterProviderFactory>) {
        AppPlugin.communicatorCounterFactoryProvider = factoryDependency
    }
}
