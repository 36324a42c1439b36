/*
 * Shared helpers for store intents. They map a Person to PersonData, decide whether a
 * participation type change needs confirmation, turn a Throwable into displayable text and apply a
 * recipient selection. The selection handler branches on channel mode. For a new or draft channel
 * it rebuilds the participant list with the current user first. Otherwise it adds the selected
 * people as administrators and reloads them, and errors become an error label.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.profiles.generated.Person

/**
 * Допустимое количество изображений сотрудников для формирования коллажа
 * для диалога/чата/канала, у которого нет аватара.
 */
private const val MAX_COLLAGE_DATA_SIZE = 4

/**
 * Минимальное количество админимстраторов каналов.
 */
private const val MIN_ADMINISTRATORS_COUNT = 1

/**
 * Маппинг из Person в PersonData.
 */
internal fun Person.mapToPersonData() = PersonData(
    uuid = uuid,
    photoUrl = photoUrl,
    initialsStubData = photoDecoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
)

/**
 * Нужно ли отображать подтверждающий диалог о смене типа
 * с "Все пользователи холдинга" на "Все сотрудники холдинга".
 */
internal fun ConversationSettingsStore.State.shouldConfirmOnlyEmployeesTypeChange(): Boolean {
    // Without chat state there is nothing to confirm.
    val chat = chat ?: return false
    // True only for a channel whose participation type started as FOR_ALL and is now
    // ONLY_EMPLOYEES.
    return mode is ConversationSettingsMode.Channel
            && chat.initialParticipationType == ChatSettingsParticipationTypeOptions.FOR_ALL
            && chat.participationType == ChatSettingsParticipationTypeOptions.ONLY_EMPLOYEES
}

/**
 * Преобразует исключение в PlatformSbisString.
 */
internal fun Throwable.toPlatformSbisString() =
    localizedMessage
        ?.takeIf { it.isNotBlank() }
        ?.let { PlatformSbisString.Value(it) }
        ?: PlatformSbisString.Res(R.string.communicator_confirmation_dialog_error_stub_text)

/**
 * Обновляет список участников на основе данных выбора.
 *
 * @param selectionResult результат выбора участников.
 * @param dependencies зависимости.
 * @param runtime рантайм.
 * @param getState геттер состояния.
 */
internal suspend fun updateParticipantsFromSelectionResult(
    selectionResult: RecipientSelectionResult,
    dependencies: StoreDependencies,
    runtime: StoreRuntime<Intent, Message, Label>,
    getState: () -> ConversationSettingsStore.State
) {
    // Unless the selection reports success, state stays unchanged.
    if (!selectionResult.isSuccess()) return
    val state = getState()
    // Only channel mode is handled; other modes return without any message.
    val channelMode = state.mode as? ConversationSettingsMode.Channel ?: return
    // The cast requires the result data to be RecipientSelectionData; any other type throws
    // ClassCastException.
    val selectedUuids = (selectionResult.data as RecipientSelectionData).allPersonsUuids

    if (channelMode.isNew || channelMode.isDraft) {
        val currentUserUuid = state.requireChatState.currentEmployeeUuid
        val selectedOnlyUuids = selectedUuids.filter { it != currentUserUuid }
        // For current user A and selection [B, A, C], this gives [A, B, C]. The current user
        // appears once and first, and is left out when its uuid is null.
        val selectedUuidsList = buildList {
            currentUserUuid?.let { add(it) }
            addAll(selectedOnlyUuids)
        }
        val participantList = dependencies.chatSettingsInteractor
            .getThemeParticipantList(selectedUuidsList)
        // The message receives the raw selection as a set, which includes the current user if they
        // were picked.
        runtime.message(Message.UpdateChannelParticipants(participantList, selectedUuids.toSet()))
    } else {
        // An existing channel without a uuid cannot be updated.
        val channelUuid = channelMode.uuid ?: return
        // Adding and refreshing share one runCatching. A failure in either skips the update and
        // reports an error; on success, the refreshed list feeds the message.
        runCatching {
            with(dependencies.chatSettingsInteractor) {
                addAdministrators(channelUuid, selectedUuids)
                refreshChannelAdministrators(channelUuid)
            }
        }.onSuccess {
            runtime.message(Message.UpdateChannelAdministrators(it))
        }.onFailure {
            runtime.label(Label.Error(it.toPlatformSbisString()))
        }
    }
}
