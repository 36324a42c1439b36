package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.generated.ChannelType
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.design.R as DesignR

/**
 * Вид группового чата: кто может его найти.
 *
 * @param titleRes название вида.
 * @param discoverabilityTitleRes пояснение, кто может найти чат и вступить в него.
 */
enum class ChatSettingsTypeOptions(
    @StringRes val titleRes: Int,
    @StringRes val discoverabilityTitleRes: Int
) {
    /** Открытый: любой может найти чат и вступить в него. */
    OPEN(R.string.themes_registry_chat_type_open, DesignR.string.communicator_chat_type_open_subtitle),

    /** Закрытый: вступить можно только по приглашению. */
    PRIVATE(R.string.themes_registry_chat_type_private, DesignR.string.communicator_chat_type_private_subtitle)
}

/** Вид чата контроллера в вид экрана настроек. */
fun ChannelType.toChatSettingsTypeOptions(): ChatSettingsTypeOptions = when (this) {
    ChannelType.OPEN -> ChatSettingsTypeOptions.OPEN
    ChannelType.PRIVATE -> ChatSettingsTypeOptions.PRIVATE
}

/** Вид чата экрана настроек в вид контроллера. */
fun ChatSettingsTypeOptions.toChannelType(): ChannelType = when (this) {
    ChatSettingsTypeOptions.OPEN -> ChannelType.OPEN
    ChatSettingsTypeOptions.PRIVATE -> ChannelType.PRIVATE
}
