/*
 * Builds and binds the row for the currently selected period, reusing PickerItemViewHolder with
 * emphasised styling. createViewHolder gives the title a bold medium font and primary colour, uses
 * the default background colour and widens side padding to X3L plus XL. bindToViewHolder unwraps
 * the Selected model, so click action, title and subtitle all come from the wrapped Default
 * period.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.picker

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для выбранного элемента периода.
 */
internal class PickerSelectedItemVHHelper : ViewHolderHelper<TimeQuantumPickerModel.Selected, PickerItemViewHolder> {
    override fun bindToViewHolder(
        data: TimeQuantumPickerModel.Selected,
        viewHolder: PickerItemViewHolder
    ) {
        // The holder only accepts Default, so the inner value is bound and the Selected wrapper
        // itself is not passed on.
        viewHolder.bind(data.value)
    }

    @SuppressLint("ResourceType")
    override fun createViewHolder(parentView: ViewGroup): PickerItemViewHolder =
        PickerViewBinding(parentView.context).apply {
            title.setTypeface(TypefaceManager.getRobotoMediumFont(title.context), Typeface.BOLD)
            title.setTextColor(TextColor.PRIMARY.getValue(title.context))
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOnDimen(title.context))
            subtitle.setTextColor(TextColor.DEFAULT.getValue(root.context))
        }.let {
            PickerItemViewHolder(
                binding = it,
                backgroundColor = BackgroundColor.DEFAULT.getValue(parentView.context),
                horizontalPadding = Offset.X3L.getDimenPx(parentView.context) + Offset.XL.getDimenPx(parentView.context)
            )
        }
}
