package ru.gardetra.sbis.my_profile.contract.providers

import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Sealed, so a when over these types is exhaustive. Adding a type forces every such when to be
 * updated.
 */
sealed interface ProfileConfigurationType {

    /**
     * Предоставить конфигурацию для страницы профиля.
     */
    val profileConfiguration: ProfileConfiguration

    /**
     * Конфигурация профиля, используемая в SabyGet.
     */
    object SabyGet : ProfileConfigurationType {
        /**
         * Each object takes its top-level default once, when the object is first accessed, and
         * keeps that same reference afterwards.
         */
        override val profileConfiguration: ProfileConfiguration = defaultSabyGetConfiguration
    }

    /**
     * Конфигурация профиля, используемая в SabyBrand.
     */
    object SabyBrand : ProfileConfigurationType {
        /**
         * SabyBrand and SabyMy return the same defaultMySabyConfiguration instance, so changing it
         * affects both apps.
         */
        override val profileConfiguration: ProfileConfiguration = defaultMySabyConfiguration
    }

    /**
     * Конфигурация профиля, используемая в Мой Saby.
     */
    object SabyMy : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultMySabyConfiguration
    }

    /**
     * Конфигурация профиля, используемая в SabyBu.
     */
    object SabyBu : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultSabyBuProfileConfiguration
    }

    /**
     * Конфигурация профиля, используемая в SabyDocs.
     */
    object SabyDocs : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultSabyDocsConfiguration
    }

    /**
     * Конфигурация профиля, используемая в SabyMeet.
     */
    object SabyMeet : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultSabyMeetProfileConfiguration
    }

    /**
     * Конфигурация профиля, используемая в SabyClients.
     */
    object SabyClients : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultSabyClientsConfiguration
    }

    /**
     * Конфигурация профиля, используемая в Курьер.
     */
    object Courier : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultCourierConfiguration
    }

    /**
     * Конфигурация профиля, используемая в CRM.
     */
    object CRM : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultCrmConfiguration
    }

    /**
     * Конфигурация профиля, используемая в Коммуникатор.
     */
    object Communicator : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultCommunicatorConfiguration
    }

    /**
     * Пользовательская конфигурация.
     */
    class CustomConfiguration(val configuration: ProfileConfiguration) : ProfileConfigurationType {
        /**
         * Returns the given configuration unchanged, under both names. This is a plain class, not
         * an object or data class, so two CustomConfiguration values are equal only when they are
         * the same instance.
         */
        override val profileConfiguration: ProfileConfiguration = configuration
    }
}
