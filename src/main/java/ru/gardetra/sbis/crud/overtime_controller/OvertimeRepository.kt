package ru.gardetra.sbis.crud.overtime_controller

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.OvertimeController
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentCreationProps
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDto
import ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipant
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter

/**
 * Репозиторий для работы с ядром должен быть api-friendly.
 */
internal interface OvertimeRepository {

    //region general contract

    /** @SelfDocumented */
    fun read(docUuid: ReadFilter): OvertimeDto?

    /** @SelfDocumented */
    fun update(dto: OvertimeDto): OvertimeDto

    /** @SelfDocumented */
    fun readComplete(): OvertimeController.ReadCompleteEvent
    //endregion general contract

    // region documents contract
    /** @SelfDocumented */
    fun createDoc(data: OvertimeDocumentCreationProps): Flow<OvertimeDocument>

    /** @SelfDocumented */
    fun confirmDoc(id: UUID, addFields: String): Flow<Pair<Boolean, String>>

    /** @SelfDocumented */
    suspend fun updateDoc(document: OvertimeDocument)

    /** @SelfDocumented */
    fun readDocument(docUuid: UUID): OvertimeDocument?

    /** @SelfDocumented */
    fun getCheckRules(docUuid: UUID): Flow<Pair<CheckRulesResult?, String>>

    /** @SelfDocumented */
    suspend fun updateDocParticipant(document: OvertimeParticipant)
    // endregion documents contract

    // region subscriptions contract
    /** @see OvertimeDocumentFacade.ConfirmedCallback */
    fun subscribeOvertime(cb: OvertimeDocumentFacade.ConfirmedCallback): Subscription

    /** @SelfDocumented */
    fun dataRefreshedDoc(docUuid: UUID?): Flow<OvertimeDocument>

    /** @SelfDocumented */
    fun dataRefreshedParticipant(docUuid: UUID): Flow<OvertimeParticipant>

    /** @SelfDocumented */
    fun userErrorCallback(): Flow<String>
    //endregion subscriptions contract
}
