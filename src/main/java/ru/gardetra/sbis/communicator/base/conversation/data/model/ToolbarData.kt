package ru.gardetra.sbis.communicator.base.conversation.data.model

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данные шапки переписки.
 *
 * @property icons фотографии собеседников.
 * @property title заголовок.
 * @property subtitle подзаголовок.
 * @property isStatusStale признак устаревшего (пустого) статуса в подзаголовке.
 * @property channelIconName имя иконки канала, пустое или url - показываются фотографии.
 * @property isConversationRequest признак запроса на переписку (консультации).
 * @property showOnlyTitle показывать только заголовок.
 * @property isChat признак чата.
 */
data class ToolbarData(
    val icons: List<PhotoData> = emptyList(),
    val title: String = "",
    val subtitle: String = "",
    val isStatusStale: Boolean = false,
    val channelIconName: String? = null,
    val isConversationRequest: Boolean = false,
    val showOnlyTitle: Boolean = false,
    val isChat: Boolean = false
)
