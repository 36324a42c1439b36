package ru.gardetra.sbis.person_card.contract.providers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.PersonCardFabButtonsConfiguration as PersonCardFabButtonsConfigurationDecl

/**
 * Настройки кнопок FAB.
 *
 * @param needSendMessageButton - необходимо ли отображать кнопку диалога.
 * @param needPhoneCallButton - необходимо ли отображать кнопку звонка.
 * @param needVideoCallButton - необходимо ли отображать кнопку видеозвонка.
 * @param popupEtcMenuButtonConfiguration - конфигурация всплывающего меню по кнопке "Еще".
 */
@Parcelize
class PersonCardFabButtonsConfiguration(
    override val needSendMessageButton: Boolean = true,
    override val needPhoneCallButton: Boolean = true,
    override val needVideoCallButton: Boolean = true,
    override val popupEtcMenuButtonConfiguration: PersonCardFabButtonsConfigurationDecl.PopupEtcMenuButtonConfiguration = PopupEtcMenuButtonConfiguration()
) : PersonCardFabButtonsConfigurationDecl, Parcelable {

    /**
     * Настройки всплывающего меню по кнопке "Еще".
     *
     * @param needActionCalendarOpen - Необходимо ли отображать пункт всплывающего меню "Открыть календарь"
     * @param needActionCopyLink - Необходимо ли отображать пункт всплывающего меню "Копировать ссылку"
     * @param needActionSubscribeToPerson - Необходимо ли отображать пункт всплывающего меню "Оповестить когда онлайн"
     * @param needActionCreateAchievement - Необходимо ли отображать пункт всплывающего меню "Создать благодарность"
     * @param needActionComplain - Необходимо ли отображать пункт всплывающего меню "Пожаловаться"
     */
    @Parcelize
    class PopupEtcMenuButtonConfiguration(
        override val needActionCalendarOpen: Boolean = true,
        override val needActionCopyLink: Boolean = true,
        override val needActionSubscribeToPerson: Boolean = true,
        override val needActionCreateAchievement: Boolean = true,
        override val needActionComplain: Boolean = true
    ) : PersonCardFabButtonsConfigurationDecl.PopupEtcMenuButtonConfiguration, Parcelable

}
