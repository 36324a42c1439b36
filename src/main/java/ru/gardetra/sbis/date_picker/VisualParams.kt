package ru.gardetra.sbis.date_picker

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Параметры отображения пикера.
 *
 * @property title заголовок пикера.
 * @property startDayOfWeekIsMonday неделя начинается с понедельника (иначе - с воскресенья).
 * @property mode режим, в котором открывается пикер.
 */
@Parcelize
data class VisualParams(
    @StringRes val title: Int = R.string.date_picker_title,
    val startDayOfWeekIsMonday: Boolean = true,
    val mode: Mode = Mode.MONTH
) : Parcelable {

    companion object {

        /** Выбор даты в фильтре задач. */
        val taskVisualParams = VisualParams(title = R.string.date_picker_date_picker_title)

        /** Выбор срока задачи. */
        val taskTermVisualParams = VisualParams(title = R.string.date_picker_term_title)
    }
}
