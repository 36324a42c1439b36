package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationCommentBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Класс для отображения поля комментария в виде sbisEditText в списке списков переноса отпуска.
 * @param onFocus метод, выполняемый при получении фокуса полем ввода
 */
internal open class CommentViewHolderHelper(
    private val onCommentChange: (String) -> Unit = {},
    private val onFocus: (Unit) -> Unit = {}
) : ViewHolderHelper<CommentModel, CommentViewHolder> {

    // All visual state, including enabled state and padding, is applied in bind.
    override fun bindToViewHolder(data: CommentModel, viewHolder: CommentViewHolder) {
        viewHolder.bind(data)
    }

    // All holders share the same two callbacks, so one callback receives changes from any comment
    // row. The binding is inflated without a parent.
    override fun createViewHolder(parentView: ViewGroup): CommentViewHolder {
        return CommentViewHolder(
            CalendarVacationCommentBinding.inflate(LayoutInflater.from(parentView.context)),
            onCommentChange,
            onFocus
        )
    }
}
