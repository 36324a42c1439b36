package ru.gardetra.sbis.edo_decl.document

/**
 * Идентификаторы задачи (документа). Задача может быть задана любым из них; 0 и пустая строка
 * означают, что идентификатор не задан.
 *
 * @property uuid идентификатор документа
 * @property docId числовой идентификатор документа
 * @property eventId идентификатор события документа
 * @property cloudId облачный идентификатор документа
 * @property eventUuid идентификатор события строкой
 */
data class TaskIdentifiers(
    var uuid: String? = null,
    var docId: Long = 0,
    var eventId: Long = 0,
    var cloudId: Long = 0,
    var eventUuid: String? = null
) {

    /** Задан ли [uuid]. */
    fun hasUuid(): Boolean = !uuid.isNullOrEmpty()

    /** Задан ли [docId]. */
    fun hasDocId(): Boolean = docId != 0L

    /** Задан ли [eventId]. */
    fun hasEventId(): Boolean = eventId != 0L

    /** Задан ли [cloudId]. */
    fun hasCloudId(): Boolean = cloudId != 0L

    /** Задан ли [eventUuid]. */
    fun hasEventUuid(): Boolean = !eventUuid.isNullOrEmpty()
}
