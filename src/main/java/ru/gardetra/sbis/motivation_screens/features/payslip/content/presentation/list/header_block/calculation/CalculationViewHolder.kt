/*
 * Fills one payslip accrual row from a CalculationModel. The constructor sets the checkbox icon
 * once. CalculationViewHolderHelper then calls bind each time the holder gets a model, and bind
 * rewrites the row's texts, colours and visibilities.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayslipCellCalculationBinding
import ru.gardetra.sbis.motivation_screens.utils.setTextIgnoreLinkScroll
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * View-holder элемента списка, отображающего начисление.
 */
internal class CalculationViewHolder(
    private val binding: MotivationPayslipCellCalculationBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The icon never depends on the model, so it is set once per holder, and bind only shows or
     * hides the checkbox.
     */
    init {
        binding.motivationPayslipCellCalculationProcessedCheckbox.setSabyIcon(
            icon = SabyIcon.Icon.successful
        )
    }

    /**
     * Установить в холдер модель элемента списка, отображающего начисление.
     */
    fun bind(data: CalculationModel) {
        binding.run {
            motivationPayslipCellCalculationTitle.text = data.title
            motivationPayslipCellCalculationTitle.setTextColor(data.textColor.getValue(root.context))
            motivationPayslipCellCalculationComment.setTextIgnoreLinkScroll(data.comment)
            // An empty comment hides its view, so a title-only row takes no extra space.
            motivationPayslipCellCalculationComment.isVisible = data.comment.isNotEmpty()
            motivationPayslipCellCalculationProcessedCheckbox.isVisible = data.isChecked
            // Visibility follows money: null hides the value and skips the text update, while a
            // non-null amount is shown in its styled form.
            motivationPayslipCellCalculationValue.isVisible = data.money != null
            data.money?.let { money ->
                motivationPayslipCellCalculationValue.text = money.toDisplayWithStyle(root.context)
            }
            // The value takes the same theme colour as the title, resolved against the row's
            // context.
            motivationPayslipCellCalculationValue.setTextColor(data.textColor.getValue(root.context))
            // receiveDate may be null and is assigned as is, and this view's visibility is not
            // changed here.
            motivationPayslipCellCalculationCommentDate.text = data.receiveDate
        }
    }
}
