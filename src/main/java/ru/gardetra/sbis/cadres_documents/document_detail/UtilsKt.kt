@file:JvmName("UtilsKt")

package ru.gardetra.sbis.cadres_documents.document_detail

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.Accrual
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.AccrualList
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.FullName
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.toType
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.staffdoc.generated.AccrualValue

/**
 * Sentinels meaning "no value", used where the source field is missing.
 */
const val NO_VALUE_INT = -1
const val NO_VALUE: Double = -1.0
const val ZERO_VALUE: Double = 0.0

/**
 * Преобразует ФИО из стрки в класс [FullName].
 */
fun getFIO(fullName: String): FullName {
    // Splits on single spaces only: "A  B" yields an empty second part, and words after the third
    // are dropped. An empty string yields one empty part, so all three names are empty.
    val fioArray = fullName.split(' ').toMutableList()
    val firstName: String = if (fioArray.isNotEmpty()) fioArray[0] else ""
    val middleName: String = if (1 < fioArray.size) fioArray[1] else ""
    val lastName: String = if (2 < fioArray.size) fioArray[2] else ""
    return FullName(middleName, firstName, lastName)
}

/**
 * Если дробная часть числа равна нулю, то количество отображается как целое.
 * Например: было 2.000 дня — отображается 2 дня. В остальных случаях оставляем без изменений.
 */
fun getIntegerIfFractionPartIsZeroOrFull(value: Double): String =
    if (value % 1 == 0.0) value.toInt().toString() else value.toString()

/**
 * Форматирование даты.
 *
 * @return [String] - дата без времени, формат : [DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR]
 */
fun Date.getOnlyDate(): String =
    DateFormatUtils.format(this, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)

/**
 * Функция перевода числа с плавающей запятой в строку с точкой.
 * Точка является разделителем, независимо от разделителя, установленого в системе.
 */
fun getRoundedDoubleAsString(value: Double, maxFractionDigits: Int = 4): String {
    // Whole values lose their fraction: 2.0 gives "2".
    return if (value % 1 == (0).toDouble()) {
        value.toInt().toString()
    } else {
        val symbols = DecimalFormatSymbols()
        // DecimalFormatSymbols() follows the default locale, so the separator is forced to '.'.
        symbols.decimalSeparator = '.'
        val df = DecimalFormat("#.####", symbols)
        // This overrides the four places in the pattern. With the default of 4, 2.123456 gives
        // "2.1235".
        df.maximumFractionDigits = maxFractionDigits
        // No separator is printed when the fraction rounds away.
        df.isDecimalSeparatorAlwaysShown = false
        df.format(value)
    }
}

/**
 * Маппинг из [ru.gardetra.sbis.staffdoc.generated.AccrualList] к [AccrualList].
 */
internal fun ru.gardetra.sbis.staffdoc.generated.AccrualList?.map(): AccrualList = this?.let { from ->
    mapAccruals(from)
} ?: AccrualList(
    NO_VALUE,
    NO_VALUE,
    emptyList()
)

/**
 * Обработка [AccrualValue].
 */
private fun mapAccrualValue(from: AccrualValue?): Accrual.Value {
    // A missing value becomes NO_VALUE with an empty percent string.
    return from?.let {
        Accrual.Value(
            it.accrualSum,
            getRoundedDoubleAsString(it.persent)
        )
    } ?: Accrual.Value(
        NO_VALUE,
        ""
    )
}

/**
 * Маппинг из [ru.gardetra.sbis.staffdoc.generated.AccrualList] к [AccrualList].
 */
fun mapAccruals(from: ru.gardetra.sbis.staffdoc.generated.AccrualList): AccrualList {
    val accrualSum = from.accrualSum
    // Only a missing previous sum is replaced by NO_VALUE; the current sum is taken as it is.
    val accrualSumPrevious = from.accrualSumPrevious ?: NO_VALUE
    val accruals = from.accruals.map { accrual ->
        Accrual(
            accrual.accrualType,
            mapAccrualValue(accrual.value),
            mapAccrualValue(accrual.valuePrevious),
            accrual.isPrepayment,
            accrual.isPersent,
            accrual.isUnaccented,
            accrual.paymentType.toType(),
            accrual.paymentTypePrevious.toType()
        )
    }
    return AccrualList(accrualSum, accrualSumPrevious, accruals)
}
