package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem

/** Интерфейс репозитория для получения списка [RecipientItem] по идентификаторам сотрудников. */
interface DocCardFacesRepository {

    /**
     * Загрузить список [RecipientItem] по идентификаторам сотрудников.
     * @param recipients список идентификаторов получателей
     */
    fun loadRecipientItemList(recipients: List<UUID>): Single<List<RecipientItem>>

}
