package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers

import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.annotation.ColorInt

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.employee.employee_register.data.mapper.ProfileContacts
import ru.gardetra.sbis.employee.employee_register.features.content.domain.mappers.TextMarkColor
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Employee
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee.EmployeeModel
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Преобразователь доменной модели сотрудника из списка сотрудников в модель отображения.
 */
@ExcludeFromCoverageGenerated
internal class EmployeeUIMapper @Inject constructor(
    private val context: SbisThemedContext,
    private val currentAccountUUID: UUID?
) {
    /**
     * These colors are resolved once, from the theme of the injected context. An instance has to
     * be created with the context whose theme should apply.
     */
    @ColorInt
    private val highlightColor = ThemeUtil.getThemeColorInt(context, R.attr.textBackgroundColorDecoratorHighlight)

    @ColorInt
    private val employeeNameColor = TextColor.DEFAULT.getValue(context)

    @ColorInt
    private val dismissalNameColor = TextColor.UNACCENTED.getValue(context)

    /**
     * Преобразовать сотрудника
     * @param employee данные сотрудника
     * @param cellUUID UUID ячейки сотрудника - локальное для модели
     * @param searchStringIsEmpty пустая ли строка поиска
     */
    fun mapEmployee(
        employee: Employee,
        cellUUID: UUID,
        searchStringIsEmpty: Boolean
    ): EmployeeModel {
        return EmployeeModel(
            uuid = cellUUID,
            profileUuid = employee.profileUUID,
            personViewData = PersonData(
                uuid = employee.profileUUID,
                photoUrl = employee.photoUrl,
                initialsStubData = employee.initialsStubData
            ),
            name = decorateEmployeeName(employee),
            position = employee.position,
            phoneNumbers = ProfileContacts(employee.contacts).filterContacts(
                ContactType.MOBILE_PHONE,
                ContactType.HOME_PHONE,
                ContactType.WORK_PHONE
            ),
            isCurrentAccount = currentAccountUUID == employee.profileUUID,
            highlightFullName = employee.highlightFullName
        )
    }

    /**
     * Создать декорированное представление имени сотрудника.
     * @param employeeItem данные сотрудника
     */
    private fun decorateEmployeeName(employeeItem: Employee): Spannable {
        // The order of steps matters. All color spans cover the full name, so the one set last
        // wins. The default color comes first, then the dismissal color over it, then the custom
        // mark color over both. The search highlight is a background span, so the foreground
        // colors do not hide it.
        val name = createSpannableEmployeeName(employeeItem.name)
        addSearchHighlightSpan(name, employeeItem.highlightFullName)
        addDefaultTextColorSpan(name)
        if (employeeItem.dismissal) {
            addDismissalSpan(name)
        }
        employeeItem.mark?.let { textMark ->
            addTypefaceStyleSpan(name, textMark.typeface)
            textMark.customTextColor?.let { color -> addCustomTextColorSpan(name, color) }
            if (textMark.isStrikethrough) addStrikethroughSpan(name)
            if (textMark.isUnderline) addUnderlineSpan(name)
        }
        return name
    }

    /**
     * Создать строку для наложения спанов.
     * @param fullName полное имя сотрудника
     */
    private fun createSpannableEmployeeName(fullName: String): SpannableString {
        return SpannableString(fullName)
    }

    /**
     * Применить спан подсветки результата поиска к декорируемому имени сотрудника.
     * @param employeeName имя сотрудника, к которому применяется подсветка
     * @param highlightRange диапазон подсветки
     */
    private fun addSearchHighlightSpan(employeeName: Spannable, highlightRange: List<Int>) {
        // The range holds pairs of start index and inclusive end index, so it needs an even size.
        // The + 1 below turns the inclusive end into the exclusive end setSpan expects. For
        // example, [4, 6] gives a span from 4 to 7.
        if (highlightRange.isNotEmpty()) {
            for (i in highlightRange.indices step 2) {
                employeeName.setSpan(
                    BackgroundColorSpan(highlightColor),
                    highlightRange[i],
                    highlightRange[i + 1] + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Применить спан [ForegroundColorSpan] со стандартным цветом текста к имени сотрудника.
     * @param employeeName декорируемое имя сотрудника
     */
    private fun addDefaultTextColorSpan(employeeName: Spannable) {
        setSpanFull(employeeName, ForegroundColorSpan(employeeNameColor))
    }

    /**
     * Применить спан [ForegroundColorSpan] для уволенного сотрудника.
     * @param employeeName декорируемое имя сотрудника
     */
    private fun addDismissalSpan(employeeName: Spannable) {
        setSpanFull(employeeName, ForegroundColorSpan(dismissalNameColor))
    }

    /**
     * Применить спан [ForegroundColorSpan] с пользовательским цветом к имени сотрудника.
     * @param employeeName декорируемое имя сотрудника
     * @param customColor пользовательский цвет
     */
    private fun addCustomTextColorSpan(
        employeeName: Spannable,
        customColor: TextMarkColor
    ) {
        // The custom color is resolved on every call from the mapper's themed context, unlike the
        // cached colors above.
        setSpanFull(employeeName, ForegroundColorSpan(customColor.getColor(context)))
    }

    /**
     * Применить спан [UnderlineSpan] для отображения текст-марки с подчеркиванием (если указано) к декорируемому имени
     * сотрудника.
     * @param employeeName декорируемое имя сотрудника
     */
    private fun addUnderlineSpan(employeeName: Spannable) {
        setSpanFull(employeeName, UnderlineSpan())
    }

    /**
     * Применить спан [StrikethroughSpan] для отображения текст-марки с зачеркиванием (если указано) к декорируемому
     * имени сотрудника.
     * @param employeeName декорируемое имя сотрудника
     */
    private fun addStrikethroughSpan(employeeName: Spannable) {
        setSpanFull(employeeName, StrikethroughSpan())
    }

    /**
     * Применить спан [StyleSpan] с соответствующим начертанием текста для отображения текст-марки.
     * @param employeeName декорируемое имя сотрудника
     * @param typeface начертание текста
     */
    private fun addTypefaceStyleSpan(
        employeeName: Spannable,
        typeface: Typeface
    ) {
        // Only the style flags of the typeface, such as bold or italic, are carried over. Its font
        // family is not applied.
        setSpanFull(employeeName, StyleSpan(typeface.style))
    }

    /**
     * Применить спан ко всей строке.
     * @param spannable декорируемая строка
     * @param span применяемый спан
     */
    private fun setSpanFull(
        spannable: Spannable,
        span: ParcelableSpan
    ) {
        // Every call spans from 0 to the current length. With exclusive bounds, text inserted at
        // either edge later is not covered by the span.
        spannable.setSpan(
            span,
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
