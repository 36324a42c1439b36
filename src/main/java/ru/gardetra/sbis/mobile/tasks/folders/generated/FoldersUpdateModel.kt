package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.UUID

/** @SelfDocumented */
@Keep
data class FoldersUpdateModel(
    var id: UUID,
    var title: String? = null,
)
