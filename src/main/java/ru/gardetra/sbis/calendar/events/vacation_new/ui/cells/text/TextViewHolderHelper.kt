package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationTextBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хэлпер ViewHolder для ячеек с текстом.
 *
 * @param [onClick] слушатель нажатий на текст ячейки, получающий нажатую [View].
 * @param [onInputTextChange] слушатель callback введенного текста в виде [String]
 */
internal open class TextViewHolderHelper(
    private val onClick: (View) -> Unit = {},
    private val onInputTextChange: (String) -> Unit = {}
) : ViewHolderHelper<TextModel, TextViewHolder> {

    // Every holder from this helper shares the same two callbacks. They get no position or model,
    // so they cannot tell which cell fired.
    override fun createViewHolder(parentView: ViewGroup): TextViewHolder = TextViewHolder(
        CalendarVacationTextBinding.inflate(LayoutInflater.from(parentView.context)),
        onClick,
        onInputTextChange
    )

    override fun bindToViewHolder(data: TextModel, viewHolder: TextViewHolder) {
        viewHolder.bind(data)
    }
}
