package ru.gardetra.sbis.communicator_support_channel_list.feature

import ru.gardetra.sbis.consultations.generated.SupportChatsType

/**
 * Расширение, позволящее получить [SupportChatsType] из [SupportComponentConfig].
 */
fun SupportComponentConfig.controllerSupportChatsType(): SupportChatsType = when (this) {
    is SupportComponentConfig.SabySupport -> SupportChatsType.SABY_SUPPORT
    is SupportComponentConfig.ClientSupport -> SupportChatsType.CLIENT_SUPPORT
    is SupportComponentConfig.SabyGet -> SupportChatsType.SABYGET
}
