package ru.gardetra.sbis.calendar.constants

import android.content.Context

import androidx.annotation.StringRes

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вид отображения.
 * [titleRes] Заголовок
 * [icon] Иконка
 * [REGULAR] Обычный вид
 * [DYNAMIC] Динамический вид
 */
enum class DisplayType(val icon: SabyFontIcon, @StringRes val titleRes: Int) {
    /**
     * getDisplayTypeTitle resolves titleRes through the context passed in, so the title follows
     * that context's locale, not one fixed when the constant is created.
     */
    REGULAR(SabyIcon.Icon.listNumbered, R.string.calendar_design_by_hours),
    DYNAMIC(SabyIcon.Icon.picAlignJustify, R.string.calendar_design_by_dynamic);

    /**
     * Возвращает строку с заголовком.
     */
    fun getDisplayTypeTitle(context: Context): String = context.getString(titleRes)
}
