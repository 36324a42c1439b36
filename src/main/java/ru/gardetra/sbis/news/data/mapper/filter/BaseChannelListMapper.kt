/*
 * Converts a loaded page of channels into a paged list of view models for the channel filter.
 * apply creates one view model per channel through the supplied factory, keyed by the channel
 * UUID, and lets map copy the item's fields into it. It then passes the whole list to the optional
 * interactor to set up checkbox state. Finally it wraps the list with the has-more flag.
 * Subclasses may override map to copy extra fields.
 */
package ru.gardetra.sbis.news.data.mapper.filter

import android.content.Context
import io.reactivex.functions.Function
import java.util.UUID
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter

/**
 * Базовый класс для преобразователей списочных данных при загрузке фильтров, требующих по возможности иметь обработка для работы с чекбоксами
 */
internal abstract class BaseChannelListMapper<ITEM : ChannelListVM>(
        context: Context,
        private val createViewModel: (uuid: UUID) -> ITEM,
        private val interactor: ChannelFilterInteractor?
) : Function<ListResult<ChannelItem, java.util.HashMap<String, String>>, PagedListResult<ITEM>> {

    val context: Context
    private val counterFormatter: SocnetCounterFormatter

    init {
        this.context = context
        counterFormatter = SocnetCounterFormatter(context)
    }

    open fun map(from: ChannelItem, to: ITEM) {
        to.name = from.name
        to.description = from.position
        to.anchor = from.anchor

        // unread is asserted non-null, so a channel item without it throws NullPointerException
        // during mapping.
        to.unread = from.unread!!

        to.showOnMainPage.set(from.showOnMainPage)
    }

    override fun apply(t: ListResult<ChannelItem, java.util.HashMap<String, String>>): PagedListResult<ITEM> {
        val listVM = t.result.map { channelItem ->
            createViewModel(channelItem.channel).also { map(channelItem, it) }
        }
        // This runs only after every item is mapped, so the interactor sees the complete page.
        // Without an interactor, check state is left as map set it.
        interactor?.setupChecks(listVM)
        return PagedListResult(listVM, t.haveMore)
    }
}
