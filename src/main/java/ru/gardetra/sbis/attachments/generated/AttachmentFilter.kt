package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Attachment selection filter. Lists default to empty, every other criterion to null.
 */
@Keep
data class AttachmentFilter(
    var ids: java.util.ArrayList<Long> = arrayListOf(),
    var uuids: java.util.ArrayList<UUID> = arrayListOf(),
    var notUuids: java.util.ArrayList<UUID> = arrayListOf(),
    var catalogIds: java.util.ArrayList<UUID> = arrayListOf(),
    var folderIds: java.util.ArrayList<UUID> = arrayListOf(),
    var diskObjects: java.util.ArrayList<String> = arrayListOf(),
    var objectName: String? = null,
    var cloudObjectId: String? = null,
    var cloudIds: java.util.ArrayList<String> = arrayListOf(),
    var folderId: UUID? = null,
    var cloudFolderId: String? = null,
    var title: String? = null,
    var isDeleted: Boolean? = null,
    var all: Boolean? = null,
    var forSync: Boolean? = null,
    var isFolder: Boolean? = null,
    var isNecessary: Boolean? = null,
    var catalogIsNull: Boolean? = null,
    var isUploading: Boolean? = null,
    var isAttaching: Boolean? = null,
    var isService: Boolean? = null,
    var syncState: Short? = null,
    var notSyncState: Short? = null,
    var isHidden: Boolean? = null,
    var additionalParameters: java.util.ArrayList<AdditionalParameter> = arrayListOf(),
    var hiddenState: HiddenState? = null,
    var guids: java.util.ArrayList<UUID> = arrayListOf(),
    var noRequired: Boolean? = null,
    var underTransaction: Boolean? = null,
    var syncedByRegistry: Boolean? = null,
    var attachmentsMetaOnly: Boolean? = null,
    var nav: Navigation? = null,
    var sortBy: SortBy? = null,
    var syncName: String? = null,
    var notCatalogIds: java.util.ArrayList<UUID> = arrayListOf(),
    var isMainArticle: Boolean? = null,
    var subType: String? = null) {

    /**
     * Добавлять ли вложения сотрудников
     */
    var addEmployeeAttachments: Boolean? = null
}
