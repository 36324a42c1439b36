/*
 * Anchor identified by a single Long id, with equality and hashing based only on that id.
 */
package ru.gardetra.sbis.motivation.generated

class MotivationAllAnchor(
    var id: Long
) {

    override fun equals(other: Any?): Boolean {
        if (other !is MotivationAllAnchor) return false
        return id == other.id
    }

    /**
     * Uses the 17/31 scheme: for id 1 the result is 31*17 + 1 = 528, and the default id 0 gives
     * 527, so equal ids always hash equally.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return  "MotivationAllAnchor{" +
                "id=" + id.toString() +
                "}"
    }
    constructor() : this (
    
        0)
}
