package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.CredentialsOptionsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration

/**
 * Вспомогательная реализация конфигурации.
 *
 * @property credentialsOptionsConfiguration   конфигурация отображения действий с учетной записью.
 * @property workInfoConfiguration   конфигурация отображения информации о работе.
 * @property fabButtonsConfiguration конфигурация отображения кнопок быстрых действий.
 * @property socialNetworkConfiguration  конфигурация отображения кнопок социальных сетей.
 * @property contactsConfiguration   конфигурация отображения контактов.
 * @property aboutMeConfiguration    конфигурация отображения информации "О себе".
 * @property motivationIsAvailable   определяет доступно ли значение "Моей мотивации".
 */
@Parcelize
class SabyLiteConfiguration(
    override val credentialsOptionsConfiguration: CredentialsOptionsConfiguration? =
        ru.gardetra.sbis.my_profile.contract.providers.CredentialsOptionsConfiguration(),
    override val workInfoConfiguration: WorkInfoConfiguration? =
        ru.gardetra.sbis.my_profile.contract.providers.WorkInfoConfiguration(),
    override val fabButtonsConfiguration: MyProfileFabButtonsConfiguration? =
        ru.gardetra.sbis.my_profile.contract.providers.MyProfileFabButtonsConfiguration(),
    override val socialNetworkConfiguration: SocialNetworksConfiguration? =
        ru.gardetra.sbis.my_profile.contract.providers.SocialNetworksConfiguration,
    override val contactsConfiguration: ContactsConfiguration? = SabyLiteContactsConfiguration(),
    override val aboutMeConfiguration: AboutMeConfiguration? = MyProfileAboutMeConfiguration(),
    override val motivationIsAvailable: Boolean = true
) :
    ProfileConfiguration
