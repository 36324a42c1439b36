package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.HashSet
import java.util.UUID
import ru.gardetra.sbis.mobile.milestones.links.generated.DocCardTermChanges
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Модель обновления задачи.
 */
@Keep
data class TaskCardUpdateModel (
        var updateDescription: TaskDescriptionUpdateModel? = null,
        var updateTerm: DocCardTermChanges? = null,
        var updateExecutors: HashSet<UUID> = HashSet<UUID>(),
        var updateContractor: UUID? = null,
        var updateImportantFlag: Boolean? = null,
        var updateReadState: Boolean? = null,
        var updateAdditionalFields: AdditionalFields? = null,
        var updateNewAdditionalFields: String? = null,
        var doForcedSave: Boolean = false
)
