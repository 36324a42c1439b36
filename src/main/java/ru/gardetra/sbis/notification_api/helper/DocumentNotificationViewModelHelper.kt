package ru.gardetra.sbis.notification_api.helper

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Помощник парсинга [JsonViewModel] для типа уведомлений карточки документа
 */
object DocumentNotificationViewModelHelper {

    /**
     * Keys must match the notification JSON field names exactly; a mismatch makes parsing return
     * null.
     */
    private const val UPF_ATTACH_ID_KEY = "attachId"
    private const val UPF_REDACTION_ID_KEY = "redactionId"
    /**
     * Unlike the ids, the doc type falls back to an empty string through orEmpty, so parseDocType
     * never returns null.
     */
    private const val DOC_TYPE_KEY = "docType"

    /**
     * Получить идентификатор редакции из ViewModel нотификации.
     *
     * @param jsonViewModel ViewModel нотификации
     * @return идентификатор редакции, если содержится в переданной ViewModel, либо null - в противном случае.
     */
    fun parseRedactionId(jsonViewModel: JsonViewModel) = jsonViewModel.getAsStringNonEmpty(UPF_REDACTION_ID_KEY)

    /**
     * Получить идентификатор файла вложения из ViewModel нотификации.
     *
     * @param jsonViewModel ViewModel нотификации
     * @return идентификатор файла вложения, если содержится в переданной ViewModel, либо null - в противном случае.
     */
    fun parseAttachId(jsonViewModel: JsonViewModel) = jsonViewModel.getAsStringNonEmpty(UPF_ATTACH_ID_KEY)

    /**
     * Получить тип документа из ViewModel нотификации.
     *
     * @param jsonViewModel ViewModel нотификации
     * @return тип документа, если содержится в переданной ViewModel, либо пустая строка - в противном случае.
     */
    fun parseDocType(jsonViewModel: JsonViewModel) = jsonViewModel.getAsStringNonEmpty(DOC_TYPE_KEY).orEmpty()

}
