package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.FullName

/**
 * Общая информация о документе для всех экранов деталей документов.
 */
@Parcelize
data class MyDocumentsDetailCommonInfo internal constructor(
    /**
     * Данные документа
     */
    val rpDocument: RpDocument,

    /**
     * Номер документа.
     */
    val docNumber: String,

    /**
     * Дата документа.
     */
    val docDate: Date,

    /**
     * Краткое название организации, которой принадлежит документ.
     */
    val company: String,

    /**
     * Отдел или цеха, в котором работает сотрудник, подписавший документ.
     */
    val department: String,

    /**
     * Должность сотрудника, подписавшего документ.
     */
    val position: String,

    /**
     * ФИО сотрудника.
     */
    val fullName: FullName,

    /**
     * URL фотографии сотрудника.
     */
    val photoUrl: String,

    /**
     * Показывать ли дополнительную информацию
     */
    val showAdditionalFields: Boolean = true
) : Parcelable {

    /**
     * Есть ли разрешение на добавление вложений.
     */
    val canBindAttachments: Boolean get() = rpDocument.doc.permissions?.canBindAttachments ?: false

    /**
     * Можно ли удалять документ.
     */
    val canDelete: Boolean get() = rpDocument.doc.permissions?.canDelete ?: false

    /**
     * True only when the document has additional fields and its permissions allow editing. Missing
     * permissions count as no permission, so it is false.
     */
    val canEditIfHasAdditionalFields: Boolean
        get() {
            // Without additional fields there is nothing to edit, so the edit permission is not
            // checked at all.
            val hasAdditionalFields = rpDocument.additionalFields != null
            return hasAdditionalFields && (rpDocument.doc.permissions?.canEdit ?: false)
        }
}
