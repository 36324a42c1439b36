package ru.gardetra.sbis.meeting.cards.meeting_card.adapter.holders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.holders.MeetingBaseViewHolder
import ru.gardetra.sbis.meeting.cards.base.listeners.CardActionsListener
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardTaskItem

/**
 * ViewHolder для карточки Встречи
 *
 * @param binding - экземпляр обтекающей вью
 * @param actionsHandler - делегат для действий ViewHolder`ов
 */
internal class MeetingCardTaskItemViewHolder(
    binding: ViewDataBinding,
    actionsHandler: CardActionsListener?
) : MeetingBaseViewHolder<MeetingCardTaskItem>(binding, actionsHandler) {

    private val container: FrameLayout = itemView.findViewById<FrameLayout>(R.id.meeting_task_view_container)!!

    /**
     * Меняем view в контейнере, при обновлении вью с задачей
     *
     * @param view - обновлённая вью с задачей
     */
    fun placeTaskCellView(view: View) {
        // Clearing first keeps at most one task view in the container, since a FrameLayout would
        // otherwise stack old and new views. It also detaches the view if it is passed in again,
        // so addView does not throw for a child that already has a parent.
        if (container.childCount != 0) container.removeAllViews()
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
