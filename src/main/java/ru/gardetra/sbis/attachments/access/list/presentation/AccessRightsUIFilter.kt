/*
 * Describes which access rights list to load. Its builder turns the attachment's local id, the
 * business-object name and the page size held by the base filter into an AccessRightsFilter
 * request.
 */
package ru.gardetra.sbis.attachments.access.list.presentation

import javax.inject.Inject
import ru.gardetra.sbis.attachments.generated.AccessRightsFilter
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр списка прав доступа вложения [attachmentId] объекта бизнес-логики [blObjectName].
 */
internal class AccessRightsUIFilter @Inject constructor(
    val blObjectName: String,
    val attachmentId: AttachmentId
) : ListFilter() {

    override fun queryBuilder(): ListFilter.Builder<AccessRightVM, AccessRightsFilter> = Builder()

    private inner class Builder : ListFilter.Builder<AccessRightVM, AccessRightsFilter>() {

        // mItemsCount comes from the base ListFilter, so the page size is whatever the paging code
        // set there. Being an inner class, the builder reads the outer filter's fields when
        // build() runs.
        override fun build(): AccessRightsFilter =
            AccessRightsFilter(attachId = attachmentId.localId, objectName = blObjectName, pageSize = mItemsCount)
    }
}
