package ru.gardetra.sbis.communicator.declaration.share

import java.io.Serializable
import java.util.UUID

/**
 * Результат получение выбора шаринга в разделе новости/чаты/каналы
 *
 * @param conversationUuid - id выбранного диалога
 * @param documentUuid - id выбранной темы/новости
 * @param title - Название выбранного диалога
 * @param photoUrl - Фото выбранного диалога
 * @param isChannel - Признак что диалог является каналом
 * @param isNews - является темой из ленты новостей
 *
 * Вместо conversationUuid НЕОБХОДИМО бработать UUID
 * полученный из метода getTargetAttachmentsDraftUuid()
 */
data class ThemeShareSelectionResult(
        val conversationUuid: UUID,
        val documentUuid: UUID?,
        val title: String = "",
        val photoUrl: String? = null,
        val isChannel: Boolean = false,
        val isNews: Boolean = false
) : Serializable {

    /**
     * Null for news, so targetAttachmentsDraftUuid falls back to documentUuid; otherwise
     * conversationUuid. A news result without documentUuid makes targetAttachmentsDraftUuid throw
     * IllegalArgumentException through requireNotNull.
     */
    val targetConversationUuid: UUID?
        get() = if (isNews) null else conversationUuid

    //здесь будет нулл только если в результате не передали conversationUuid и documentUuid,
    //a такой случай невозможен (в шаринге всегда будет значение)
    @Suppress("ALTERNATIVE_API_USE")
    val targetAttachmentsDraftUuid: UUID
        get() = targetConversationUuid ?: requireNotNull(documentUuid)
}
