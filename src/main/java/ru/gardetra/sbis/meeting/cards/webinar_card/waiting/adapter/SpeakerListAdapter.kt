/*
 * Supplies view holders for a list of speakers, where every row is built from the same speaker
 * layout and is given the person-action handler passed in at construction.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.adapter

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.holders.MeetingBaseViewHolder
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardSpeakerItem
import ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener

/**
 * Адаптер для отображения списка спикеров.
 *
 * @param actionsHandler обработчик действий, происходящих с персоной.
 */
internal class SpeakerListAdapter(
    private val actionsHandler: PersonClickListener
) : UniversalBindingAdapter<WebinarCardSpeakerItem, UniversalViewHolder<out UniversalBindingItem>>() {

    /**
     * viewType is ignored, so every row gets a MeetingBaseViewHolder over a binding created from
     * the speaker layout, and all rows share the single actionsHandler instance.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<out UniversalBindingItem> =
        MeetingBaseViewHolder(
            createBinding(R.layout.meeting_webinar_speaker_item, parent),
            actionsHandler
        )
}
