/*
 * Fills one per-document KPI cell from a KpiByDocument and moves the entry id view depending on
 * whether the date is shown. bind sets the texts, marks the value as manual or not, and toggles
 * the date. It then rewrites the entry id constraint on every call, so a recycled cell follows the
 * current row's layout.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_by_document

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiCellByDocumentBinding
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.updateIsManualValue

@Suppress("SpellCheckingInspection")
internal class KpiByDocumentViewHolder(private val binding: MotivationKpiCellByDocumentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KpiByDocument) = with(binding) {
        motivationKpiByDocumentTitle.text = data.title
        motivationKpiByDocumentComment.text = data.comment
        motivationKpiByDocumentValue.text = data.value.toDisplay(root.context)
        motivationKpiByDocumentValue.updateIsManualValue(data.isManual, BoxAlignmentRelativeToAnchor.END)
        motivationKpiByDocumentEntryId.text = data.documentId.toString()
        motivationKpiByDocumentBase.text = data.base.toDisplay(root.context)
        motivationKpiByDocumentDate.text = data.date
        // GONE rather than INVISIBLE, so a hidden date takes no space in the row.
        motivationKpiByDocumentDate.visibility = if (data.showDate) View.VISIBLE else View.GONE
        changeConstraintsForEntryId(showDate = data.showDate)
    }

    private fun MotivationKpiCellByDocumentBinding.changeConstraintsForEntryId(showDate: Boolean) {
        // Cloning the root copies its current constraints, so only the entry id link is changed
        // before applyTo writes them back.
        ConstraintSet().apply {
            clone(root)
            // With a date, the entry id sits below it with an XS gap. Without one, it lines up
            // with the title's baseline.
            if (showDate) {
                connect(
                    motivationKpiByDocumentEntryId.id, ConstraintSet.TOP,
                    motivationKpiByDocumentDate.id, ConstraintSet.BOTTOM,
                    Offset.XS.getDimenPx(root.context)
                )
            } else {
                connect(
                    motivationKpiByDocumentEntryId.id, ConstraintSet.BASELINE,
                    motivationKpiByDocumentTitle.id, ConstraintSet.BASELINE
                )
            }
            applyTo(root)
        }
    }
}
