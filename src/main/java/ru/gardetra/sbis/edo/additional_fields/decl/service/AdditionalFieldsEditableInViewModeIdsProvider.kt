package ru.gardetra.sbis.edo.additional_fields.decl.service

import java.util.UUID
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsEditableInViewModeIdsProvider as BaseEditableInViewModeIdsProvider

/**
 * Провайдер идентификаторов редактируемых в режиме просмотра полей, для папки и режима.
 */
interface AdditionalFieldsEditableInViewModeIdsProvider : BaseEditableInViewModeIdsProvider {

    /**
     * Получить идентификаторы редактируемых в режиме просмотра полей папки [scopeId] в режиме [isEditMode].
     */
    suspend fun getEditableInViewModeIds(scopeId: UUID?, isEditMode: Boolean?): List<UUID>
}
