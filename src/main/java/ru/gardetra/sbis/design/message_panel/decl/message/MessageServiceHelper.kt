/*
 * Declares suspend checks that tell whether a send result or a loaded message is an error, and
 * that extract its error text, which may be null.
 */
package ru.gardetra.sbis.design.message_panel.decl.message

/**
 * Разбор результатов [MessageService].
 */
interface MessageServiceHelper<MESSAGE, RESULT> {

    suspend fun isResultError(result: RESULT): Boolean

    suspend fun isMessageError(result: MESSAGE): Boolean

    suspend fun getResultError(result: RESULT): String?

    suspend fun getMessageError(result: MESSAGE): String?
}
