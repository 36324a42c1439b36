/*
 * Wraps the supplied local toggle service in a ServiceProxy together with a reference to
 * getPossibleFeatureToggles, or yields null when the supplier returns null.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import androidx.core.util.Supplier

import ru.gardetra.sbis.privileged_feature_toggle_decl.local.ExtendedLocalFeatureToggleService
import ru.gardetra.sbis.universal_feature_toggle.domain.CompoundUniversalFeatureToggleService.ServiceProxy

internal class LocalServiceProxyProvider(
    private val localFeatureToggleServiceProvider: Supplier<ExtendedLocalFeatureToggleService>
) : () -> ServiceProxy<ExtendedLocalFeatureToggleService>? {
    /**
     * The supplier is queried on each invocation, so every call builds a fresh proxy and can see a
     * service that became available later.
     */
    override fun invoke(): ServiceProxy<ExtendedLocalFeatureToggleService>? =
        localFeatureToggleServiceProvider.get()?.let {
            ServiceProxy(it, ExtendedLocalFeatureToggleService::getPossibleFeatureToggles)
        }
}
