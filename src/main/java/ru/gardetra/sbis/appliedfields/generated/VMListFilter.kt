package ru.gardetra.sbis.appliedfields.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

/** Фильтр. */
@Keep
data class VMListFilter(
        /** Тип. */
        var fieldType: AddFieldType,
    /** Список идентификаторов папок в облаке. */
        var cloudIds: ArrayList<String> = arrayListOf<String>(),
    /** Данные всегда будут загружены из сети. */
        var forceSync: Boolean = false,
    /** Строка поиска. */
        var searchString: String? = null,
    /** Список id результатов, которые нужно исключить. */
        var excludeList: ArrayList<String> = arrayListOf<String>(),
    /** ID текущей папки.*/
        var folder: String? = null,
    /** Количество новых отображаемых полей. */
        var limit: Long? = null,
    /** ID запроса, в рамках которого происходит синхронизация. */
        var syncRequestId: UUID? = null
)
