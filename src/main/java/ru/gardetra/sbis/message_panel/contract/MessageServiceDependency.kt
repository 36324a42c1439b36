package ru.gardetra.sbis.message_panel.contract

import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper

/**
 * Зависимости сервиса сообщений панели ввода.
 */
interface MessageServiceDependency<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    /** Сервис сообщений. */
    val serviceWrapper: MessageServiceWrapper<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>

    /** Помощник разбора результатов сообщений. */
    val messageResultHelper: MessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT>

    /** Помощник разбора черновиков. */
    val draftResultHelper: DraftResultHelper<DRAFT_RESULT>
}
