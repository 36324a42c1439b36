package ru.gardetra.sbis.crm.generated

/**
 * Информация о выдержке в текстовом поле.
 *
 * @property field Поле в котором была найдена выдержка.
 * @property start Начало выдержки.
 * @property end Конец выдержки.
 */
class LegalPersonSuggestHighlight(
    var field: LegalPersonSuggestField,
    var start: Int,
    var end: Int
) {
    /**
     * Информация о выдержке в текстовом поле.
     */
    constructor() : this(
        field = LegalPersonSuggestField.NAME,
        start = 0,
        end = 0
    )

    /**
     * Highlights are equal only when the field and both bounds match.
     */
    override fun equals(other: Any?): Boolean =
        other is LegalPersonSuggestHighlight &&
            field == other.field &&
            start == other.start &&
            end == other.end

    /**
     * The bounds are added as raw Ints. For NAME with start 2 and end 5, the hash is ((527 +
     * NAME.hashCode())*31 + 2)*31 + 5.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = hash * 31 + field.hashCode()
        hash = hash * 31 + start
        hash = hash * 31 + end
        return hash
    }

    override fun toString(): String {
        var res = "LegalPersonSuggestHighlight{"
        res += "field=$field"
        res += ",start=$start"
        res += ",end=$end"
        res += "}"
        return res
    }
}
