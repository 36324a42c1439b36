/*
 * Holds one query over a folder's task registry, where only filterByFolder must be given. Every
 * other field has a default: false booleans, empty lists, ANY_STATUS and flag sets built from 0L.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Keep stops code shrinking from removing or renaming this class; the fields are plain vars, so
 * callers can adjust a filter after it is built.
 */
@Keep
data class FolderTasksRegistryFilter(
    var filterByFolder: UUID,
    var filterByFolderParams: EnumFlags<FolderTasksRegistryFilterByFolderParamsFlags> = EnumFlags(0L),
    var isUnread: Boolean = false,
    var isDeleted: Boolean = false,
    var isImportant: Boolean = false,
    var term: FilterByTerm = FilterByTerm(),
    var docPriority: ArrayList<Short> = ArrayList(),
    var docStatus: FilterByDocStatus = FilterByDocStatus.ANY_STATUS,
    var regulations: ArrayList<UUID> = ArrayList(),
    var phases: ArrayList<FilterByPhaseId> = ArrayList(),
    var milestones: ArrayList<UUID> = ArrayList(),
    var faces: ArrayList<UUID> = ArrayList(),
    var params: EnumFlags<TasksRegistryEntryParamsFlags> = EnumFlags(0L),
    var forPersonCard: Boolean = false
)
