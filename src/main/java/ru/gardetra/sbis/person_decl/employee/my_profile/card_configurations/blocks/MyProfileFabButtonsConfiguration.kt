package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.FabButtonsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType

/**
 * Конфигурация для блока с кнопками быстрых действий, отображаемых снизу на карточке "Моего профиля".
 *
 * @param needSendMessageButton показывать ли кнопку отправки сообщения.
 * @param needVideoCallButton показывать ли кнопку видеозвонка.
 * @param popupEtcMenuButtonConfiguration конфигурация меню "Еще" - указание, какие контакты можно добавить.
 */
@Parcelize
data class MyProfileFabButtonsConfiguration(
    override val needSendMessageButton: Boolean = false,
    override val needVideoCallButton: () -> Boolean = { false },
    override val popupEtcMenuButtonConfiguration: EtcMenuButtonConfiguration = EtcMenuButtonConfiguration(),
) : FabButtonsConfiguration<MyProfileFabButtonsConfiguration.EtcMenuButtonConfiguration> {

    // Every contact type is offered in the "Еще" menu by default, because the list defaults to all
    // ContactType entries. This nested class is Parcelable so it can travel inside the parcelized
    // outer configuration.
    @Parcelize
    data class EtcMenuButtonConfiguration(
        val possibilityToAddContacts: List<ContactType> = ContactType.entries
    ) : Parcelable
}
