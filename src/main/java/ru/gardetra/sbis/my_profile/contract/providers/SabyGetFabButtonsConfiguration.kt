package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration

/** Конфигурация FAB для Saby Get. См. [MyProfileFabButtonsConfiguration] */
@Parcelize
internal class SabyGetFabButtonsConfiguration(
    override val needSendMessageButton: Boolean = false,
    override val needPhoneCallButton: Boolean = false,
    override val needVideoCallButton: Boolean = false,
    override val popupEtcMenuButtonConfiguration: MyProfileFabButtonsConfiguration.EtcMenuButtonConfiguration? = null,
) : MyProfileFabButtonsConfiguration
