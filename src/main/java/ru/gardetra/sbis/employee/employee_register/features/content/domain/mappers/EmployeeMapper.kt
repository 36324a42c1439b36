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
    // initialsStubData and mark stay null when their source is null. highlightFullName is empty
    // when there is no FULL_NAME highlight. dismissal is true only if a dismissal date exists and
    // is before today, so a date of today or later counts as not dismissed.
    return Employee(
        profileUUID = this.personUuid,
        faceId = this.faceId,
        photoUrl = this.photoUrl,
        initialsStubData = this.personDecoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) },
        name = this.fullName,
        fullName = PersonName(this.name, this.surname, this.patronymic),
        position = this.position,
        isChief = this.isChief,
        highlightFullName = getHighlightRanges(this.searchHighlights[HEmployeeViewItemSearchFields.FULL_NAME]),
        contacts = this.contacts.map { it.getAsNative() },
        hireDate = hireDate,
        dismissal = this.dismissalDate?.let { BaseDateUtils.isBeforeToday(it) } ?: false,
        chainId = this.chainId,
        isInvited = this.isInvited,
        mark = this.colorMark?.let { mark ->
            TextMark(
                customTextColor = mark.colorMark.getCustomColor(),
                typeface = mark.style.getCustomTypeface(),
                isUnderline = mark.style.contains(EmployeeColorMarkStylesFlags.UNDERLINE),
                isStrikethrough = mark.style.contains(EmployeeColorMarkStylesFlags.STRIKE)
            )
        }
    )
}

/**
 * The receiver is nullable, so a missing color maps to null. DEFAULT becomes a TextColor, and the
 * five accent values become the StyleColor of the same name. Any other value, including null,
 * gives null, which leaves the TextMark without a custom color.
 */
@ExcludeFromCoverageGenerated
private fun EmployeeColor?.getCustomColor(): TextMarkColor? {
    return when (this) {
        // DEFAULT is the only case that goes through theme text colors rather than style colors.
        // The two wrappers resolve their color differently in TextMarkColor.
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
 * Combines the BOLD and ITALIC flags into one Typeface style and ignores UNDERLINE and STRIKE
 * here. Example: {BOLD, ITALIC} gives BOLD_ITALIC, {ITALIC, UNDERLINE} gives ITALIC, and an empty
 * set gives NORMAL.
 */
@ExcludeFromCoverageGenerated
private fun  EnumFlags<EmployeeColorMarkStylesFlags>.getCustomTypeface(): Typeface {
    val isBold = contains(EmployeeColorMarkStylesFlags.BOLD)
    val isItalic = contains(EmployeeColorMarkStylesFlags.ITALIC)
    // Both flags are tested first, because the when below would stop at BOLD and lose the italic.
    val style = if (isBold && isItalic) Typeface.BOLD_ITALIC else {
        when {
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
    // defaultFromStyle gives the platform default font family in that style, so the mark changes
    // only weight and slant, never the family.
    return Typeface.defaultFromStyle(style)
}
