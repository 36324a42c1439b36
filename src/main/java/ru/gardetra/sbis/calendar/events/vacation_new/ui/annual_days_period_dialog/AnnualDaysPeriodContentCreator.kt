package ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog

import ru.gardetra.sbis.design.container.ContentCreator

/**
 * Креатор для создания инстанса контента представляющего окно редактирования ежегодных рабочих периодов.
 *
 */
internal class AnnualDaysPeriodContentCreator(private val openArgs: AnnualDaysPeriodOpenArgs) : ContentCreator<AnnualDaysPeriodDialogContent> {
    /**
     * Each call builds a new content instance from the same open arguments.
     */
    override fun createContent(): AnnualDaysPeriodDialogContent = AnnualDaysPeriodDialogContent(openArgs)
}
