/*
 * Stores an InviteFeature provider on AppPlugin when called, and each call replaces the provider
 * stored before.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.login.common.contract.InviteFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Установка провайдера [InviteFeature]. */
object InviteFeatureProviderSetter : (FeatureProvider<InviteFeature>) -> Unit {
    override fun invoke(provider: FeatureProvider<InviteFeature>) {
        AppPlugin.inviteFeatureProvider = provider
    }
}
