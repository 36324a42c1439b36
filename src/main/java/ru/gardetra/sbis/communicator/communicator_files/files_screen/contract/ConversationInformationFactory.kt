package ru.gardetra.sbis.communicator.communicator_files.files_screen.contract

import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationParticipantViewData
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationTabsAvailability
import ru.gardetra.sbis.communicator.generated.Permissions
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * A plugin Feature. Its implementation puts all arguments into a Bundle, so each argument type
 * must stay Serializable or Parcelable for the Bundle calls it uses. Only permissions and
 * singleParticipant may be null. An empty participantsUuids or photoData list is stored as an
 * empty list.
 */
interface ConversationInformationFactory : Feature {

    /**
     * Создаёт фрагмент с информацией об юзере или группе.
     *
     * @param conversationUuid UUID беседы
     * @param subtitle Текст под заголовком в тулбаре
     * @param isNewDialog Признак того, что получаем данные для нового диалога
     * @param isArchived признак того, что диалог находится в архиве (Для определения состояния бейджа в тулбаре)
     * @param type Тип диалога
     * @param conversationName Название беседы
     * @param permissions Разрешения
     * @param participantsUuids UUIDы участников
     */
    fun createConversationInformationFragment(
        conversationUuid: UUID,
        subtitle: String,
        isNewDialog: Boolean,
        isArchived: Boolean,
        type: ConversationType,
        conversationName: String,
        permissions: Permissions?,
        participantsUuids: ArrayList<UUID>,
        participantCount: Int,
        photoData: List<PhotoData>,
        singleParticipant: ConversationInformationParticipantViewData?,
        informationTabsAvailability: ConversationInformationTabsAvailability,
    ): Fragment
}
