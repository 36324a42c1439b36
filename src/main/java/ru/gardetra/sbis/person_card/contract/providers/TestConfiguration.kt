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
 * Тестовые настройки отображения карточки сотрудника.
 */
@Parcelize
class TestConfiguration(
    override var credentialsPhotoConfiguration: CredentialsPhotoConfiguration? = TestPersonCardConfiguration(),
    override var workInfoConfiguration: WorkInfoConfiguration? = TestWorkInfoConfiguration(),
    override var badgesConfiguration: BadgesConfiguration? = TestBadgesConfiguration(),
    override var contactsConfiguration: ContactsConfiguration? = TestContactsConfiguration(),
    override var tasksAndSalaryConfiguration: TasksAndSalaryConfiguration? = TestTasksAndSalaryConfiguration(),
    override var aboutMeConfiguration: AboutMeConfiguration? = TestAboutMeConfiguration(),
    override var socialNetworksConfiguration: SocialNetworksConfiguration? = TestSocialNetworksConfiguration,
    override var fabButtonsConfiguration: PersonCardFabButtonsConfiguration? = TestFabButtonsConfiguration()
) : PersonCardConfiguration
