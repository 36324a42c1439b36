/*
 * Declares the MVI view contract for the salary list. The view renders a Model made of the current
 * filter and an optional date to highlight, and it emits Events that each turn themselves into a
 * store Intent through toIntent. It also takes on SelectionHelper, and Factory builds a view from
 * a root View.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.Date
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.motivation.generated.SalaryListFilter
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.Intent

/**
 * View для отображения списка зарплат.
 */
interface SalaryListView : MviView<SalaryListView.Model, SalaryListView.Event>,
    SelectionHelper {

    /**
     * Model для отображения страницы зарплат.
     */
    data class Model(
        val filter: SalaryListFilter,
        val highlightDate: Date?
    )

    /**
     * События, посылаемые View для реагирования на действия пользователя.
     */
    interface Event {
        /**
         * Events that carry no data are singletons, and each one maps to a matching singleton
         * Intent.
         */
        object NavigateBack : Event {
            override fun toIntent(): Intent.NavigateBack = Intent.NavigateBack
        }

        object PayoutsClick : Event {
            override fun toIntent(): Intent.OpenPayouts = Intent.OpenPayouts
        }

        /**
         * Carries the tapped month item so that SelectMonth can pass it on to the store.
         */
        class MonthClick(val item: SalaryListItem.Month) : Event {
            override fun toIntent(): Intent.SelectMonth = Intent.SelectMonth(item)
        }

        fun toIntent(): Intent
    }

    /** Фабрика для создания [SalaryListView]. */
    fun interface Factory : (View) -> SalaryListView
}
