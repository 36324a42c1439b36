/*
 * Turns store events into state changes. Each message holds a value, and its reduce returns a copy
 * of the given State with only its own fields replaced, leaving the old state as it was. Messages
 * are applied one after another, so each reduce sees the state left by the previous one, and a
 * later message overwrites an earlier value of the same field.
 */
package ru.gardetra.sbis.achievements.feature.document.store

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

internal sealed interface Message {

    /**
     * Each implementation here changes only its own fields through copy, so the other fields pass
     * through unchanged.
     */
    fun reduce(oldState: State): State

    @ExcludeFromCoverageGenerated
    data class UpdateMode(
        private val isEdit: Boolean,
        private val isPartialEdit: Boolean
    ) : Message {
        /**
         * Both flags are replaced together from this one message, and nothing here checks how they
         * relate to each other.
         */
        override fun reduce(oldState: State): State {
            return oldState.copy(
                isEdit = isEdit,
                isPartialEdit = isPartialEdit,
            )
        }
    }

    @ExcludeFromCoverageGenerated
    class UpdateDocument(private val doc: AchievementDocument) : Message {
        override fun reduce(oldState: State): State {
            return oldState.copy(
                document = doc
            )
        }
    }

    @ExcludeFromCoverageGenerated
    object SetCloseScreenAfterNextBackPressed : Message {
        override fun reduce(oldState: State): State {
            // Only this message sets the flag, and it only ever sets it to true.
            return oldState.copy(closeScreenAfterNextBackPressed = true)
        }
    }

    @ExcludeFromCoverageGenerated
    class ChangeBackStackEntryCount(
        private val newBackStackEntryCount: UInt
    ) : Message {
        override fun reduce(oldState: State): State {
            // UInt keeps the stored count from being negative.
            return oldState.copy(backStackEntryCount = newBackStackEntryCount)
        }
    }

    @ExcludeFromCoverageGenerated
    data class ChangeRequestCallEditAfterPublication(
        private val needCall: Boolean
    ) : Message {
        override fun reduce(oldState: State): State {
            return oldState.copy(needCallEditAfterNextPublication = needCall)
        }
    }

    @ExcludeFromCoverageGenerated
    data class UpdateFundGuidForConfirmation(
        private val guid: String?
    ) : Message {
        override fun reduce(oldState: State): State {
            // A null guid clears any guid stored earlier.
            return oldState.copy(fundGuidForConfirmation = guid)
        }
    }
}
