/*
 * Declares a source of statement events as a Flow, which StatementInteractor exposes by
 * delegation.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementEvent

interface EventProvider {

    /**
     * Поток с событиями
     */
    val event: Flow<StatementEvent>

}
