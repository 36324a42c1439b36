package ru.gardetra.sbis.document.utils

import android.content.Context
import android.graphics.Paint

import java.util.UUID

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData

// ниже храним некоторые константы для типов документов
const val TYPE_CHANGE_IN_WAGES = "ИзмененияОклада"
const val TYPE_FIRED = "ПриказНаУвольнение"
const val TYPE_HOLIDAY = "Отпуск"
const val TYPE_INDEXATION = "Indexation"
const val TYPE_RECRUITMENT = "ПриемНаРаботу"
const val TYPE_TRANSFER = "ИзмененияДолжности"

/**
 * Форматирует дату в дате-строке формата DD.MM.YYYY в формат: [месяц]'[год].
 *
 * @return строка, представленная в двух словах, эквивалентно дате-строке
 */
fun formatMonthYearInGenitive(provider: ResourceProvider, dateString: String): String {
    val months = provider.getStringArray(R.array.design_months_names)
    val dataParts = dateString.split('.')
    // Fewer than three dot-separated parts returns the input unchanged. Parts after the third are
    // ignored.
    if (dataParts.size < 3) return dateString

    // The month part is 1-based, so "05" reads names[4]. A month part that is not a number throws
    // NumberFormatException.
    return "${months[dataParts[1].toInt() - 1]}'${dataParts[2]}"
}

/**
 * Only names with at least two '/' are shortened. For "A/B/C" the result is the first segment,
 * then "/.../", then "C". Names with zero or one '/' are returned as is.
 */
fun getShortNameDepartment(departmentName: String, context: Context): String {
    var shortName = departmentName
    if (departmentName.count { it == '/' } > 1) {
        var firstPartCurrentName =
            departmentName.substringBefore('/')
        val lastPartCurrentName = "/.../" + departmentName.substringAfterLast('/')
        // Максимальное количество символов в строке для первой части наименования
        // считаем по размеру текста.
        val srearsMaxSize: Float =
            DeviceUtils.getScreenWidthInPx(context) -
                    (context.resources
                        .getDimension(ru.gardetra.sbis.document.R.dimen.document_details_margin_horizontal) * 3) -
                    context.resources
                        .getDimension(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_very_large_size)
        val paint = Paint().apply {
            textSize = context.resources.getDimension(ru.gardetra.sbis.design.R.dimen.size_body2_scaleOn)
        }
        var symbolSubstrIndex = paint.breakText(
            firstPartCurrentName,
            true,
            srearsMaxSize,
            null
        )
        // breakText returns how many characters fit in the width. If the whole first segment fits,
        // it is kept without "..." or a line break.
        if (symbolSubstrIndex != firstPartCurrentName.length) {
            // Расчитываем количество возможных символов при последнем сдвиге
            symbolSubstrIndex -= 3
            if (symbolSubstrIndex > 0) {
                firstPartCurrentName = firstPartCurrentName.substring(0, symbolSubstrIndex)
            }

            val sbOpProjectName = StringBuilder(firstPartCurrentName)
            sbOpProjectName.append("...")
            //Обновляем количество символов в зависимости от новой длины автосокращаемого поля
            while (((paint.measureText(
                    sbOpProjectName, 0, sbOpProjectName.length
                )) > srearsMaxSize) && sbOpProjectName.length > 3
            ) {
                // удаляем последний символ перед многоточием
                sbOpProjectName.deleteCharAt(sbOpProjectName.length - 4)
            }
            // The line break moves "/.../" and the last segment onto their own line after a
            // trimmed first segment.
            sbOpProjectName.append("\n")
            firstPartCurrentName = sbOpProjectName.toString()
        }
        shortName = firstPartCurrentName + lastPartCurrentName
    }
    return shortName
}

/**
 * Метод проверяет является ли тип кадровым документов
 *
 * [TYPE_INDEXATION] - Индексация
 * [TYPE_CHANGE_IN_WAGES] - Изменение оклада
 * [TYPE_TRANSFER] - Приказ на перевод
 * [TYPE_HOLIDAY] - Приказ на отпуск
 * [TYPE_RECRUITMENT] - Приказ на прием
 * [TYPE_FIRED] - Приказ на увольнение
 * @return true если тип документа является кадровым
 */
fun isCadresDocument(typeName: String) =
    when (typeName) {
        // The match is exact and case-sensitive against the constants above.
        TYPE_INDEXATION,
        TYPE_CHANGE_IN_WAGES,
        TYPE_TRANSFER,
        TYPE_HOLIDAY,
        TYPE_RECRUITMENT,
        TYPE_FIRED -> true
        else -> false
    }

fun mapPersonData(
    employeePersonUuid: String,
    employeePhotoId: String,
    employeePhotoSize: Int,
    employeeLastName: String,
    employeeFirstName: String
): PersonData {
    // An empty id gives a null UUID. A non-empty id that is not in UUID form makes UUID.fromString
    // throw IllegalArgumentException.
    val uuid = if (employeePersonUuid.isEmpty()) null else UUID.fromString(employeePersonUuid)
    // Without a photo id there is no URL, and the initials built below serve as the fallback.
    val photoUrl =
        if (employeePhotoId.isNotEmpty()) UrlUtils.getPersonPhotoUrlByPhotoId(
            employeePhotoId,
            employeePhotoSize
        ) else null
    val fallbackInitials = InitialsStubData.createByNameParts(
        firstName = employeeFirstName,
        lastName = employeeLastName
    )

    return PersonData(uuid, photoUrl, fallbackInitials)
}
