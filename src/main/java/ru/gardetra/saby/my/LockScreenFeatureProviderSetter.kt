/*
 * Stores the lock screen feature provider in AppPlugin's lockFeatureProvider field, overwriting
 * any earlier provider, without calling get().
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

internal object LockScreenFeatureProviderSetter : (FeatureProvider<LockScreenFeature>) -> Unit {
    override fun invoke(provider: FeatureProvider<LockScreenFeature>) {
        AppPlugin.lockFeatureProvider = provider
    }
}
