/*
 * Implements Kotlin's Lazy for a profile configuration: the first read of value picks a
 * configuration by the given type and stores it, later reads return that stored instance, and
 * isInitialized reports whether the first read has happened.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import kotlin.Lazy

import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Лениво получает конфигурацию, сохранияет ее и переиспользует.
 */
class ConfigurationProvider(
    private val configurationType: ProfileConfigurationType
) : Lazy<ProfileConfiguration> {

    /**
     * Stays null until value is first read; nothing here resets it.
     */
    private var cachedConfiguration: ProfileConfiguration? = null

    override val value: ProfileConfiguration
        get() = cachedConfiguration ?: when (configurationType) {
            // Each branch except the custom one builds a new default instance; the custom type
            // hands back its own object unchanged.
            ProfileConfigurationType.CRM -> CRMConfiguration()
            is ProfileConfigurationType.Communicator -> CommunicatorConfiguration()
            ProfileConfigurationType.SabyGet -> SabyGetConfiguration()
            ProfileConfigurationType.SabyMy -> SabyMyConfiguration()
            ProfileConfigurationType.SabyLite -> SabyLiteConfiguration()
            ProfileConfigurationType.SabyDocs -> SabyDocsConfiguration()
            ProfileConfigurationType.Courier -> CourierConfiguration()
            is ProfileConfigurationType.CustomConfiguration -> configurationType.configuration
        }.also { cachedConfiguration = it }

    override fun isInitialized(): Boolean = cachedConfiguration != null
}
