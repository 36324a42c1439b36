package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

/**
 * Фильтр для изменения статуса документа.
 */
@Keep
data class ReadStateFilter(
    /** Идентификатор документа. */
        var docUuid: UUID,
    /** Тип статуса. */
        var readState: ReadStateType,
    /**
     * Задает возможность изменить статус локально, минуя облако.
     */
        var changeLocally: Boolean = false,
    /**
     * Заполняется, только если нужно прочитать все раздачи документа.
     */
        var docType: String? = null,
    /**
     * Подготавливает вызов на случай, если оффлайн, и в дальнейшем вызовет асинхронно.
     */
        var asyncCloudCall: Boolean = false,
    /**
     * Список идентификаторов сотрудника, на которого нужно сделать делегирование. Пустой, если не нужно делегировать.
     */
        var delegatedFrom: ArrayList<UUID> = arrayListOf()
)
