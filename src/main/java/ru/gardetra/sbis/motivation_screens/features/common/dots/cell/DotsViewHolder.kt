/*
 * Shows a single three-dots icon drawn from the icon font and laid out by a DotsModel. The text
 * and its typeface are set once when the holder is created. bind reapplies padding, height,
 * alignment, size and colour each time a holder is reused for another model.
 */
package ru.gardetra.sbis.motivation_screens.features.common.dots.cell

import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.motivation_screens.databinding.MotivationCommonCellDotsBinding
import ru.gardetra.sbis.motivation_screens.features.common.dots.model.DotsModel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация ViewHolder'а для ячейки с тремя точками.
 *
 * @param binding Дата биндинг.
 */
internal class DotsViewHolder<MODEL : DotsModel>(
    private val binding: MotivationCommonCellDotsBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Текст ячейки - иконка трёх точек из шрифта иконок
        val swipeMenuIcon = SabyIcon.Icon.swipeMenu
        // The span covers the whole symbol, from 0 to length, so it renders in the icon typeface
        // and not in the regular text font.
        binding.motivationCommonCellDots.text = SpannableString(swipeMenuIcon.symbol).apply {
            setSpan(
                CustomTypefaceSpan(swipeMenuIcon.getTypeface(binding.root.context)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Связать ViewHolder с данными [MODEL].
     */
    fun bind(model: MODEL) {
        // Only the left padding comes from the model's startPadding, and the other three sides
        // keep what the layout already had.
        binding.root.setPadding(
            model.startPadding.getDimenPx(binding.root.context),
            binding.root.paddingTop,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        // The height is the result of the model's custom provider when there is one, otherwise
        // WRAP_CONTENT.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            model.customHeightProvider?.invoke(binding.root.context) ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The model's gravity is applied both to the text view's position in its frame and to the
        // text inside it.
        binding.motivationCommonCellDots.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = model.gravity
        }
        binding.motivationCommonCellDots.textSize = model.size.getScaleOnDimen(binding.root.context)
        binding.motivationCommonCellDots.setTextColor(model.getColor(binding.motivationCommonCellDots.context))
        binding.motivationCommonCellDots.gravity = model.gravity
    }
}
