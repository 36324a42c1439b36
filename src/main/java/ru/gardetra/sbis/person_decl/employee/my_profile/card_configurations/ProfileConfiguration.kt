package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.CredentialsOptionsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration

/**
 * Конфигурация карточки своего профиля. Блок без конфигурации (null) не показывается.
 *
 * @property cardCredentialsConfiguration Конфигурация блока с ФИО и фото.
 * @property workInfoConfiguration Конфигурация блока со сведениями о работе.
 * @property fabButtonsConfiguration Конфигурация плавающих кнопок.
 * @property socialNetworksConfiguration Конфигурация блока социальных сетей.
 * @property contactsConfiguration Конфигурация блока контактов.
 * @property aboutMeConfiguration Конфигурация блока "О себе".
 * @property isNotificationEnabled Признак доступности уведомлений.
 * @property isUfoModeEnabled Признак режима UFO.
 * @property violationConfiguration Конфигурация плашки нарушений.
 * @property isAllowDialog Признак возможности начать диалог.
 * @property motivationIsAvailable Признак доступности экрана мотивации.
 * @property salaryIsAvailable Признак доступности экрана расчетных листков.
 */
@Parcelize
data class ProfileConfiguration(
    val cardCredentialsConfiguration: CredentialsOptionsConfiguration?,
    val workInfoConfiguration: WorkInfoConfiguration?,
    val fabButtonsConfiguration: MyProfileFabButtonsConfiguration?,
    val socialNetworksConfiguration: SocialNetworksConfiguration?,
    val contactsConfiguration: ContactsConfiguration?,
    val aboutMeConfiguration: AboutMeConfiguration? = null,
    val isNotificationEnabled: Boolean = false,
    val isUfoModeEnabled: Boolean = false,
    val violationConfiguration: ViolationConfiguration? = null,
    val isAllowDialog: Boolean = true,
    val motivationIsAvailable: Boolean = false,
    val salaryIsAvailable: Boolean = false
) : Parcelable
