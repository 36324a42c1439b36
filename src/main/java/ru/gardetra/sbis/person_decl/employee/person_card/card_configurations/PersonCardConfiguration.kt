package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.BadgesConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.CredentialsPhotoConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.PersonCardFabButtonsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksConfiguration

/**
 * Данный конфиг содержит поля для полного конфигурирования карточки сотрудника, все потенциально настраиваемые
 * параметры.
 *
 * @param credentialsPhotoConfiguration - блок с фоном, аватаром, ФИО, должностью.
 * @param workInfoConfiguration - информационный блок под аватаркой.
 * @param badgesConfiguration - бейджи с достижениями.
 * @param contactsConfiguration - блок контактной информации.
 * @param tasksConfiguration - блок с задачами.
 * @param motivationConfiguration - блок с мотивацией, рейтингом.
 * @param aboutMeConfiguration - блок с информацией о себе с хэштегами.
 * @param socialNetworksConfiguration - блок с соцсетями.
 * @param fabButtonsConfiguration - кнопки действий.
 * @param violationConfiguration - кнопка сообщения о нарушениях.
 *
 * @see PersonCardFabButtonsConfiguration.PopupEtcMenuButtonConfiguration различные настраиваемые параметры для блока
 * "Ещё"
 * @see CredentialsPhotoConfiguration.isCalendarFeatureAvailable параметр доступности календаря сотрудника
 * @see WorkInfoConfiguration.isUnavailabilityStatusVisible параметр отображения отсутствия сотрудника на рабочем месте
 * @see WorkInfoConfiguration.isRecordBookScreenAvailable параметр доступности трудовой книжки сотрудника
 */
@Parcelize
data class PersonCardConfiguration(
    val credentialsPhotoConfiguration: CredentialsPhotoConfiguration?,
    val workInfoConfiguration: WorkInfoConfiguration?,
    val badgesConfiguration: BadgesConfiguration?,
    val contactsConfiguration: ContactsConfiguration?,
    val tasksConfiguration: TasksConfiguration?,
    val motivationConfiguration: MotivationConfiguration?,
    val aboutMeConfiguration: AboutMeConfiguration?,
    val socialNetworksConfiguration: SocialNetworksConfiguration?,
    val fabButtonsConfiguration: PersonCardFabButtonsConfiguration?,
    val violationConfiguration: ViolationConfiguration?
) : Parcelable {

    val popupEtcMenuButtonConfiguration: PersonCardFabButtonsConfiguration.PopupEtcMenuButtonConfiguration?
        get() = fabButtonsConfiguration?.popupEtcMenuButtonConfiguration

    /**
     * A missing credentials-photo block counts as the calendar being unavailable. The feature is
     * on only when the block is present and its own flag is true.
     */
    val isCalendarFeatureAvailable: Boolean
        get() = credentialsPhotoConfiguration?.isCalendarFeatureAvailable ?: false

    /**
     * Same null-to-false rule as the calendar flag. Without a work-info block the record book
     * screen is treated as unavailable.
     */
    val isRecordBookScreenAvailable: Boolean
        get() = workInfoConfiguration?.isRecordBookScreenAvailable ?: false

    /**
     * Shares the work-info block with the record book flag, so a null block turns both off
     * together.
     */
    val isUnavailabilityStatusVisible: Boolean
        get() = workInfoConfiguration?.isUnavailabilityStatusVisible ?: false

}
