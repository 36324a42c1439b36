/*
 * Describes calendar navigation tabs and draws each one into a ContentBuilder. DefaultIconTab
 * shows its tab type's icon at X6L icon size, either plain through createTab or with a counter fed
 * by a StateFlow through createTabWithCounter. CalendarIconTab shows the day of the month as a
 * text drawable. Every createTab returns whatever Boolean the builder call returns.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.contract

import android.content.Context
import android.content.res.ColorStateList

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar_date_icon.CalendarDateIcon
import ru.gardetra.sbis.design.counters.sbiscounter.PrimarySbisCounterStyle
import ru.gardetra.sbis.design.tabs.util.ContentBuilder
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Sealed интерфейс для моделей табов.
 */
sealed interface CalendarViewModelTab {

    /**
     * Тип таба, см [CalendarTab].
     */
    val tabType: CalendarTab

    /**
     * Заполнить содержимое таба.
     */
    fun createTab(builder: ContentBuilder, context: Context): Boolean

    /**
     * Модель таба с иконкой и, возможно, счетчиком.
     */
    data class DefaultIconTab(
        override val tabType: CalendarTab
    ) : CalendarViewModelTab {
        /**
         * Declared in the class body, so it is left out of the data class equals, hashCode and
         * copy, which use only tabType; it is true only for EVENT_DOCS.
         */
        val isTabWithCounter = tabType == CalendarTab.EVENT_DOCS

        override fun createTab(builder: ContentBuilder, context: Context): Boolean = builder.icon(
            tabType.sabyIcon,
            SbisDimen.Px(IconSize.X6L.getDimenPx(context))
        )

        /**
         * Uses the same icon and size as createTab, plus a counter that follows countersFlow and
         * is styled with PrimarySbisCounterStyle.
         */
        fun createTabWithCounter(
            builder: ContentBuilder,
            context: Context,
            countersFlow: StateFlow<Int>
        ): Boolean {
            return builder.iconCounter(
                tabType.sabyIcon,
                SbisDimen.Px(IconSize.X6L.getDimenPx(context)),
                countersFlow,
                PrimarySbisCounterStyle
            )
        }
    }

    /**
     * Модель таба с иконкой Даты.
     */
    data class CalendarIconTab(
        val dayOfMonth: Int
    ) : CalendarViewModelTab {
        /**
         * Always CALENDAR, so two CalendarIconTab values differ only by dayOfMonth.
         */
        override val tabType: CalendarTab
            get() = CalendarTab.CALENDAR

        override fun createTab(builder: ContentBuilder, context: Context): Boolean {
            val icon = CalendarDateIcon(context).apply {
                setDayNumber(dayOfMonth)
                setSize(FontSize.X7L.getScaleOffDimen(context))
                // ColorStateList.valueOf gives one color for every state, so the date text keeps
                // the default text color when pressed or selected.
                setColorList(ColorStateList.valueOf(TextColor.DEFAULT.getValue(context)))
            }
            return builder.tabTextDrawable(icon)
        }
    }
}
