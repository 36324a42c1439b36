/*
 * Reads document identifiers from a JsonViewModel by fixed keys, passing each value through
 * getAsStringNonEmpty.
 */
package ru.gardetra.sbis.notification.data.viewmodel.document

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Вспомогательные методы для маппинга журнальных уведомлений, связанных с документами.
 */
object DocumentNotificationViewModelHelper {

    const val DOC_TYPE_KEY = "docType"
    const val UPF_ATTACH_ID_KEY = "attachId"
    const val UPF_REDACTION_ID_KEY = "redactionId"

    /**
     * The document type is never null here, because orEmpty turns a missing value into an empty
     * string. The attach and redaction ids below stay nullable.
     */
    fun parseDocType(model: JsonViewModel): String = model.getAsStringNonEmpty(DOC_TYPE_KEY).orEmpty()

    fun parseAttachId(model: JsonViewModel): String? = model.getAsStringNonEmpty(UPF_ATTACH_ID_KEY)

    fun parseRedactionId(model: JsonViewModel): String? = model.getAsStringNonEmpty(UPF_REDACTION_ID_KEY)
}
