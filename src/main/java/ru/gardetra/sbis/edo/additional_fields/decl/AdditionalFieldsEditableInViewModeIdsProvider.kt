package ru.gardetra.sbis.edo.additional_fields.decl

import java.util.UUID

/**
 * Провайдер идентификаторов редактируемых в режиме просмотра полей.
 */
interface AdditionalFieldsEditableInViewModeIdsProvider {

    /**
     * Получить список идентификаторов редактируемых в режиме просмотра полей.
     */
    suspend fun getEditableInViewModeIds(): List<UUID>
}
