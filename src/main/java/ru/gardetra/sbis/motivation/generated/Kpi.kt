package ru.gardetra.sbis.motivation.generated

import java.util.ArrayList

/** KPI */
class Kpi (
        var kpiId: Long,
        /** Наименование */
        var name: String,
        /** Прирост показателей по доходности лимита компании */
        var growth: Float,
        /** фактическое значение */
        var value: Double,
        /** Если =true, то это уже отформатированные деньги. Иначе число */
        var isMoney: Boolean,
        /** Точность вывода числа */
        var accuracy: Short,
        /** плановое значение */
        var plan: Double,
        /**
         * Процент выполнения плана. 1 = 100%.
         * Может быть менее 0. Например, -0.234.
         * Не может превышать 1, поэтому если превышено, нужно устанавливать
         * в 1.
         */
        var percent: Float,
        /** Цвет */
        var color: Int,
        /** Комментарий */
        var comment: String,
        var entries: ArrayList<KpiEntry>,
        var haveMoreEntries: Boolean
) {
    /**
     * Defaults give plan and percent 0 and a fresh empty entries list. Neither constructor clamps
     * percent, so the cap at 1 described above is up to whoever sets it.
     */
    constructor() :
                this (0, "", 0.0f, 0.0, false, 0, 0.0, 0.0f, 0, "", ArrayList<KpiEntry>(), false)
                override fun toString(): String {
                    // Prints every field in declaration order, with no truncation.
                    var result = "Kpi{"
                    result += "kpiId=" + kpiId
                    result += "," + "name=" + name
                    result += "," + "growth=" + growth
                    result += "," + "value=" + value
                    result += "," + "isMoney=" + isMoney
                    result += "," + "accuracy=" + accuracy
                    result += "," + "plan=" + plan
                    result += "," + "percent=" + percent
                    result += "," + "color=" + color
                    result += "," + "comment=" + comment
                    // Each KpiEntry prints through its own toString, so this string grows with the
                    // number of entries.
                    result += "," + "entries=" + entries
                    result += "," + "haveMoreEntries=" + haveMoreEntries
                    result += "}"
                    return result
                }
}
