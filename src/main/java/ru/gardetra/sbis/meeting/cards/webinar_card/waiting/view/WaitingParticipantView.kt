/*
 * Shows the current webinar participants on the waiting screen as a block with a title, a counter
 * and a list. The layout is inflated into the view itself at construction, and the list's layout
 * manager is picked once, from the orientation at that moment. Callers push data through
 * setContent, which shows or hides the block, reloads the adapter and updates the counter.
 * setHeaderText sets the title from a string resource.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.adapter.WaitingParticipantAdapter
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarWaitingParticipantBinding
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/**
 * Блок со списком текущих участников вэбинара в экране ожидания.
 *
 * @property context Контекст окна.
 * @property attrs Аттрибуты вью.
 * @property defStyleAttr Базовый стиль.
 */
class WaitingParticipantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child; it is
     * declared before the init block so the binding is ready there.
     */
    private val viewHolder: MeetingWebinarWaitingParticipantBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.meeting_webinar_waiting_participant,
        this,
        true
    )

    private var adapter: WaitingParticipantAdapter = WaitingParticipantAdapter()

    init {
        // The block stays hidden until setContent receives a non-empty list.
        visibility = GONE
        // Orientation is read only here, so a rotation changes the layout only when the view is
        // constructed again; portrait gets a grid of COUNT_COLUMN columns and landscape gets a
        // single horizontal row.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            viewHolder.meetingParticipantsList.layoutManager =
                GridLayoutManager(context, COUNT_COLUMN, RecyclerView.VERTICAL, false)
        } else {
            viewHolder.meetingParticipantsList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        viewHolder.meetingParticipantsList.adapter = adapter
    }

    private fun setTitleCount(count: Int) {
        // The counter shows the list size as a plain number, e.g. 3 participants give "3".
        viewHolder.meetingParticipantsHeader.meetingHeaderCounterText.text = count.toString()
    }

    /**
     * Функция для установки списка участников вэбинара.
     *
     * @param list Все текущие участники вэбинара.
     */
    fun setContent(list: List<PersonItemVM>) {
        if (list.isNotEmpty()) {
            visibility = VISIBLE
            adapter.reload(list)
            setTitleCount(list.size)
        } else {
            visibility = GONE
        }
    }

    /**
     * Функция для установки хедера вью.
     *
     * @param textRes ресурс строки.
     */
    fun setHeaderText(@StringRes textRes: Int) {
        viewHolder.meetingParticipantsHeader.meetingHeaderTitleText.text = context.resources.getString(textRes)
    }

    companion object {
        private const val COUNT_COLUMN = 2
    }
}
