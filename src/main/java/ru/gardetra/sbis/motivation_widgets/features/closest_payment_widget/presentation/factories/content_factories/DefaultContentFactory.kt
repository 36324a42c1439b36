/*
 * Lays out and fills the closest-payment widget's views held by a ClosestPaymentViewFactory.
 * addContent attaches the views to the parent. The getConstraintsBuilder lambda places the amount
 * at the top start, the want button at the end on the amount's row, and the cancel text just
 * before the want button. bindData writes the model values, then posts a width check. If the
 * amount and buttons do not fit on one row, that check moves the want button below the amount by
 * cloning the parent's current constraints and applying them back.
 */
package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.factories.content_factories

import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.ClosestPaymentModel
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.factories.ClosestPaymentViewFactory
import ru.gardetra.sbis.motivation_widgets.features.common.widget.TextMeasureHelper

/**
 * Реализация по умолчанию для [ClosestPaymentContentFactory].
 */
internal class DefaultContentFactory : ClosestPaymentContentFactory {

    override fun bindData(
        model: ClosestPaymentModel,
        viewFactory: ClosestPaymentViewFactory,
    ) = with(viewFactory) {
        // A null amount shows an empty string instead of keeping the previous text.
        valueView.text = model.money?.toDisplayWithStyle(viewFactory.context) ?: ""
        // The info flag forces the button to be both visible and enabled. For example, want
        // visible false, want enabled false and info true gives a visible, enabled button.
        wantPaymentButton.isVisible = model.wantButtonIsVisible || model.infoButtonIsVisible
        wantPaymentButton.isEnabled = model.wantButtonIsEnabled || model.infoButtonIsVisible
        wantPaymentButton.title = SbisButtonTitle(model.wantButtonTitle.getString(viewFactory.context))
        cancelPaymentButton.isVisible = model.cancelButtonIsVisible
        // Runs after the text and visibility updates so that the width check sees the new content.
        updateButtonsPosition(model)
    }

    override fun addContent(viewFactory: ClosestPaymentViewFactory) = with(viewFactory) {
        parent.addView(wantPaymentButton)
        parent.addView(cancelPaymentButton)
        parent.addView(valueView)
    }

    /**
     * Returns a lambda so the caller chooses which ConstraintSet it runs on. The buttons are
     * connected to the amount's id, so the amount is constrained first.
     */
    override fun getConstraintsBuilder(viewFactory: ClosestPaymentViewFactory): (ConstraintSet) -> Unit =
        { constraints ->
            constraints.constrainValue(viewFactory)
            constraints.constrainWantButton(viewFactory)
            constraints.constrainCancelButton(viewFactory)
        }

    /**
     * Обновляет позицию кнопок в зависимости от длинны текста в [valueView].
     */
    private fun ClosestPaymentViewFactory.updateButtonsPosition(model: ClosestPaymentModel) {
        // Posting defers the check until the pending layout pass, so widths reflect the new text.
        // If the parent still has zero width, the check is posted once more on the parent, and
        // there is no further retry.
        valueView.post {
            if (parent.width == 0) {
                parent.post {
                    correctTopConstrainForWantButton(model)
                }
            } else {
                correctTopConstrainForWantButton(model)
            }
        }
    }

    /**
     * Корректно обновляет констрейны кнопки отправки заявки на аванс в заивисимости
     * от длинны строки с суммой к выплате.
     */
    private fun ClosestPaymentViewFactory.correctTopConstrainForWantButton(model: ClosestPaymentModel) {
        // Cloning copies the constraints currently applied to the parent's children, so only the
        // want button's top and bottom change before applyTo writes the set back.
        ConstraintSet().apply {
            clone(parent)
            if (canPlaceValueAndButtonsOneLine(model)) {
                // Fits: the want button stays vertically aligned with the amount, as in the
                // initial constraints.
                connect(
                    wantPaymentButton.id,
                    ConstraintSet.TOP,
                    valueView.id,
                    ConstraintSet.TOP
                )
                connect(
                    wantPaymentButton.id,
                    ConstraintSet.BOTTOM,
                    valueView.id,
                    ConstraintSet.BOTTOM
                )
            } else {
                // Does not fit: the want button drops below the amount with an L offset and its
                // bottom is pinned to the parent. The cancel text follows it because it is tied to
                // the button's top and bottom.
                connect(
                    wantPaymentButton.id,
                    ConstraintSet.TOP,
                    valueView.id,
                    ConstraintSet.BOTTOM,
                    Offset.L.getDimenPx(context)
                )
                connect(
                    wantPaymentButton.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            }
            applyTo(parent)
        }
    }

    /**
     * Определяет когда сумма к выплате и все доступные кнопки могут быть расположены на одной строке.
     */
    private fun ClosestPaymentViewFactory.canPlaceValueAndButtonsOneLine(
        model: ClosestPaymentModel,
        textMeasureHelper: TextMeasureHelper = TextMeasureHelper(),
    ): Boolean {
        // Required width is one offset plus the amount and want button widths, plus, when the
        // cancel text is visible, one more offset and the cancel width.
        val baseOffset = Offset.M.getDimenPx(context)
        var maxWidth = 0
        if (model.cancelButtonIsVisible) {
            // A cancel text not yet laid out reports zero width, so it is estimated from its text
            // size and text plus one offset. Example: offset 8, text 60, amount 200, button 100
            // gives a cancel width of 68. The total is 8+68+8+200+100 = 384, so a 380 px parent
            // moves the button to the next row.
            val cancelButtonWidth = if (cancelPaymentButton.width == 0) {
                baseOffset + textMeasureHelper.getTextWidth(
                    cancelPaymentButton.textSize.toInt(),
                    cancelPaymentButton.text ?: ""
                )
            } else {
                cancelPaymentButton.width
            }
            maxWidth += baseOffset + cancelButtonWidth
        }
        maxWidth += baseOffset + valueView.width + wantPaymentButton.width
        // Equal widths count as fitting.
        return parent.width >= maxWidth
    }

    /**
     * Устанавливает и актуализирует констрейны для [ClosestPaymentViewFactory.valueView].
     */
    private fun ConstraintSet.constrainValue(viewFactory: ClosestPaymentViewFactory) {
        // With start and end both on the parent, bias 0 and a constrained width, the amount sits
        // at the start and shrinks to the parent's width instead of overflowing.
        connect(viewFactory.valueView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        connect(viewFactory.valueView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        connect(viewFactory.valueView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        setHorizontalChainStyle(
            viewFactory.valueView.id,
            ConstraintSet.CHAIN_PACKED,
        )
        setHorizontalBias(
            viewFactory.valueView.id,
            0.0F
        )
        constrainedWidth(
            viewFactory.valueView.id,
            true
        )
    }

    /**
     * Устанавливает и актуализирует констрейны для [ClosestPaymentViewFactory.wantPaymentButton].
     */
    private fun ConstraintSet.constrainWantButton(viewFactory: ClosestPaymentViewFactory) {
        // Top and bottom tied to the amount put the button on the amount's row.
        // correctTopConstrainForWantButton may replace both later.
        connect(viewFactory.wantPaymentButton.id, ConstraintSet.TOP, viewFactory.valueView.id, ConstraintSet.TOP)
        connect(
            viewFactory.wantPaymentButton.id,
            ConstraintSet.BOTTOM,
            viewFactory.valueView.id,
            ConstraintSet.BOTTOM
        )
        // Only the end is attached horizontally, so the button sits against the parent's end.
        connect(viewFactory.wantPaymentButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        setHorizontalChainStyle(
            viewFactory.wantPaymentButton.id,
            ConstraintSet.CHAIN_PACKED
        )
        setHorizontalBias(
            viewFactory.wantPaymentButton.id,
            0.0F
        )
        constrainedWidth(
            viewFactory.wantPaymentButton.id,
            true
        )
    }

    /**
     * Устанавливает и актуализирует констрейны для [ClosestPaymentViewFactory.cancelPaymentButton].
     */
    private fun ConstraintSet.constrainCancelButton(viewFactory: ClosestPaymentViewFactory) {
        // Ties to the want button vertically so the cancel text moves with it between rows.
        connect(viewFactory.cancelPaymentButton.id, ConstraintSet.TOP, viewFactory.wantPaymentButton.id, ConstraintSet.TOP)
        connect(
            viewFactory.cancelPaymentButton.id,
            ConstraintSet.BOTTOM,
            viewFactory.wantPaymentButton.id,
            ConstraintSet.BOTTOM
        )
        connect(viewFactory.cancelPaymentButton.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        // Spans from the parent start to the want button's start with an M gap. Bias 1 pushes the
        // text right up to the button.
        connect(
            viewFactory.cancelPaymentButton.id,
            ConstraintSet.END,
            viewFactory.wantPaymentButton.id,
            ConstraintSet.START,
            Offset.M.getDimenPx(viewFactory.context)
        )
        setHorizontalBias(
            viewFactory.cancelPaymentButton.id,
            1F
        )
    }
}
