package ru.gardetra.sbis.edo.doc.card.extension.list

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.list.view.item.Item

/** Реализация [DocCardListScroller], публикующая запросы скроллинга в поток событий. */
class DocCardListScrollerImpl : DocCardListScroller {
    /** Буфер на одно значение, при переполнении вытесняется самое старое. */
    private val _scrollToEvents =
        MutableSharedFlow<ScrollEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Публичное API для событий скроллинга. */
    val scrollToEvents: Flow<ScrollEvent> = _scrollToEvents

    override fun scrollTo(
        item: Item<*, out RecyclerView.ViewHolder>,
        snapPreference: Int,
        onlyIfNotVisible: Boolean
    ) {
        // With one extra buffer slot and DROP_OLDEST, tryEmit always succeeds without suspending.
        // A newer request replaces one not yet delivered. With no subscriber, the event is lost.
        _scrollToEvents.tryEmit(ScrollEvent.ToItem(item, snapPreference, onlyIfNotVisible))
    }

    override fun scrollToPosition(pos: Int, onlyIfNotVisible: Boolean) {
        _scrollToEvents.tryEmit(ScrollEvent.ToPosition(pos, onlyIfNotVisible))
    }
}
