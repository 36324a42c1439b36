/*
 * Builds and binds list rows for a preset period that is not currently selected. createViewHolder
 * makes a new PickerViewBinding, styles its texts, then wraps it in a PickerItemViewHolder with an
 * unaccented background and X3L side padding; bindToViewHolder hands the Default model straight to
 * the holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.picker

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.ViewGroup

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для элемента предустановленного периода.
 */
internal class PickerDefaultItemVHHelper : ViewHolderHelper<TimeQuantumPickerModel.Default, PickerItemViewHolder> {
    override fun bindToViewHolder(
        data: TimeQuantumPickerModel.Default,
        viewHolder: PickerItemViewHolder
    ) {
        viewHolder.bind(data)
    }

    @SuppressLint("ResourceType")
    override fun createViewHolder(parentView: ViewGroup): PickerItemViewHolder =
        PickerViewBinding(parentView.context).apply {
            // Text colours and size are set once per created holder, so every recycled row keeps
            // them; bind only changes texts, visibility and title layout.
            title.setTextColor(TextColor.DEFAULT.getValue(title.context))
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOnDimen(title.context))
            subtitle.setTextColor(TextColor.UNACCENTED.getValue(root.context))
        }.let {
            PickerItemViewHolder(
                binding = it,
                backgroundColor = StyleColor.UNACCENTED.getBackgroundColor(parentView.context),
                horizontalPadding = Offset.X3L.getDimenPx(parentView.context)
            )
        }
}
