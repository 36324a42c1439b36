package ru.gardetra.sbis.edo.timeline.v2.component.list.items.message

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item

/** Интерфейс всех типов сообщений в списке журнала. */
internal sealed interface DocTimelineMessage {

    /** Item для добавления в коннектор. */
    val item: Item<out Any, out RecyclerView.ViewHolder>
}
