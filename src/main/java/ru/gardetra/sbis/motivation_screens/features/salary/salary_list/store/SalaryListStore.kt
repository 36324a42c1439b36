/*
 * Declares the salary list store contract, which accepts Intent, exposes State and emits Label,
 * together with the parcelable State holding the filter and an optional highlighted date.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.model.SalaryListFilter
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListView

interface SalaryListStore : Store<Intent, SalaryListStore.State, Label>, IntentHandler<Intent> {

    @Parcelize
    data class State(
        val filter: SalaryListFilter,
        val highlightDate: Date? = null
    ) : Parcelable {
        /**
         * Converts the filter to its controller form for the view; highlightDate passes through
         * unchanged, with null meaning no highlight.
         */
        fun toModel() = SalaryListView.Model(
            filter = filter.toControllerFilter(),
            highlightDate = highlightDate
        )
    }
}
