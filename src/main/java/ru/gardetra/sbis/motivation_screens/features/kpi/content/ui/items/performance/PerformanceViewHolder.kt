/*
 * Renders a Performance cell: the total with its manual-value marker, an optional progress block
 * and an optional formula block. The bar's size and neutral track colour are set once in init,
 * because they are the same for every item. bind sets the per-item text, colour and progress. It
 * hides each optional group when its data is null, so a recycled view shows none of the previous
 * item's content.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarSize
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarStyle
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarTrackStyle
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellPerformanceBinding
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common.Formula
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.updateIsManualValue

/**
 * Upper bound, in percent points, for the progress bar fill.
 */
private const val MAX_PROGRESS: Int = 100

/**
 * Holder [Performance]. Отображает блок общего итога в списке исполнителей и сотрудников.
 */
internal class PerformanceViewHolder(private val binding: MotivationKpiCellPerformanceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding) {
            kpiProgressBar.apply {
                setSize(ProgressBarSize.M)
                setTrackStyle(
                    ProgressBarTrackStyle.Custom(
                        color = SbisColor.Int(
                            colorInt = StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context)
                        )
                    )
                )
            }
        }
    }

    fun bind(data: Performance) = with(binding) {
        kpiSummaryTotal.text = data.value.toDisplay(root.context)
        kpiSummaryTotal.updateIsManualValue(
            isManual = data.isManual,
            alignment = BoxAlignmentRelativeToAnchor.END
        )
        bindProgress(binding, data.progress)
        bindFormula(binding, data.formula)
    }

    private fun bindProgress(binding: MotivationKpiCellPerformanceBinding, data: Progress?) = with(binding) {
        if (data == null) {
            kpiProgressGroup.visibility = View.GONE
        } else {
            kpiProgressGroup.visibility = View.VISIBLE
            kpiProgressMaxValue.text = data.maxValue.toDisplay(root.context)

            kpiProgressCurrentProgress.text = data.getCurrentProgressAsString(root.context)

            // Resolved once and used for both the bar fill and the percent text, so the two always
            // match.
            val currentProgressColor = data.color
                .getValue(root.context)
            kpiProgressBar.apply {
                setProgressStyle(
                    progressStyle = ProgressBarStyle.Custom(SbisColor.Int(currentProgressColor))
                )
                // The fill is clamped to 0..100 after toInt, e.g. 134 is drawn as 100 and -5 as 0.
                setProgress(
                    percentPoints = data.value.toInt().coerceIn(0, MAX_PROGRESS)
                )
            }
            kpiProgressCurrentProgress.setTextColor(currentProgressColor)
        }
    }

    private fun bindFormula(binding: MotivationKpiCellPerformanceBinding, data: Formula?) = with(binding) {
        // Visibility is set before the early return, so a null formula hides the group and leaves
        // the old base and rate texts unseen.
        kpiFormulaGroup.isVisible = data != null
        if (data == null) return@with
        kpiSummaryBase.text = data.base.toDisplay(root.context)
        kpiSummaryRate.text = data.rate.toDisplay(root.context)
    }
}
