/*
 * Holds one employee folder and builds its displayed name as a Spannable. Search matches listed in
 * highlight get a background color. When there are no matches, the whole name gets a foreground
 * color: the dismissal color if a dismissal date is set, otherwise the default text color.
 * Equality and hashing use only uuid, chiefName, employeesCount and highlight, so instances that
 * differ only in name, parentUuid, displayPosition or dismissalDate compare equal.
 */
package ru.gardetra.sbis.employee.employees_registry.data.model.folder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import java.io.Serializable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.employee.employees_registry.data.model.base.Identifiable

/**
 * Модель папки сотрудников.
 *
 * @property uuid идентификатор папки.
 * @property parentUuid идентификатор родительской папки.
 * @property name название папки.
 * @property chiefName имя руководителя папки.
 * @property employeesCount количество сотрудников, вложенных в папку.
 * @property highlight информация о выделении фильтра в названии папки.
 * @property displayPosition Строка отображения, выводимая под названием папки.
 */
class EmployeeFolderModel(
    override val uuid: UUID,
    val parentUuid: UUID?,
    val name: String,
    val chiefName: String?,
    val employeesCount: Int,
    val highlight: ArrayList<Int>?,
    val displayPosition: String?,
    private val dismissalDate: Date?
) : Identifiable, Serializable {

    /** Название папки с выделением или цветом, зависящим от даты увольнения. */
    fun getSpannableName(context: Context): Spannable {
        // Background highlight spans are built first, and the foreground tint below is added onto
        // that same Spannable.
        return highlightNameText(context, name, highlight)
            .apply {
                // This is true for both null and empty highlight, because a null list makes
                // isEmpty() yield null, which is not false; a name with matches gets no foreground
                // span here.
                if (highlight?.isEmpty() != false) {
                    if (dismissalDate != null) {
                        // The span runs from 0 to name.length, so the tint covers the whole name.
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    ru.gardetra.sbis.employee.employees_registry.R.color.employees_registry_dismissal_name_color
                                )
                            ),
                            0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        setSpan(
                            ForegroundColorSpan(TextColor.DEFAULT.getValue(context)),
                            0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmployeeFolderModel

        // These are the same four fields hashed in hashCode; a field added to one method must be
        // added to the other to keep equal objects hashing equally.
        if (uuid != other.uuid) return false
        if (chiefName != other.chiefName) return false
        if (employeesCount != other.employeesCount) return false
        if (highlight != other.highlight) return false

        return true
    }

    /**
     * Builds the hash with the usual multiply-by-31 chain over the fields used in equals; a null
     * chiefName or highlight contributes 0.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + (chiefName?.hashCode() ?: 0)
        result = 31 * result + employeesCount
        result = 31 * result + (highlight?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads highlight as flat pairs of start and inclusive end indices, so it expects an even
     * number of entries; for example [0, 2, 5, 7] marks characters 0–2 and 5–7.
     */
    private fun highlightNameText(context: Context, text: String, highlight: ArrayList<Int>?): Spannable {
        return SpannableString(text).apply {
            if (highlight?.isNotEmpty() == true) {
                for (i in highlight.indices step 2) {
                    // The stored end index is inclusive, so adding 1 turns it into setSpan's
                    // exclusive end; the pair (5, 7) becomes the span [5, 8).
                    setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.text_search_highlight_color)),
                        highlight[i], highlight[i + 1] + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
