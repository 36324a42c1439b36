/*
 * Stores the lock screen feature supplier in AppPlugin.lockFeatureProvider. The parameter is
 * nullable, so a null argument is accepted and assigned as well.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/**
 * @param dependency поставщик фичи экрана блокировки приложения
 */
private object LockScreenFeatureDependency : (FeatureProvider<LockScreenFeature>?) -> Unit {
    override fun invoke(dependency: FeatureProvider<LockScreenFeature>?) {
        AppPlugin.lockFeatureProvider = dependency
    }
}
