/*
 * Holds one task's data as a mutable record: the required document plus registry entry, header
 * faces, description text in several forms, files, milestones, subtask count and flags, all
 * defaulting to null, empty, zero or false.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Keep stops code shrinking from removing or renaming this class; copy is shallow, so copies share
 * the same lists.
 */
@Keep
data class TaskModel(
    var registryEntryData: RegistryEntryDataOnly? = null,
    var doc: RpDocument,
    var headerFaces: ArrayList<DocFace> = ArrayList(),
    var regulationTitle: String = "",
    var taskDescription: String = "",
    var taskDescriptionJson: String = "",
    var taskDescriptionJsonW: String = "",
    var taskDescriptionJsonWithoutGlinks: String? = null,
    var taskDescriptionFiles: ArrayList<DescriptionFile> = ArrayList(),
    var commentOnPassage: CommentAndFaceOnPassage = CommentAndFaceOnPassage(),
    var mSInfo: SpecificInfo = SpecificInfo(),
    var milestones: ArrayList<TaskMilestone> = ArrayList(),
    var subTaskCount: Long = 0,
    var dedicatedExecuteButton: DedicatedExecuteButton? = null,
    var mobileViewPrintForm: Boolean = false,
    var isOtherSchema: Boolean = false,
    var isEditingMode: Boolean = false,
    var permissionCreateSubtask: Boolean = false,
    var hasAttachmentsOnDraft: Boolean = false
)
