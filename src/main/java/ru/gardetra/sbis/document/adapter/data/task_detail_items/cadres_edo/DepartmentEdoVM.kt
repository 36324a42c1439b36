/*
 * Holds a department's titles plus an observable line limit that onClick switches, after the
 * parent's click handling, between two lines when collapsed and no limit when expanded.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import androidx.databinding.ObservableInt

/**
 * VM для отображения Подразделения
 */
data class DepartmentEdoVM(
    val fullTitle: String,
    val shortTitle: String,
    override val config: CadresConfig = CadresConfig.NO_CONFIG,
) : ExpandableTextEdoVM(fullTitle = fullTitle, shortTitle = shortTitle)
{

    companion object {
        private const val MAX_LINE_FOR_SHORT_TITLE = 2
    }

    /**
     * Максимальный лимит для текста
     */
    val observeMaxLineCount: ObservableInt = ObservableInt(MAX_LINE_FOR_SHORT_TITLE)

    override fun onClick(expanded: Boolean) {
        super.onClick(expanded)
        if (expanded) {
            // Int.MAX_VALUE lifts the cap so the whole title shows; collapsing restores two lines.
            observeMaxLineCount.set(Int.MAX_VALUE)
        } else {
            observeMaxLineCount.set(MAX_LINE_FOR_SHORT_TITLE)
        }
    }
}
