package ru.gardetra.sbis.motivation.feature.common

/**
 * Contains additional information about last filter stub's visible property changes
 */
interface FilterStubHelper {

    /**
     * All three checks default to false; implementers override only the ones they track.
     */
    fun isChangedFilter(): Boolean = false

    fun isChangedSearchInput(): Boolean = false

    fun isChangedFolder(): Boolean = false

    var lastChanged: ChangedQuery?
}
