package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Only id is required; the rest default to null. Equality and hashCode compare all six fields, the
 * idsReporters list element by element.
 */
@Keep data class CloudReadForMobileAgenda
constructor(
    /**
     * Получает или задает идентификатор агенды
     */
    var id: UUID,
    /**
     * Получает или задает наименование агенды
     */
    var name: String? = null,

    /**
     * Получает или задает описание агенды
     */
    var descriptionText: String? = null,

    /**
     * Получает или задает результат агенды
     */
    var result: String? = null,

    /**
     * Получает или задает список идентификаторов докладчиков
     */
    var idsReporters: ArrayList<UUID>? = null,

    /**
     * Получает или задает идентификатор папки с вложениями группы
     */
    var diskAttachmentsFolder: String? = null,

    )
