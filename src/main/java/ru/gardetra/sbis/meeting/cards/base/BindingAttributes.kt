/*
 * Data binding adapters that connect layout attributes to views. The two agenda adapters rebuild a
 * LinearLayout from scratch on every call: for each item they inflate a row binding, set its
 * model, bind it at once and append its root. The other adapters pass a single value on to an
 * attachment list holder, a person view or a list's RecyclerView.
 */
package ru.gardetra.sbis.meeting.cards.base

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaAttachmentItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaItem
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewAgendaAttachmentItemBinding
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewAgendaItemBinding
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/*
 * Общие adapters, необходимые для работы прикладных bindings.
 */

/**
 * Аттрибут binding для задания view холдера.
 */
@BindingAdapter("bindAttachmentListView")
fun bindAttachmentListView(
    view: AttachmentCardListView,
    viewHolder: AttachmentListViewHolder<AttachmentCardListView>
) {
    // Hands the bound view to the holder so the holder can work with it.
    viewHolder.setAttachmentListView(view)
}

/**
 * Адаптер для вставки вложений текущей темы повестки
 */
@BindingAdapter("agendaAttachments", "agendaAttachmentClickListener", requireAll = false)
fun setAgendaAttachments(
    container: LinearLayout,
    attachments: List<MeetingCardAgendaAttachmentItem>?,
    actionsHandler: AgendaClicksListener?
) {
    // Clearing first makes each call replace the rows from the previous binding pass rather than
    // add to them.
    container.removeAllViews()
    // A null list is treated as empty, so the container is left with no rows.
    attachments.orEmpty().forEach { item ->
        MeetingCardViewAgendaAttachmentItemBinding
            .inflate(LayoutInflater.from(container.context))
            .apply {
                viewModel = item
                // The click sends the item's id and title. With requireAll = false the listener
                // may be absent, and then the click does nothing.
                root.setOnClickListener { actionsHandler?.onAgendaAttachmentClick(item.id, item.title) }
                // Runs the pending bindings now, so the row already shows its item when it is
                // added.
                executePendingBindings()
            }
            .also {
                // The row was inflated without a parent, so it gets the container's default layout
                // params when it is added here.
                container.addView(it.root)
            }
    }
}

/**
 * Адаптер для вставки вёрстки с темами повестки
 */
@BindingAdapter("agendas", "agendaAttachmentClickListener", requireAll = false)
fun setAgendas(
    container: LinearLayout,
    agendas: List<MeetingCardAgendaItem>,
    actionsHandler: AgendaClicksListener?
) {
    // Removes the previous rows so that rebinding does not duplicate the topics.
    container.removeAllViews()
    agendas.forEach {
        MeetingCardViewAgendaItemBinding
            .inflate(LayoutInflater.from(container.context))
            .apply {
                viewModel = it
                // Unlike the attachment rows, the listener goes to the row binding itself, which
                // connects its own click handling.
                this.actionsHandler = actionsHandler
                // Executed right away so that both the model and the listener are applied before
                // the row is attached.
                executePendingBindings()
            }
            .also {
                container.addView(it.root)
            }
    }
}

/**
 * Устанавливает значение для [RecyclerView.isNestedScrollingEnabled].
 *
 * @param value необходимое состояние.
 */
@BindingAdapter("nestedScrollEnabled")
fun View.setNestedScrollEnabled(value: Boolean) {
    (this as? AbstractListView<*, *>)
        ?.recyclerView
        ?.isNestedScrollingEnabled = value
}

/** @SelfDocumented */
@BindingAdapter("personData")
fun PersonView.setPersonData(data: PersonItemVM?) {
    // A null item falls back to an empty PersonData, so the view is reset instead of keeping the
    // previous person.
    setData(data?.personData ?: PersonData())
}
