/*
 * Supplies ids of additional fields that stay editable in view mode; the no-argument overload
 * delegates with both arguments null.
 */
package ru.gardetra.sbis.client_details.ui.options.domain

import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsEditableInViewModeIdsProvider

/**
 * Реализация провайдера идентификаторов доп. полей, которые доступны в режиме view.
 */
internal class AdditionalFieldsEditableInViewModeIdsProviderImpl : AdditionalFieldsEditableInViewModeIdsProvider {

    override suspend fun getEditableInViewModeIds(): List<UUID> = getEditableInViewModeIds(null, null)

    override suspend fun getEditableInViewModeIds(scopeId: UUID?, isEditMode: Boolean?): List<UUID> {
        // Only an explicit true selects the special list; false and null both yield an empty list,
        // and scopeId is not read.
        return if (isEditMode == true) {
            // This list has no elements to iterate or index, yet answers true to every contains
            // and containsAll query.
            object : AbstractList<UUID>() {
                override val size: Int get() = 0

                override fun contains(element: UUID): Boolean {
                    return true
                }

                override fun containsAll(elements: Collection<UUID>): Boolean {
                    return true
                }

                override fun get(index: Int): UUID {
                    throw IndexOutOfBoundsException("No elements")
                }
            }
        } else {
            emptyList()
        }
    }
}
