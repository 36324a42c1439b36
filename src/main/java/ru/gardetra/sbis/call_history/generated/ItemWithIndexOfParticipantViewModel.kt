/*
 * Pairs a ParticipantViewModel with its Long position, and toString prints both. There is no
 * equals or hashCode override, so two instances are equal only if they are the same object.
 */
package ru.gardetra.sbis.call_history.generated

class ItemWithIndexOfParticipantViewModel public constructor(
    /**
     * Item of collection
     */
    public var item: ParticipantViewModel,
    /**
     * Index of item in collection
     */
    public var index: Long
)  {
    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("ItemWithIndexOfParticipantViewModel")
        sb.append("{item=")
        sb.append(item)
        sb.append(",index=")
        sb.append(index)
        sb.append("}")
        return sb.toString()
    }
}
