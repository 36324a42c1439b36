/*
 * Converts DefAttachmentListParams into the generated AttachmentFilter that the controller
 * consumes. Object name and the hidden flag are set on every call. The folder, cloud object,
 * catalog and cloud folder fields depend on the entity kind. Applied filter params become typed
 * additional parameters, and sort params become a SortBy. When an optional params field is null,
 * its filter fields are left at their defaults.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentCategory
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.ParamType
import ru.gardetra.sbis.attachments.generated.SortBy
import ru.gardetra.sbis.attachments.generated.SortType

internal fun DefAttachmentListParams.toControllerFilter(): AttachmentFilter {

    val filter = AttachmentFilter()

    filter.objectName = entity.blObjectName
    filter.isHidden = false
    // null when there is no category, true only for FOLDER and false for any other category.
    filter.isFolder = baseFilterParams?.category?.let { it == AttachmentCategory.FOLDER }

    val folder = when (entity) {
        is DefAttachmentListEntity.CloudObject -> entity.folder
        is DefAttachmentListEntity.CloudFolder -> entity.folder
        is DefAttachmentListEntity.LocalFolder -> entity.folder
    }

    // An explicit folder id wins. Without one, a LocalFolder falls back to its own id and the
    // other kinds leave folderId null.
    filter.folderId = folder?.id?.id ?: when (val entity = entity) {
        is DefAttachmentListEntity.LocalFolder -> entity.id
        else -> null
    }

    // A CloudFolder sends its own id as text in cloudFolderId, but only when folderId is still
    // null after the step above.
    when (val entity = entity) {
        is DefAttachmentListEntity.CloudObject -> {
            filter.cloudObjectId = entity.cloudObjectId
            filter.catalogIds = arrayListOf(entity.catalogId)
        }

        is DefAttachmentListEntity.CloudFolder -> if (filter.folderId == null) filter.cloudFolderId = entity.id.toString()

        is DefAttachmentListEntity.LocalFolder -> {
            filter.cloudObjectId = entity.cloudObjectId
            filter.catalogIds = arrayListOf(entity.catalogId)
        }
    }

    appliedFilterParams?.let { appliedFilterParams ->
        filter.addEmployeeAttachments = appliedFilterParams.addEmployeeAttachments
        // Each entry becomes an AdditionalParameter holding the value as text plus a matching
        // type, e.g. Int 5 becomes "5" with INT32. Entries of any other kind are dropped.
        filter.additionalParameters = ArrayList(
            appliedFilterParams.params
                .mapNotNull { (key, value) ->
                    val (paramValue, paramType: ParamType?) = when (value) {
                        is AppliedFilterParam.Int -> value.value.toString() to ParamType.INT32
                        is AppliedFilterParam.String -> value.value.toString() to ParamType.STRING
                        is AppliedFilterParam.Boolean -> value.value.toString() to ParamType.BOOL
                        else -> null to null
                    }

                    return@mapNotNull when {
                        paramValue == null || paramType == null -> null
                        else -> AdditionalParameter(key, paramValue, paramType)
                    }
                }
        )
    }

    sortParams?.let { sortParams ->
        val sortBy = SortBy()
        // Name sorts ascending and modify date sorts descending. A null sort type leaves the type
        // null.
        sortBy.type = when (sortParams.sortType) {
            AttachmentListSortType.BY_NAME -> SortType.BY_FILE_NAME_ASC
            AttachmentListSortType.BY_MODIFY_DATE -> SortType.BY_MODIFY_DATE_DESC
            null -> null
        }
        sortBy.orderByUploading = sortParams.uploadingFilesFirst
        // Folders-first is turned off when the list is already limited to the FOLDER category,
        // even if foldersFirst is true.
        sortBy.orderByFolder = sortParams.foldersFirst && baseFilterParams?.category != AttachmentCategory.FOLDER
        filter.sortBy = sortBy
    }
    return filter
}
