package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.generated.ParticipationType
import ru.gardetra.sbis.communicator.themes_registry.R

/**
 * Кто может участвовать в групповом чате.
 *
 * @param titleRes название варианта.
 */
enum class ChatSettingsParticipationTypeOptions(@StringRes val titleRes: Int) {
    /** Любые участники. */
    FOR_ALL(R.string.themes_registry_participation_type_all),

    /** Только сотрудники организации. */
    ONLY_EMPLOYEES(R.string.themes_registry_participation_type_only_employees)
}

/** Тип участия контроллера в тип экрана настроек. */
fun ParticipationType.toChatSettingsParticipantTypeOptions(): ChatSettingsParticipationTypeOptions = when (this) {
    ParticipationType.FOR_ALL -> ChatSettingsParticipationTypeOptions.FOR_ALL
    ParticipationType.ONLY_EMPLOYEES -> ChatSettingsParticipationTypeOptions.ONLY_EMPLOYEES
}

/** Тип участия экрана настроек в тип контроллера. */
fun ChatSettingsParticipationTypeOptions.toParticipationType(): ParticipationType = when (this) {
    ChatSettingsParticipationTypeOptions.FOR_ALL -> ParticipationType.FOR_ALL
    ChatSettingsParticipationTypeOptions.ONLY_EMPLOYEES -> ParticipationType.ONLY_EMPLOYEES
}
