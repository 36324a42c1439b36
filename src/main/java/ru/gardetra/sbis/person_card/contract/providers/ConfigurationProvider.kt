package ru.gardetra.sbis.person_card.contract.providers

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
     * Whatever the type holds is cached, so later reads return that same instance.
     */
    override val value: PersonCardConfiguration
        get() = cachedConfiguration ?: configurationType.personCardConfiguration
            .also { cachedConfiguration = it }
}
