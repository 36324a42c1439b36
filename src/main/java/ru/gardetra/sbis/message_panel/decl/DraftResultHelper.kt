package ru.gardetra.sbis.message_panel.decl

import java.util.UUID
import ru.gardetra.sbis.message_panel.model.QuoteContent

/**
 * Извлекает данные панели ввода из черновика типа [DRAFT_RESULT].
 */
interface DraftResultHelper<in DRAFT_RESULT> {

    /** Идентификатор черновика. */
    fun getId(draft: DRAFT_RESULT): UUID

    /** Текст черновика. */
    fun getText(draft: DRAFT_RESULT): String

    /** Получатели черновика. */
    fun getRecipients(draft: DRAFT_RESULT): List<UUID>

    /** Цитата черновика, если есть. */
    fun getQuoteContent(draft: DRAFT_RESULT): QuoteContent?

    /** Идентификатор сообщения, на которое отвечает черновик. */
    fun getAnsweredMessageId(draft: DRAFT_RESULT): UUID? = null

    /** Сервисный объект черновика. */
    fun getServiceObject(draft: DRAFT_RESULT): String? = null

    /** Пуст ли черновик. */
    fun isEmpty(draft: DRAFT_RESULT): Boolean
}
