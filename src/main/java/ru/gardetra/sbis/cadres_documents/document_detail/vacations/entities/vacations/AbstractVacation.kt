/*
 * Gives every vacation kind a sealed common base. Most of its read-only properties forward to the
 * commonInfo that each subclass supplies. Subclasses need only provide that object, and they may
 * override isPeriodsHidden.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.SelectPositionInfo
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId

/**
 * Базовый класс для всех видов отпусков
 */
sealed class AbstractVacation {
    /**
     * The getters below read this on every access, so their values follow whatever instance the
     * subclass returns.
     */
    abstract val commonInfo: CommonInfo

    /** Возможность изменить значение поле "Год" */
    val canSelectAnnualDays: Boolean
        get() = commonInfo.isWorkingPeriodsHidden == false

    /** Комментарий к отпуску */
    val comment: String
        get() = commonInfo.comment

    /** Количество дней */
    val days: Double?
        get() = commonInfo.days

    /**
     * A new identifier is built on each read from the bound document's uuid, extId and type.
     */
    val extDocId: DocumentId
        get() {
            val doc = commonInfo.rpDocument.doc
            return DocumentId(doc.uuid, doc.extId, doc.type)
        }

    /** Период отпуска */
    val period: Period
        get() = commonInfo.period

    /** Флаг возможности редактирования периода */
    val periodReadOnly: Boolean
        get() = commonInfo.hasBoundDocuments

    val selectPositionInfo: SelectPositionInfo
        get() = commonInfo.selectPositionInfo

    /**
     * Defaults to false, and unlike the neighbouring flags it is not taken from commonInfo.
     */
    open val isPeriodsHidden: Boolean = false

    val isCancelled: Boolean
        get() = commonInfo.isCancelled
}
