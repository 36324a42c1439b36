package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Документ Отпуск.
 *
 * @property rpDocument - документ.
 * @property commonInfo - общая информация.
 * @property type - тип отпуска.
 * @property daysCount - количество дней.
 * @property startDate - дата начала.
 * @property startWeekDay - день недели даты начала.
 * @property finishDate - дата окончания.
 * @property finishWeekDay - день недели даты окончания.
 * @property positions - должности с информацией об отпуске.
 * @property sum - сумма.
 * @property isSumVisible - флаг видимости значений суммы.
 */
data class Holiday(
    override val rpDocument: RpDocument,
    override val commonInfo: AbstractCadresDocument.CommonInfo,
    val type: CharSequence,
    val daysCount: Int,
    val startDate: String,
    val startWeekDay: CharSequence,
    val finishDate: String,
    val finishWeekDay: CharSequence,
    val positions: List<Position>,
    val sum: Double
) : AbstractCadresDocument() {

    /**
     * Visible unless the total is exactly -1.0 or 0.0. -0.0 also hides it, since it compares equal
     * to 0.0. Any other value is shown, including other negatives and NaN. Positions use the same
     * rule.
     */
    val isSumVisible: Boolean
        get() = sum != -1.0 && sum != 0.0

    /**
     * Должность сотрудника с информацией об отпуске.
     *
     * @property isMainPosition - флаг основной должности.
     * @property positionName - текст должности.
     * @property advanceDays - дней аванса.
     * @property periods - список периодов.
     * @property paidDays - количество оплачиваемых дней.
     * @property sum - суммы за отпуск.
     * @property isSumVisible - флаг видимости значений суммы.
     */
    @Parcelize
    data class Position(
        val isMainPosition: Boolean,
        val positionName: CharSequence,
        val advanceDays: Int,
        val periods: List<String>,
        val paidDays: Int,
        val sum: Double
    ) : Parcelable {

        /**
         * Same rule as the document total, applied to each position. One position can show its sum
         * while the document total is hidden, or the other way round.
         */
        val isSumVisible: Boolean
            get() = sum != -1.0 && sum != 0.0
    }
}
