/*
 * Builds one display string for a list of milestones: a count prefix, then the titles from
 * Utils.getTitles joined with ", ".
 */
package ru.gardetra.sbis.task_common.utils

import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.StringUtils
import ru.gardetra.sbis.task_common.data.Milestone

@Deprecated(message = "Переход на CRUD-овый модуль задач")
object MilestonesUtils {
    /**
     * The prefix appears only above one: a size of 3 gives "(3) ", and a size of 1 or 0 gives "".
     */
    private fun getMilestonesCountString(milestoneCount: Int): String =
        if (milestoneCount > 1) "($milestoneCount) " else ""

    private fun getTitlesAsCsv(milestones: @JvmSuppressWildcards List<Milestone>): String =
        StringUtils.join(Utils.getTitles(milestones), ", ")

    /**
     * Перечисленные через запятую названия вех, с их количеством, если вех больше одной
     */
    @JvmStatic
    val List<Milestone>.titlesAsCsvWithCount: String
        get() {
            val titlesCsv = getTitlesAsCsv(this)
            val milestonesCount = getMilestonesCountString(this.size)
            return milestonesCount + titlesCsv
        }
}
