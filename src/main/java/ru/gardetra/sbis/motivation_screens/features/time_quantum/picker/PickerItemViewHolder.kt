/*
 * Shared row holder for both preset and selected period items; the two helpers differ only in text
 * styling and in the background colour and side padding they pass in. The init block sets the
 * row's height, padding and rounded background once per holder. bind then rewrites the click
 * action, both texts and the title's layout params on every call, so a recycled holder shows the
 * current model's values.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.picker

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * ViewHolder для элемента предустановленного периода.
 */
internal class PickerItemViewHolder(
    private val binding: PickerViewBinding,
    @ColorInt private val backgroundColor: Int,
    @Px private val horizontalPadding: Int
) : RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding.root) {
            // Width wraps the content while height is fixed to InlineHeight.X2L, which the
            // weighted title layout in bind relies on.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                InlineHeight.X2L.getDimenPx(context)
            )
            val vPadding = Offset.X2S.getDimenPx(context)
            setPadding(horizontalPadding, vPadding, horizontalPadding, vPadding)
            background = GradientDrawable().apply {
                cornerRadius = BorderRadius.X3S.getDimen(binding.root.context)
                setColor(backgroundColor)
            }
        }
    }

    /**
     * Связать с моделью содержимого.
     *
     * @param model модель содержимого.
     */
    fun bind(model: TimeQuantumPickerModel.Default) {
        with(binding) {
            // The listener calls the model's current clickAction, so it must be assigned before
            // the user taps the row.
            root.setOnClickListener { model.clickAction() }
            title.text = model.title.getCharSequence(binding.root.context)
            val subtitle = model.subtitleFactory(binding.root.context)
            // A blank subtitle hides its view; the title then gets zero height and weight 1 so it
            // fills the fixed-height row and stays vertically centred.
            binding.subtitle.isVisible = subtitle.isNotBlank()
            binding.subtitle.text = subtitle
            (title.layoutParams as LinearLayout.LayoutParams).apply {
                if (binding.subtitle.isVisible) {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    weight = 0f
                } else {
                    height = 0
                    weight = 1f
                }
            }.also { title.layoutParams = it }
        }
    }
}
