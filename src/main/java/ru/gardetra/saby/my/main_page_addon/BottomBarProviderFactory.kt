/*
 * Builds the round-button bottom bar provider: it binds the extra FAB container id to a
 * today-button callback, which renders the given date (short or full) as a text icon and applies
 * the requested visibility.
 */
package ru.gardetra.saby.my.main_page_addon

import ru.gardetra.sbis.base.app.ui.R
import ru.gardetra.sbis.calendar.ui.CurrentDateButtonStringCreator
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.main_screen.widget.view.SbisRoundButtonBottomBarProvider

/**
 * Создаёт поставщика нижней панели с кнопкой, отображающей текущую дату.
 */
fun createMainBottomBarProvider() : SbisRoundButtonBottomBarProvider =
    SbisRoundButtonBottomBarProvider(
        R.id.extra_fab_container,
        SbisRoundButtonBottomBarProvider.TodayButtonConfig { button, date, isShort, isVisible ->
            val spannable = CurrentDateButtonStringCreator(button.context).createCurrentDateString(date, isShort)
            button.icon = SbisButtonTextIcon(spannable)
            button.show(isVisible)
            // Redraws the button so that the newly assigned text icon is shown.
            button.invalidate()
        }
    )
