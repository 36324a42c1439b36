/*
 * Holds one raw document record: a required UUID and RpDocument, plus period dates, document
 * metadata, duration both parsed and as its source string, state, phase, position, amount and
 * extra items. Every property is a mutable var, and all but id and document have defaults (null,
 * empty string, zero, false or a fixed enum value), so callers can create it and fill it in step
 * by step. It meets IdentifierProtocol by wrapping id in a one-element tuple. As a data class, its
 * equals, hashCode and copy cover every constructor property, including the mutable additionalData
 * list.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Keep stops Android code shrinking from removing or renaming this class and its members.
 */
@Keep
data class MyDocsRawModel(
        var id: UUID,
        var document: RpDocument,
        var parent: ParcelableTuple1<UUID>? = null,
        var nodeType: Boolean? = null,
        var company: String = "",
        /**
         * Начало периода
         */
        var dateStart: Date? = null,
        /**
         * Окончание периода
         */
        var dateEnd: Date? = null,
        /**
         * Дата документа
         */
        var docDate: Date? = null,
        /**
         * Идентификатор документа
         */
        var docId: Long = 0,
        /**
         * Тип документа
         */
        var docType: String = "",
        /**
         *  Продолжительность
         */
        var duration: Duration? = null,
        /**
         *  Исходное значение продолжительности в виде строки
         */
        var durationStr: String? = null,
        /**
         * Тип заявления
         */
        var personalType: MyDocumentType = MyDocumentType.PERSONNEL,
        /**
         * Вид заявления
         */
        var applicationType: ApplicationType? = null,
        /**
         * Название документа
         */
        var docName: String = "",
        /**
         * Признак нахождения документа на исполнении
         */
        var onExecution: Boolean = false,
        /**
         * "Состояние документа"
         */
        var state: MyDocumentState = MyDocumentState.NOT_STARTED,
        /**
         * "Комментарий"
         */
        var comment: String = "",
        /**
         * "Этап"
         */
        var phaseName: String? = null,
        /**
         * "Комментарий этапа"
         */
        var phaseComment: String = "",
        /**
         * "Должность"
         */
        var position: String = "",
        /**
         * "Сумма"
         */
        var amount: Double? = null,
        var additionalData: java.util.ArrayList<AdditionalItem> = java.util.ArrayList()
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * A new tuple is built from id on every read, so it follows any later change to id. It is not
     * a constructor property, so equals, hashCode and toString leave it out.
     */
    override val identifier: ParcelableTuple1<UUID>
        get() = ParcelableTuple1(id)
}
