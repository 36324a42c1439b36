package ru.gardetra.sbis.my_documents.collection.cell.model

import android.graphics.Color
import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.my_documents.ui.add_doc.CreateDocType
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Иконка документа по его типу.
 *
 * @property type тип документа
 * @property icon иконка
 * @property iconColor цвет иконки
 * @property backgroundColor цвет фона иконки
 * @property iconForCreateWidget иконка в виджете создания документа
 */
@ExcludeFromCoverageGenerated
enum class DocIcon(
    val type: String?,
    val icon: SabyFontIcon,
    val iconColor: SbisColor,
    val backgroundColor: SbisColor,
    val iconForCreateWidget: SabyFontIcon = icon
) {
    VACATION(
        CreateDocType.VACATION.text,
        SabyIcon.Icon.vacationNull,
        SbisColor.Int(IconColor.VACATION.toColorInt()),
        SbisColor.Int(EventColor.VACATION.toColorInt())
    ),
    SICK_LEAVE(
        CreateDocType.SICK_LEAVE.text,
        SabyIcon.Icon.sick,
        SbisColor.Int(IconColor.SICK_LEAVE.toColorInt()),
        SbisColor.Int(EventColor.SICK_LEAVE.toColorInt())
    ),
    BUSINESS_TRIP(
        CreateDocType.BUSINESS_TRIP.text,
        SabyIcon.Icon.airplane,
        SbisColor.Int(IconColor.BUSINESS_TRIP.toColorInt()),
        SbisColor.Int(EventColor.BUSINESS_TRIP.toColorInt())
    ),
    TIME_OFF(
        CreateDocType.TIME_OFF.text,
        SabyIcon.Icon.selfVacationNull,
        SbisColor.Int(IconColor.TIME_OFF.toColorInt()),
        SbisColor.Int(EventColor.TIME_OFF.toColorInt())
    ),

    /** Прочие документы. */
    OTHER(
        null,
        SabyIcon.Icon.tFDocument,
        SbisColor.Attr(R.attr.unaccentedIconColor),
        SbisColor.Attr(R.attr.unaccentedBackgroundColor)
    );

    companion object {
        /** Иконка документа типа [type]; для прочих типов [OTHER]. */
        fun getByType(type: String?): DocIcon =
            entries.find { it.type != null && it.type == type } ?: OTHER
    }
}

/**
 * Расширение для парсинга цвета через строку
 *
 * @return цвет
 */
@ColorInt
fun String.toColorInt(): Int = Color.parseColor(this)
