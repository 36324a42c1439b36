package ru.gardetra.sbis.reporting.reporting_event_state_controller

import android.content.Context

import androidx.annotation.AttrRes

import com.google.android.material.R

import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Состояние группы ивента.
 *
 */
enum class ReportingCalendarEventStateGroup(
    @AttrRes val backgroundColorRes: Int,
    @AttrRes val outlineColorRes: Int
) {

    /** Не заполнен. */
    PLAN(R.attr.backgroundColor, ru.gardetra.sbis.design.R.attr.unaccentedTextColor),

    /** Не пройдена проверка. */
    FAIL(ru.gardetra.sbis.design.R.attr.dangerBackgroundColor, ru.gardetra.sbis.design.R.attr.dangerBorderColor),

    /** В процессе выполнения. */
    WORK(ru.gardetra.sbis.design.R.attr.secondaryBackgroundColor, ru.gardetra.sbis.design.R.attr.secondaryBorderColor),

    /** Выполнено. */
    DONE(ru.gardetra.sbis.design.R.attr.successBackgroundColor, ru.gardetra.sbis.design.R.attr.successBorderColor);

    /**
     * Получить цвет фона в зависимости от выбранного типа группы.
     *
     * @param context Контекст.
     *
     * @return Цвет фона.
     */
    fun getBackgroundColor(context: Context) = ThemeUtil.getThemeColorInt(context, backgroundColorRes)

    /**
     * Получить цвет границ в зависимости от выбранного типа группы.
     *
     * @param context Контекст.
     *
     * @return Цвет границ.
     */
    fun getOutlineColor(context: Context) = ThemeUtil.getThemeColorInt(context, outlineColorRes)
}
