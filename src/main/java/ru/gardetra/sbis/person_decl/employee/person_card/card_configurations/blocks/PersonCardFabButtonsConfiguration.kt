package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация плавающих кнопок карточки сотрудника.
 *
 * @property canShowFab Признак отображения плавающих кнопок.
 * @property canShowPinFolder Признак отображения кнопки закрепления папки.
 * @property popupEtcMenuButtonConfiguration Настройки меню по кнопке "Еще".
 * @property needSendMessageButton Признак отображения кнопки сообщения.
 * @property needVideoCallButton Признак отображения кнопки видеозвонка.
 * @property needPhoneCallButton Признак отображения кнопки звонка.
 */
@Parcelize
data class PersonCardFabButtonsConfiguration(
    val canShowFab: Boolean = false,
    val canShowPinFolder: () -> Boolean = { false },
    val popupEtcMenuButtonConfiguration: PopupEtcMenuButtonConfiguration? = null,
    val needSendMessageButton: Boolean = true,
    val needVideoCallButton: () -> Boolean = { true },
    val needPhoneCallButton: Boolean = true
) : Parcelable {

    /**
     * Настройки всплывающего меню по кнопке "Еще".
     *
     * @property isTrustedMobileButtonVisible Видимость пункта доверенного устройства.
     * @property canAddEmployeeActivity Возможность добавить активность сотрудника.
     * @property isOpenSabyButtonVisible Видимость пункта открытия в приложении.
     * @property isReportProblemButtonVisible Видимость пункта "Сообщить о проблеме".
     * @property isCandidateButtonVisible Видимость пункта кандидата.
     * @property needActionCalendarOpen Показ пункта "Открыть календарь".
     * @property needActionCopyLink Показ пункта "Копировать ссылку".
     * @property needActionSubscribeToPerson Показ пункта "Оповестить, когда онлайн".
     * @property needActionCreateAchievement Показ пункта "Создать благодарность".
     * @property needActionComplain Показ пункта "Пожаловаться".
     */
    @Parcelize
    data class PopupEtcMenuButtonConfiguration(
        val isTrustedMobileButtonVisible: Boolean = false,
        val canAddEmployeeActivity: Boolean = false,
        val isOpenSabyButtonVisible: Boolean = false,
        val isReportProblemButtonVisible: Boolean = false,
        val isCandidateButtonVisible: Boolean = false,
        val needActionCalendarOpen: Boolean = true,
        val needActionCopyLink: Boolean = true,
        val needActionSubscribeToPerson: Boolean = true,
        val needActionCreateAchievement: Boolean = true,
        val needActionComplain: Boolean = true
    ) : Parcelable
}
