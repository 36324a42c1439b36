/*
 * Mutable value describing one fragment of a found string: its kind plus start and end positions,
 * compared, hashed and printed field by field.
 */
package ru.gardetra.sbis.call_history.generated

/**
 * Фрагмент найденной строки.
 */
class SearchSpan {

    /**
     * Тип фрагмента.
     */

    var type: SearchSpanType

    /**
     * Начало фрагмента.
     */

    var start: Int

    /**
     * Конец фрагмента.
     */

    var end: Int

    constructor(
        type: SearchSpanType,
        start: Int,
        end: Int

    ) {

        this.type = type

        this.start = start

        this.end = end

    }

    /**
     * Default span has kind NONE and covers positions 0 to 0.
     */
    constructor():
        this(SearchSpanType.NONE, 0, 0)


    override fun equals(other: Any?): Boolean {
        if (other !is SearchSpan)
            return false

        // All three fields must match; as they are mutable, changing a span held in a hash-based
        // collection breaks its lookups.
        return this.type == other.type &&
                this.start == other.start &&
                this.end == other.end
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + type.hashCode()
        result = 31 * result + start
        result = 31 * result + end
        return result
    }

    /**
     * A PHONE span from 2 to 5 prints as SearchSpan{type=PHONE,start=2,end=5}.
     */
    override fun toString(): String {
        var result = "SearchSpan{"
        result += "type=$type"
        result += ",start=$start"
        result += ",end=$end"
        result += "}"
        return result
    }

}
