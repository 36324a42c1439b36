/*
 * Collects diff binders for the single vacation schedule screen model; render passes any model to
 * each registered binder in order.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Делегат для диффа модели состояния экрана графика одиночного отпуска
 *
 */
internal class ScheduleVacationSingleViewDiff :
        DiffBuilder<ScheduleVacationSingleView.Model>(),
        ViewRenderer<Any> {

    override fun render(model: Any) {
        for (binder in binders) {
            (binder as ViewRenderer<Any>).render(model)
        }
    }
}
