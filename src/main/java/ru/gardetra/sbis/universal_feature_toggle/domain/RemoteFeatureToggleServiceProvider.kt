package ru.gardetra.sbis.universal_feature_toggle.domain

import androidx.core.util.Supplier
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.ExtendedCloudFeatureToggleService
import ru.gardetra.sbis.universal_feature_toggle.domain.CompoundUniversalFeatureToggleService.ServiceProxy

/**
 * Implementation of remote feature-toggle service provider to make ServiceProxy
 * object for [CompoundUniversalFeatureToggleService] class.
 *
 * @property cloudFeatureToggleServiceProvider - provider to get [ExtendedCloudFeatureToggleService] implementation
 *
 */
internal class RemoteFeatureToggleServiceProvider(
    private val cloudFeatureToggleServiceProvider: Supplier<ExtendedCloudFeatureToggleService?>
) : Function0<ServiceProxy<ExtendedCloudFeatureToggleService>?> {
    /**
     * Returns null when the supplier has no cloud service, so no proxy is built. Otherwise the
     * service is paired with its getPossibleFeatureToggles reference.
     */
    override fun invoke(): ServiceProxy<ExtendedCloudFeatureToggleService>? = cloudFeatureToggleServiceProvider
        .get()?.let { ServiceProxy(it, ExtendedCloudFeatureToggleService::getPossibleFeatureToggles) }
}
