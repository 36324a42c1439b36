package ru.gardetra.sbis.person_card.contract.providers

import ru.gardetra.sbis.person_card.contract.providers.PersonCardConfigurationType.Communicator
import ru.gardetra.sbis.person_card.contract.providers.PersonCardConfigurationType.Courier
import ru.gardetra.sbis.person_card.contract.providers.PersonCardConfigurationType.CustomConfiguration
import ru.gardetra.sbis.person_card.contract.providers.PersonCardConfigurationType.SabyCRM
import ru.gardetra.sbis.person_card.contract.providers.PersonCardConfigurationType.SabyClients
import ru.gardetra.sbis.person_card.contract.providers.PersonCardConfigurationType.SabyDisk
import ru.gardetra.sbis.person_card.contract.providers.PersonCardConfigurationType.SabyDocs
import ru.gardetra.sbis.person_card.contract.providers.PersonCardConfigurationType.SabyKnow
import ru.gardetra.sbis.person_card.contract.providers.PersonCardConfigurationType.SabyLite
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration

/**
 * Фабрика конфигурации карточки сотрудника, в зависимости от приложения
 */
class ConfigurationProvider(private val configurationType: PersonCardConfigurationType) : Lazy<PersonCardConfiguration> {
    /**
     * Holds the configuration once first read; null until then.
     */
    private var cachedConfiguration: PersonCardConfiguration? = null

    /**
     * Becomes true only after value has been read once.
     */
    override fun isInitialized(): Boolean = cachedConfiguration != null

    /**
     * This when must cover every PersonCardConfigurationType, so a new type needs a branch here
     * before it compiles. Whatever branch runs is cached, so later reads return that same
     * instance.
     */
    override val value: PersonCardConfiguration
        get() = cachedConfiguration ?: when (val configuration = configurationType) {
            is Communicator -> CommunicatorConfiguration()
            SabyDocs -> SabyDocsConfiguration()
            SabyDisk -> SabyDiskConfiguration()
            SabyCRM -> CRMConfiguration()
            Courier -> CourierConfiguration()
            SabyLite -> SabyLiteConfiguration()
            SabyKnow -> SabyKnowConfiguration()
            is CustomConfiguration -> configuration.configuration
            SabyClients -> SabyClientsConfiguration()
        }.also { cachedConfiguration = it }
}
