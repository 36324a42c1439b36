package ru.gardetra.sbis.employee.employee_register.features.content.domain.mappers

import android.graphics.Typeface
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Employee
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.TextMark
import ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper.getAsNative
import ru.gardetra.sbis.employees.generated.EmployeeColor
import ru.gardetra.sbis.employees.generated.EmployeeColorMarkStylesFlags
import ru.gardetra.sbis.employees.generated.HEmployeeViewItem
import ru.gardetra.sbis.employees.generated.HEmployeeViewItemSearchFields
import ru.gardetra.sbis.persons.PersonName

/**
 * Трансформирует [HEmployeeViewItem] в [Employee] модель
 */
@ExcludeFromCoverageGenerated
internal fun HEmployeeViewItem.toDomainModel(): Employee {
    // initialsData and customColor stay null when their source is null. fullNameRanges is empty
    // when there is no FULL_NAME highlight. dismissed is true only if a dismissal date exists and
    // is before today, so a date of today or later counts as not dismissed.
    return Employee(
        uuid = this.personUuid,
        faceId = this.faceId,
        photoUrl = this.photoUrl,
        initialsData = this.personDecoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) },
        fullName = this.fullName,
        personName = PersonName(this.name, this.surname, this.patronymic),
        position = this.position,
        chief = this.isChief,
        fullNameRanges = getHighlightRanges(this.searchHighlights[HEmployeeViewItemSearchFields.FULL_NAME]),
        contacts = this.contacts.map { it.getAsNative() },
        hireDate = hireDate,
        dismissed = this.dismissalDate?.let { BaseDateUtils.isBeforeToday(it) } ?: false,
        chainID = this.chainId,
        isInvited = this.isInvited,
        customColor = this.colorMark?.let { mark ->
            TextMark(
                color = mark.colorMark.getCustomColor(),
                typeface = mark.style.getCustomTypeface(),
                isUnderlined = mark.style.contains(EmployeeColorMarkStylesFlags.UNDERLINE),
                isStruck = mark.style.contains(EmployeeColorMarkStylesFlags.STRIKE)
            )
        }
    )
}

/**
 * The receiver may be null. Null or any unlisted value gives null, meaning no custom color.
 * DEFAULT maps to a TextColor and the rest map to StyleColor.
 */
@ExcludeFromCoverageGenerated
private fun EmployeeColor?.getCustomColor(): TextMarkColor? {
    return when (this) {
        EmployeeColor.DEFAULT -> TextMarkColor.TextColor(TextColor.DEFAULT)
        EmployeeColor.PRIMARY -> TextMarkColor.StyleColor(StyleColor.PRIMARY)
        EmployeeColor.SUCCESS -> TextMarkColor.StyleColor(StyleColor.SUCCESS)
        EmployeeColor.SECONDARY -> TextMarkColor.StyleColor(StyleColor.SECONDARY)
        EmployeeColor.INFO -> TextMarkColor.StyleColor(StyleColor.INFO)
        EmployeeColor.UNACCENTED -> TextMarkColor.StyleColor(StyleColor.UNACCENTED)
        else -> null
    }
}

/**
 * BOLD and ITALIC together give BOLD_ITALIC, and neither gives NORMAL. UNDERLINE and STRIKE are
 * ignored here.
 */
@ExcludeFromCoverageGenerated
private fun  EnumFlags<EmployeeColorMarkStylesFlags>.getCustomTypeface(): Typeface {
    val isBold = contains(EmployeeColorMarkStylesFlags.BOLD)
    val isItalic = contains(EmployeeColorMarkStylesFlags.ITALIC)
    val style = if (isBold && isItalic) Typeface.BOLD_ITALIC else {
        when {
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
    return Typeface.defaultFromStyle(style)
}
