/*
 * Tracks which document card extensions are hidden. Two flags hide every command extension or
 * every list extension at once, and one id set hides single extensions in both roles. snapshot
 * copies the current state.
 */
package ru.gardetra.sbis.edo.doc.card.extension

internal class DocCardHiddenExtsIds {
    var isHiddenAllCommandsExtensions: Boolean = false
    var isHiddenAllListExtensions: Boolean = false

    private val hiddenExtsIds: MutableSet<String> = mutableSetOf()

    /**
     * The all-commands flag wins over the id set. When it is false, an id is hidden only if it
     * came from the last resetHiddenExtsIds call.
     */
    fun isHiddenCommandExtension(extensionId: String): Boolean = when {
        isHiddenAllCommandsExtensions -> true
        else -> extensionId in hiddenExtsIds
    }

    fun isHiddenListExtension(extensionId: String): Boolean = when {
        isHiddenAllListExtensions -> true
        else -> extensionId in hiddenExtsIds
    }

    fun reset() {
        isHiddenAllListExtensions = false
        isHiddenAllCommandsExtensions = false

        hiddenExtsIds.clear()
    }

    /**
     * This replaces the ids instead of merging them: an empty collection unhides every id, and
     * both flags keep their values.
     */
    fun resetHiddenExtsIds(hiddenExtsIds: Collection<String>) {
        this.hiddenExtsIds.clear()
        this.hiddenExtsIds.addAll(hiddenExtsIds)
    }

    data class Snapshot(
        val hiddenExtsIds: Set<String>,
        val isHiddenAllCommandsExtensions: Boolean,
        val isHiddenAllListExtensions: Boolean,
    )

    /**
     * The set is copied with toSet, so later resets do not change a snapshot taken earlier.
     */
    fun snapshot() = Snapshot(
        hiddenExtsIds = hiddenExtsIds.toSet(),
        isHiddenAllCommandsExtensions = isHiddenAllCommandsExtensions,
        isHiddenAllListExtensions = isHiddenAllListExtensions
    )

}
