/*
 * Holds one page of the violation list request: the violations, whether more pages remain, and
 * optional string metadata. The no-argument constructor gives an empty list, haveMore false and
 * null metadata.
 */
package ru.gardetra.sbis.schedule_control.generated

/**
 * Результат выполнения запроса списка нарушений на прохождение флоу
 */
class ListResultOfViolationMapOfStringString(
        var result: ArrayList<Violation>,
        /**
         * Флаг получения следующей страницы
         */
        var haveMore: Boolean,
        /**
         * Метаданные
         */
        var metadata: HashMap<String,String>?) {

    override fun toString(): String {
        var str = "ListResultOfViolationMapOfStringString{"
        str += "result=" + result
        str += ",haveMore=$haveMore"
        str += ",metadata=$metadata"
        return "$str}"
    }

    constructor() : this(
        result = ArrayList<Violation>(),
        haveMore = false,
        metadata = null
    )
}
