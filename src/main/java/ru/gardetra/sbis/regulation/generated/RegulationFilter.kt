package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashSet
import java.util.UUID

/**
 * Фильтр выборки регламентов.
 */
@Keep
data class RegulationFilter(

    var ids: ArrayList<Int> = ArrayList(),

    var cloudIds: ArrayList<Int> = ArrayList(),

    var uuids: ArrayList<UUID> = ArrayList(),

    var notUuids: ArrayList<UUID> = ArrayList(),

    var docTypes: ArrayList<String> = ArrayList(),

    var visualRepresentations: ArrayList<UUID> = ArrayList(),

    var notVisualRepresentations: ArrayList<UUID> = ArrayList(),

    var foldersWithVisualRepresentations: ArrayList<UUID> = ArrayList(),

    var changeTs: Long? = null,

    var branch: UUID? = null,

    var search: String? = null,

    var root: RootMode? = null,

    var withoutInactive: Boolean = false,

    var withoutFolders: Boolean? = null,

    var cloudSync: Boolean = false,

    var syncCallTimeoutMs: Int? = null,

    var externalDocflowDirection: HashSet<DocflowDirection> = HashSet(),

    var creationMode: HashSet<PassCreationMode> = HashSet(),

    var permissionMode: PermissionMode? = null,

    var fullHierarchy: Boolean = false,

    var returnReglTypeOnEmptyResult: Boolean = false,

    var syncDelay: Long? = null,

    var syncRequestId: UUID? = null
)
