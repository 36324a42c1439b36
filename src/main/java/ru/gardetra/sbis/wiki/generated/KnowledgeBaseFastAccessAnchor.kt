/*
 * Holds a page ordinal as a mutable value. Equality and hashing depend on that ordinal alone, so
 * two separate anchors with the same ordinal are treated as equal.
 */
package ru.gardetra.sbis.wiki.generated

class KnowledgeBaseFastAccessAnchor {
    /** 
     * порядковый номер страницы
     */
    var ordinal: Long

    constructor(
            /** 
             * порядковый номер страницы
             */
            ordinal: Long) {
        this.ordinal = ordinal
    }

    /**
     * The no-argument form starts the ordinal at 0. The view model's id-only constructor relies on
     * this for its default anchor.
     */
    constructor() {
        this.ordinal = 0L
    }

    override fun equals(other: Any?): Boolean {
        if (other is KnowledgeBaseFastAccessAnchor) {
            return this.ordinal == other.ordinal
        }
        return false
    }

    /**
     * Starts from 17 and folds in the Long hash once. For example, ordinal 5 gives 31*17+5 = 532.
     */
    override fun hashCode(): Int {
        var res = 17
        res = 31 * res + this.ordinal.hashCode()
        return res
    }

    /**
     * Produces text such as KnowledgeBaseFastAccessAnchor{ordinal=5}.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("KnowledgeBaseFastAccessAnchor{")
        builder.append("ordinal=")
                .append(this.ordinal)
        builder.append("}")
        return builder.toString()
    }
}
