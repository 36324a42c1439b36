package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.BadgesConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.CredentialsPhotoConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.PersonCardFabButtonsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksAndSalaryConfiguration

/**
 * Конфигурация карточки сотрудника для Лайта.
 */
@Parcelize
class SabyLiteConfiguration(
    override var credentialsPhotoConfiguration: CredentialsPhotoConfiguration? = ru.gardetra.sbis.person_card.contract.providers.CredentialsPhotoConfiguration(),
    override var workInfoConfiguration: WorkInfoConfiguration? = ru.gardetra.sbis.person_card.contract.providers.WorkInfoConfiguration(),
    override var badgesConfiguration: BadgesConfiguration? = ru.gardetra.sbis.person_card.contract.providers.BadgesConfiguration(),
    override var contactsConfiguration: ContactsConfiguration? = ru.gardetra.sbis.person_card.contract.providers.ContactsConfiguration(),
    override var tasksAndSalaryConfiguration: TasksAndSalaryConfiguration? = LiteTasksAndSalaryConfiguration(),
    override var aboutMeConfiguration: AboutMeConfiguration? = ru.gardetra.sbis.person_card.contract.providers.AboutMeConfiguration(),
    override var socialNetworksConfiguration: SocialNetworksConfiguration? = ru.gardetra.sbis.person_card.contract.providers.SocialNetworksConfiguration,
    override var fabButtonsConfiguration: PersonCardFabButtonsConfiguration? = LitePersonCardFabButtonsConfiguration(),
) : PersonCardConfiguration
