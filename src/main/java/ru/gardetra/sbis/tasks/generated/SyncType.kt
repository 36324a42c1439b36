package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * This is separate from ru.gardetra.sbis.platform.sync.generated.SyncType, which SyncConstantsForUi
 * returns.
 */
@Keep
enum class SyncType {
    WITHOUT_SYNC,
    SYNC,
    ASYNC,
    COMBINED
}
