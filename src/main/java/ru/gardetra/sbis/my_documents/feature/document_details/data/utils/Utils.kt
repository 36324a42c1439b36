package ru.gardetra.sbis.my_documents.feature.document_details.data.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.Accrual
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.AccrualList
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.AccrualValue
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.PaymentType
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.FullName
import ru.gardetra.sbis.staffdoc.generated.PaymentTypeEnum
import ru.gardetra.sbis.staffdoc.generated.AccrualList as StaffDocAccrualList
import ru.gardetra.sbis.staffdoc.generated.AccrualValue as StaffDocAccrualValue

/**
 * Marks an absent amount with -1.0 instead of null.
 */
const val NO_VALUE: Double = -1.0

const val NO_VALUE_INT: Int = -1

const val ZERO_VALUE = 0.0

/**
 * Метод получения значения [FullName] из строки с ФИО.
 *
 * @param fio - фамилия, имя и отчество целиком
 */
internal fun getFIO(fio: String): FullName {
    val fullName: MutableList<String> = mutableListOf()
    // Splits on single spaces in surname, name, patronymic order: "A B" gives surname A, name B
    // and an empty patronymic. Words beyond the third are dropped, and a double space yields an
    // empty part.
    fullName.addAll(fio.split(' '))
    // Pads to three parts so the indices below never go out of range; an empty input gives
    // all-empty fields.
    while (fullName.size < 3) {
        fullName.add("")
    }
    return FullName(name = fullName[1], surname = fullName[0], patronymic = fullName[2])
}

/**
 * Метод получения из числа типа [Double] целого числа [Int], если дробная часть равна 0.
 *
 * @param value число [Double]
 */
fun getIntegerIfFractionPartIsZeroOrFull(value: Double) : String {
    // Whole numbers print without a fraction: 5.0 gives "5", while 5.25 stays "5.25". toInt clamps
    // values outside the Int range, and NaN takes the else branch.
    return if (value % 1 == 0.0) {
        value.toInt().toString()
    } else {
        value.toString()
    }
}

/**
 * Метод получения даты без времени.
 *
 * @param date - дата с временем [Date]
 */
internal fun getOnlyDate(date: Date): String {
    return DateFormatUtils.format(
        date,
        DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
    )
}

/** Дата без времени, см. [getOnlyDate]. */
internal fun Date.getOnlyDate(): String = getOnlyDate(this)

/**
 * Метод получения из числа [Double] целого числа [Int], если дробная часть равна 0.
 *
 * @param value - число [Double]
 */
fun getRoundedDoubleIfFractionalPartIsZero(value: Double): String {
    return if (value % 1 == 0.0) {
        value.toInt().toString()
    } else {
        // The separator is fixed to '.' so the output does not depend on the device locale.
        val decimalFormatSymbol = DecimalFormatSymbols().apply {
            decimalSeparator = '.'
        }
        val df = DecimalFormat("#.#", decimalFormatSymbol).apply {
            // Keeps at most four fraction digits and drops trailing zeros: 12.34567 gives
            // "12.3457" and 2.50 gives "2.5".
            maximumFractionDigits = 4
        }
        df.format(value)
    }
}

/** Число без дробной части, если она равна 0, см. [getRoundedDoubleIfFractionalPartIsZero]. */
fun Double.getRoundedDoubleIfFractionalPartIsZero(): String = getRoundedDoubleIfFractionalPartIsZero(this)

/**
 * Метод преобразования [StaffDocAccrualList] в [AccrualList] с null-checking.
 *
 * @receiver сумма начислений [StaffDocAccrualList].
 */
internal fun StaffDocAccrualList?.map(): AccrualList {
    // A null list maps to NO_VALUE sums and an empty accrual list rather than failing.
    return this?.mapAccruals() ?: AccrualList(
        accrualSum = NO_VALUE,
        accrualSumPrevious = NO_VALUE,
        accruals = emptyList()
    )
}

/**
 * Метод преобразования [StaffDocAccrualValue] в [AccrualValue] с null-checking.
 *
 * @receiver сумма начислений [StaffDocAccrualValue].
 */
private fun StaffDocAccrualValue?.mapAccrualValue(): AccrualValue {
    return if (this != null) {
        AccrualValue(
            accrualSum = accrualSum,
            persent = getRoundedDoubleIfFractionalPartIsZero(persent)
        )
    } else {
        // A missing value maps to NO_VALUE and an empty percent string.
        AccrualValue(accrualSum = NO_VALUE, persent = "")
    }
}

/**
 * Преобразование [StaffDocAccrualList] в [AccrualList].
 */
fun StaffDocAccrualList.mapAccruals(): AccrualList {
    return AccrualList(
        accrualSum = accrualSum,
        accrualSumPrevious = accrualSumPrevious ?: NO_VALUE,
        accruals = accruals.map { accrual ->
            Accrual(
                accrualType = accrual.accrualType,
                value = accrual.value.mapAccrualValue(),
                valuePrevious = accrual.valuePrevious.mapAccrualValue(),
                isPrepayment = accrual.isPrepayment,
                isPersent = accrual.isPersent,
                isUnaccented = accrual.isUnaccented,
                paymentType = when (accrual.paymentType) {
                    // Any payment type not listed here becomes NO_TYPE.
                    PaymentTypeEnum.BY_MONTH -> PaymentType.MONTH
                    PaymentTypeEnum.BY_HOUR -> PaymentType.HOUR
                    PaymentTypeEnum.BY_SHIFT -> PaymentType.SHIFT
                    else -> PaymentType.NO_TYPE
                }
            )
        }
    )
}

/**
 * Метод преобразования [RpDocument] в [MyDocumentsDetailCommonInfo] с учетом [orgName]
 *
 * @param document исходный [RpDocument]
 * @param orgName наименование предприятия.
 */
internal fun mapCommonInfo(
    document: RpDocument,
    orgName: String?
): MyDocumentsDetailCommonInfo {
    // A missing number or org name becomes an empty string, and a missing date becomes the current
    // time. departmentName prefers the department face name when it is non-blank and differs from
    // orgName. Otherwise it uses the executor's department when that differs from orgName. Failing
    // both, it is empty.
    return MyDocumentsDetailCommonInfo(
        rpDocument = document,
        docNumber = document.doc.number?:"",
        date = document.doc.date?: Date(),
        orgName = orgName?: "",
        departmentName = if (document.departmentFace?.fullName != orgName && !document.departmentFace?.fullName.isNullOrBlank()) {
            document.departmentFace?.fullName ?: ""
        } else {
            // Only null is excluded here, so a blank executor department passes through.
            if (document.face1Face?.department != orgName && document.face1Face?.department != null) {
            document.face1Face?.department ?: ""
            } else ""
        },
        executorPost = document.face1Face?.position ?: "",
        executorFullName = FullName(
            name = document.face1Face?.name ?: "",
            surname = document.face1Face?.surname ?: "",
            patronymic = document.face1Face?.patronymic ?: ""
        ),
        userPhoto = document.face1Face?.url ?: ""
    )
}

/** Общие сведения документа, см. [mapCommonInfo]. */
internal fun RpDocument.mapCommonInfo(orgName: String?): MyDocumentsDetailCommonInfo = mapCommonInfo(this, orgName)
