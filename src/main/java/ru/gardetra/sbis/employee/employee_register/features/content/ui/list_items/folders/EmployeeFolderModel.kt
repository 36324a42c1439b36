package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.folders

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import java.io.Serializable
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.Identifiable
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель списка сотрудников для папки.
 *
 * Если [dismissalDate] не равно null, значит запись списка подсвечивается серым цветом.
 */
data class EmployeeFolderModel(
    override val uuid: UUID,
    val parentUuid: UUID?,
    val name: String,
    val chiefName: String?,
    val employeesCount: Int,
    val highlight: List<Int>?,
    val displayPosition: String,
    private val dismissalDate: Date?
) : Identifiable, Serializable, ComparableItem<EmployeeFolderModel> {

    /**
     * Метод для создания Spannable, в котором подсвечены части искомой в строке name.
     *
     * @param context - [Context], для получения цвета подсветки
     * @param nameText - отображаемая строка
     * @param spanRange - список найденных отсортированных совпадений
     *
     * @return отформатированная и подсвеченная строка с искомыми данными
     */
    private fun highlightNameText(context: Context, nameText: String, spanRange: List<Int>?): Spannable {
        // A new SpannableString is built on every call, so spans from earlier calls never pile up
        // on the same text.
        val spannable = SpannableString(nameText)

        if (!spanRange.isNullOrEmpty()) {
            // The list holds pairs of start index and inclusive end index, so it is read two
            // entries at a time and must have an even size.
            for (i in spanRange.indices step 2) {
                // The end index is inclusive, and setSpan takes an exclusive end, hence the + 1.
                // For example, the pair [0, 2] gives a span from 0 to 3 that covers the first
                // three characters.
                spannable.setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(context, R.color.text_search_highlight_color)),
                    spanRange[i], //начало диапазона
                    spanRange[i + 1] + 1, //конец диапазона
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * Получение подготовленной строки с количеством сотрудников, которую можно подставить к имени папки.
     * @return пустая строка в случаи если количество сотрудников 0; число в виде строки,
     * если количество сотрудников больше 0
     */
    fun employeesCountForShow(): String {
        // A zero or negative count gives an empty string, so nothing is added to the folder name.
        return if (employeesCount > 0) employeesCount.toString() else ""
    }

    /**
     * Подготовка имени для отображения пользователю с учетом параметров видимости.
     */
    fun getSpannableName(context: Context): Spannable {
        val highlightNameText = highlightNameText(context, name, highlight)

        when {
            // While search matches are shown, the name gets no foreground color span, so the
            // dismissal gray is not applied. This check must stay before the dismissal branch.
            !highlight.isNullOrEmpty() -> return highlightNameText
            // The gray color covers the whole name. Dismissal is signalled only by a non-null
            // date, whatever its value.
            dismissalDate != null -> highlightNameText.setSpan(
                ForegroundColorSpan(
                    TextColor.UNACCENTED.getValue(context)
                ), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            else -> highlightNameText.setSpan(
                ForegroundColorSpan(
                    TextColor.DEFAULT.getValue(context)
                ), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return highlightNameText
    }

    /**
     * Возвращает true, если в папке есть сотрудники, иначе - false.
     */
    fun hasEmployees(): Boolean {
        return employeesCount > 0
    }

    /**
     * Возвращает true если папка корневая.
     */
    fun isRootFolder(): Boolean {
        // The root folder is recognised only by the nil UUID, not by a null parentUuid.
        return UUIDUtils.equals(UUIDUtils.NIL_UUID, uuid)
    }

    //TODO вынести ComparableItem куда-то повыше
    override fun areTheSame(otherItem: EmployeeFolderModel): Boolean {
        // Identity depends only on uuid. A renamed or recounted folder is still treated as the
        // same item.
        return (uuid == otherItem.uuid)
    }

    override fun hasTheSameContent(model: EmployeeFolderModel): Boolean {
        return super.hasTheSameContent(model)
    }
}
