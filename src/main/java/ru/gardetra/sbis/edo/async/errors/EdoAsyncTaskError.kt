package ru.gardetra.sbis.edo.async.errors

import java.util.UUID

/**
 * Данные, описывающие показанную ошибку пасажа
 *
 * @param docUuid uuid документа, из-за которого произошла ошибка
 * @param docExtId экстернал ид документа, из-за которого произошла ошибка
 * @param docType тип документа, из-за которого произошла ошибка
 * @param docTitle название документа, из-за которого произошла ошибка
 * @param errorTitle тайтл ошибки, попавший в popup нотификацию
 * @param errorMessage текст ошибки, попавший в popup нотификацию
 */
data class EdoAsyncTaskError(
    val docUuid: UUID,
    val docExtId: String,
    val docType: String,
    val docTitle: String,
    val errorTitle: String,
    val errorMessage: String
) {

    /**
     * Title and message are joined by a newline after the uuid, so an empty title still leaves a
     * line break right after the dash.
     */
    val message: String
        get() = "Async passage error shown: $docUuid - " + listOf(errorTitle, errorMessage).joinToString("\n")
}
