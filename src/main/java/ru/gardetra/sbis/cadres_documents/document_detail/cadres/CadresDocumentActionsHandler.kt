package ru.gardetra.sbis.cadres_documents.document_detail.cadres

import java.util.UUID
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType

/**
 * Actions that a cadres document card can request from its host screen: navigation and
 * screen-level signals.
 */
interface CadresDocumentActionsHandler {
    /**
     *  запускает карточку документа понабору дынных
     */
    fun openDocument(uuid: UUID, type: PersonalDocumentType)

    /**
     *  открывает форму выбора сотрудника
     */
    fun openEmployeeSelector(docUuid: UUID, docType: HrDocEmployeeDocType)

    /**
     *  открывает или закрывает документ
     */
    fun openOrCloseDocument()

    /**
     * открывает профиль по переданному параметру Uuid
     */
    fun openProfile(uuid: UUID)

    /**
     * Обновляет ui экрана
     */
    fun sendScreenUpdate()
}
