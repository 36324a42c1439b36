package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.docflow.generated.PassageException

/** Интерфейс репозитория для отправки документа на согласование. */
interface DocCardApprovalRepository {

    /**
     * Метод отправки документа на согласование.
     * @param recipients список идентификаторов получателей
     * @param comment текст заявки на согласование
     * @param docExtId внешний идентификатор документа, который посылается на согласование
     */
    @Throws(PassageException::class, SbisException::class, IllegalStateException::class)
    fun sendForApproval(recipients: List<UUID>, comment: String, docExtId: String): Single<Boolean>

}
