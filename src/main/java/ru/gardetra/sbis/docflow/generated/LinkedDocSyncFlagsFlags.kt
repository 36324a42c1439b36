/*
 * Defines the sync-mode flag held in LinkedDocFilter.syncFlags, which defaults to EnumFlags(0L);
 * each constant supplies its Long value.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class LinkedDocSyncFlagsFlags : EnumWithValue {
    /**
     * Вернуть запрошенные документы без связей.
     */
    ONLY_BRIEF {
        override val value: Long = 1L
    }
}
