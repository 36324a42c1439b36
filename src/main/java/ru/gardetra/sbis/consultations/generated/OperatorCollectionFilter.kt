/*
 * Mutable filter with a nullable channelId, two UUID lists and a nullable searchQuery, compared by
 * value. Since hashCode reads every field, a filter kept as a hash key must not be changed
 * afterwards.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

class OperatorCollectionFilter(
    var channelId: UUID? = null,
    var uuids: ArrayList<UUID> = ArrayList(),
    var excludeUuids: ArrayList<UUID> = ArrayList(),
    var searchQuery: String? = null
) {
    override fun equals(o: Any?): Boolean {
        // Lists match element by element in order, so the same UUIDs in another order are unequal.
        return (o is OperatorCollectionFilter
                && channelId == o.channelId
                && uuids == o.uuids
                && excludeUuids == o.excludeUuids
                && searchQuery == o.searchQuery)
    }

    override fun hashCode(): Int {
        // Nulls add 0 and the fields match equals, so equal filters share a hash.
        var tempResult = 17
        tempResult = 31 * tempResult + (channelId?.hashCode() ?: 0)
        tempResult = 31 * tempResult + uuids.hashCode()
        tempResult = 31 * tempResult + excludeUuids.hashCode()
        tempResult = 31 * tempResult + (searchQuery?.hashCode() ?: 0)
        return tempResult
    }

    override fun toString(): String {
        return (
                "OperatorCollectionFilter{" +
                        "channelId=" + channelId +
                        ",uuids=" + uuids +
                        ",excludeUuids=" + excludeUuids +
                        ",searchQuery=" + searchQuery +
                        "}"
                )
    }
}
