/*
 * Pairs a user-facing sync failure message with an optional stub model typed by TaskCardStubType.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.mobile.utils.common.generated.StubModel

@Keep
data class TaskCardSyncError(
        var userMessage: String = "",
        var stub: StubModel<TaskCardStubType>? = null
)
