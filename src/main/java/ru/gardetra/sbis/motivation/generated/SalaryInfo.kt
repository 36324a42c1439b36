/*
 * Pairs a salary figure with whether the caller has rights to it.
 */
package ru.gardetra.sbis.motivation.generated

class SalaryInfo (
    /**
     * Есть ли доступ
     */
    var hasRights: Boolean,
    /**
     * Зарплата
     */
    var value: Long?
) {
    /**
     * Defaults to no rights and a null value.
     */
    constructor() : this(false, null)

    override fun toString(): String {
        var _result_ = "SalaryInfo{"
        _result_ += "hasRights=" + hasRights
        _result_ += ",value=" + value
        _result_ += "}"
        return _result_
    }
}
