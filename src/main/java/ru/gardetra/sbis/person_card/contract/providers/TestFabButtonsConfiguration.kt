package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.PersonCardFabButtonsConfiguration

/**
 * Тестовые настройки отображения кнопок быстрых действий карточки сотрудника.
 */
@Parcelize
internal class TestFabButtonsConfiguration(
    override val needSendMessageButton: Boolean = true,
    override val needPhoneCallButton: Boolean = true,
    override val needVideoCallButton: Boolean = true,
    override val popupEtcMenuButtonConfiguration: PersonCardFabButtonsConfiguration.PopupEtcMenuButtonConfiguration =
        TestPopupEtcMenuButtonConfiguration()
) : PersonCardFabButtonsConfiguration {

    /**
     * Тестовые настройки видимости пунктов меню «Ещё».
     */
    @Parcelize
    class TestPopupEtcMenuButtonConfiguration(
        override val needActionCalendarOpen: Boolean = true,
        override val needActionCopyLink: Boolean = true,
        override val needActionSubscribeToPerson: Boolean = true,
        override val needActionCreateAchievement: Boolean = true,
        override val needActionComplain: Boolean = true,
    ) : PersonCardFabButtonsConfiguration.PopupEtcMenuButtonConfiguration
}
