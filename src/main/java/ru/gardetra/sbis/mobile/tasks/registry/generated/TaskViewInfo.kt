/*
 * Holds the data shown for one task: a document id and docflow document that must always be given,
 * plus a url, image, descriptions, milestone and highlight segments that default to empty values.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument
import ru.gardetra.sbis.mobile.utils.common.generated.DocId
import ru.gardetra.sbis.mobile.utils.common.generated.StringSegment

/**
 * Keep tells shrinking tools not to remove or rename this class.
 */
@Keep
public data class TaskViewInfo(
    public var docId: DocId,
    public var url: String = "",
    public var activeEventUuid: java.util.UUID? = null,
    public var edoViewInfo: RegistryRpDocument,
    public var image: TaskRegistryImageModel = TaskRegistryImageModel(),
    public var taskDescription: String = "",
    public var taskDescriptionFile: TaskDescriptionFile? = null,
    public var taskSubDescription: String = "",
    public var linkedMilestone: String = "",
    public var highlightTaskDescription: ArrayList<StringSegment> = ArrayList()
)
