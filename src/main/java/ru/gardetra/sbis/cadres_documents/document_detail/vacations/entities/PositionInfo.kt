/*
 * Describes one employee position in a vacation document: the position's name, error state,
 * optional provide text, a vacation duration and a planned label. The sealed DetailedInfo
 * subclasses compute their display value and unit label inside the superclass constructor call, so
 * these values are fixed when the object is built. For example, ByHours with hours 7 and minutes 5
 * shows "07:05". The emptiness and warning checks combine the provide text, errMsg and the
 * duration's own emptiness flag.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities

import java.io.Serializable

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.utils.formatWithoutTrailingZeros
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString

data class PositionInfo(

    val isMain: Boolean,

    val positionName: String,

    val needShowError: Boolean = false,

    val errMsg: String?,

    val provide: String? = null,

    val detailedInfo: DetailedInfo,

    val plannedText: SbisString

) {

    /**
     * True only when both provide and errMsg hold non-blank text; if either is null, empty or
     * whitespace-only, the result is false.
     */
    val showWarnDialog: Boolean
        get() = !provide.isNullOrBlank() && !errMsg.isNullOrBlank()

    /**
     * Requires errMsg to be exactly null, unlike showWarnDialog, so an errMsg of "" still makes
     * the position non-empty even when provide and the duration are empty.
     */
    fun isEmpty(): Boolean = provide.isNullOrBlank() && detailedInfo.isEmpty() && errMsg == null

    /**
     * Длительность - детальная информация
     */
    sealed class DetailedInfo(
        open val value: String = "",

        open val valueType: SbisString = PlatformSbisString.EMPTY,

        /**
         * Проверка данных на пустоту
         */
        private var isEmpty: Boolean = false
    ) {

        /**
         * Returns the constructor flag, which only ByDaysDetailed sets: it is true when both
         * groundText and grounds are empty. ByDays, ByHours and NotProvided keep the default
         * false, so even NotProvided reports non-empty.
         */
        open fun isEmpty(): Boolean = isEmpty

        /**
         * По дням
         */
        data class ByDays(
            val days: Double
        ) : DetailedInfo(
            value = days.formatWithoutTrailingZeros(),
            valueType = PlatformSbisString.Res(R.string.cadres_documents_vacations_days_short)
        )

        /**
         * По дням детальной
         */
        data class ByDaysDetailed(

            val daysType: String,

            val days: Double,

            /**
             * Причина увеличения длительности
             */
            val groundText: String,

            /**
             * Еще причины
             */
            val more: String?,

            /**
             * Причины увеличения длительности отпуска.
             *
             * @see Ground
             * @see groundText
             * @see more
             */
            val grounds: List<Ground>

        ) : DetailedInfo(
            value = days.formatWithoutTrailingZeros(),
            valueType = PlatformSbisString.Res(R.string.cadres_documents_vacations_days_short),
            isEmpty = groundText.isEmpty() && grounds.isEmpty()
        ), Serializable {

            /**
             * Причина увеличения длительности отпуска.
             *
             * @property title название
             * @property period период
             * @property days дни
             */
            data class Ground(

                val title: String,

                val period: String,

                val days: String

            )
        }

        /**
         * По часам
         */
        data class ByHours(
            val hours: Int,
            val minutes: Int
        ) : DetailedInfo(
            value = "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}",
            valueType = PlatformSbisString.Res(R.string.cadres_documents_vacations_hours_short)
        )

        /**
         * Не указано
         */
        data object NotProvided : DetailedInfo()
    }
}
