package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Модель для отображения плашки с описанием документа.
 */
@Keep
data class MyDocsViewModel(

    /** Идентификатор. */
    var id: UUID,

    /** Идентификатор родительской сущности. */
    var parent: ParcelableTuple1<UUID>? = null,

    /** Тип узла иерархии. */
    var nodeType: Boolean? = null,

    /** Раскрыт ли раздел. */
    var isExpanded: Boolean = false,

    /** Путь к записи. */
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null,

    /** Документ. */
    var document: RpDocument,

    /** Наименование типа документа. */
    var company: String = "",

    /** Дата начала. */
    var dateStart: Date? = null,

    /** Дата окончания. */
    var dateEnd: Date? = null,

    /** Дата документа. */
    var docDate: Date? = null,

    /** Идентификатор документа. */
    var docId: Long = 0L,

    /** Длительность документа. */
    var duration: Duration? = null,

    /** Строковое представление длительности документа. */
    var durationStr: String? = null,

    /** Тип документа. */
    var personalType: MyDocumentType = MyDocumentType.PERSONNEL,

    /** Тип анкеты на чекин / чекаут. */
    var applicationType: ApplicationType? = null,

    /** Наименование документа. */
    var docName: String = "",

    /** Находится ли документ на согласовании. */
    var onExecution: Boolean = false,

    /** Статус. */
    var state: MyDocumentState = MyDocumentState.NOT_STARTED,

    /** Причина. */
    var comment: String = "",

    /** Состояние. */
    var phaseName: String? = null,

    /** Текущий статус. */
    var phaseComment: String = "",

    /** Должность. */
    var position: String = "",

    /** Сумма. */
    var amount: Double? = null,

    /** Дополнительные данные. */
    var additionalData: ArrayList<AdditionalItem> = arrayListOf()
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Built on every read from the current id, so reassigning id changes it, and each read returns
     * a new ParcelableTuple1 instance. Being declared in the class body, it is left out of the
     * generated equals, hashCode, toString and copy, but it follows id, which they do include.
     */
    override val identifier: ParcelableTuple1<UUID>
        get() = ParcelableTuple1(id)
}
