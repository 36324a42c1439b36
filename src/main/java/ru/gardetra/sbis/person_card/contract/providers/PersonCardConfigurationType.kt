/*
 * Sealed set of per-application choices, each supplying the PersonCardConfiguration the card is
 * built from; callers pick a case and read personCardConfiguration. CustomConfiguration wraps any
 * configuration the caller gives. The objects each point at a shared top-level default, so every
 * read returns the same instance. Communicator is the only case that derives its value, starting
 * from the communicator default and overriding the video call predicate.
 */
package ru.gardetra.sbis.person_card.contract.providers

import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration

/**
 * Типы сервисов, содержит в себе конфигурацию.
 *
 */
sealed interface PersonCardConfigurationType {

    /**
     * Конфигурация карточки сотрудника.
     */
    val personCardConfiguration: PersonCardConfiguration

    /**
     * Произвольная конфигурация.
     *
     * @property personCardConfiguration конфигурация.
     */
    class CustomConfiguration(
        override val personCardConfiguration: PersonCardConfiguration
    ) : PersonCardConfigurationType

    /** Бренд Saby. */
    object SabyBrand : PersonCardConfigurationType {
        /**
         * Takes the communicator default unchanged, so it keeps that default's video call setting
         * rather than a caller-given predicate as in Communicator.
         */
        override val personCardConfiguration: PersonCardConfiguration = defaultCommunicatorConfiguration
    }

    /** Коммуникатор. */
    data class Communicator(val isAvailableCalls: () -> Boolean = { true }) : PersonCardConfigurationType {
        // Computed once per instance. The default is copied, replacing only needVideoCallButton
        // with isAvailableCalls. If the default had no fab configuration, the safe call keeps null
        // and the predicate is dropped.
        override val personCardConfiguration: PersonCardConfiguration = defaultCommunicatorConfiguration.let { defaultPersonCardConfig ->
            defaultPersonCardConfig.copy(
                fabButtonsConfiguration = defaultPersonCardConfig.fabButtonsConfiguration?.copy(
                    needVideoCallButton = isAvailableCalls
                )
            )
        }
    }

    /** СБИС Курьер. */
    object Courier : PersonCardConfigurationType {
        /**
         * The courier default differs from the communicator one by hiding the report-problem item
         * in the etc menu.
         */
        override val personCardConfiguration: PersonCardConfiguration = defaultCourierConfiguration
    }

    /** Документооборот. */
    object SabyDocs : PersonCardConfigurationType {
        override val personCardConfiguration: PersonCardConfiguration = defaultSabyDocsConfiguration
    }

    /** СБИС: клиенты */
    object SabyClients : PersonCardConfigurationType {
        override val personCardConfiguration: PersonCardConfiguration = defaultSabyClientsConfiguration
    }

    /** Saby Meet */
    object SabyMeet : PersonCardConfigurationType {
        override val personCardConfiguration: PersonCardConfiguration = defaultSabyMeetConfiguration
    }

    /** СБИС: Бухгалтерия */
    object SabyBu : PersonCardConfigurationType {
        override val personCardConfiguration: PersonCardConfiguration = defaultSabyBuConfiguration
    }

    /** СБИС: Диск */
    object SabyDisk : PersonCardConfigurationType {
        override val personCardConfiguration: PersonCardConfiguration = defaultSabyDiskConfiguration
    }

    /** Знания */
    object SabyKnow : PersonCardConfigurationType {
        override val personCardConfiguration: PersonCardConfiguration = defaultSabyKnowConfiguration
    }

    /** СБИС: CRM */
    object SabyCRM : PersonCardConfigurationType {
        /**
         * The CRM default turns off achievements, badges, statistics and motivation, and hides the
         * report-problem item, while keeping contacts, about-me editing and video calls.
         */
        override val personCardConfiguration: PersonCardConfiguration = defaultCRMConfiguration
    }
}
