package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр для выборки редакциий из Центра Вложений
 */
@Keep
data class RedactionFilter constructor(

    var ids: ArrayList<Long> = ArrayList(),

    var uuids: ArrayList<UUID> = ArrayList(),

    var notUuids: ArrayList<UUID> = ArrayList(),

    var attachmentLocalUuids: ArrayList<UUID> = ArrayList(),

    var catalogIds: ArrayList<UUID> = ArrayList(),

    var diskUUID: ArrayList<String> = ArrayList(),

    var inSS: Short? = null,

    var notCatalogIds: ArrayList<UUID> = ArrayList(),

    var extIds: ArrayList<String> = ArrayList(),

    var cloudEventIds: ArrayList<Long> = ArrayList(),

    var cloudIds: ArrayList<String> = ArrayList(),

    var objectName: String? = null,

    var version: Int? = null,

    var catalogIsNull: Boolean? = null,

    var isNecessary: Boolean? = null,

    var syncState: Short? = null,

    var notSyncState: Short? = null,

    var flags: Short? = null,

    var noFlags: Short? = null,

    var isHidden: Boolean? = null,

    var orderByDate: Boolean = true,

    var useGroup: Boolean = false,

    var orderByRedactionId: Boolean = false,

    var nav: Navigation? = null,

    var fileIds: ArrayList<String> = ArrayList(),

    var noRequired: Boolean? = null,

    var hiddenState: HiddenState? = null
)
