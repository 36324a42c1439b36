/*
 * Maps a channel item that describes a logical news filter to a bindable view model, picking the
 * shape by filter type. ALL becomes a LogicalFilterAllVM with an icon from the optional provider.
 * When custom JSON is present, it also gets formatted counts of selected people and groups. The
 * unread, deleted, people and favorites filters become a LogicalFilterCategoryVM, and any other
 * type throws. Both paths copy name, selection and anchor from the item.
 */
package ru.gardetra.sbis.news.data.mapper.filter

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.info_decl.news.ui.config.newsfilter.NewsFilterLogicalType
import ru.gardetra.sbis.info_decl.news.ui.config.newsfilter.NewsLogicalFilterIconProvider
import ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM
import ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.FilterType
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter

/**
 * @constructor Реализация интерфейса [LogicalFilterMapper].
 *
 * @param context              контекст приложения
 * @param logicalFilterIconProvider провайдер иконок для фильтров лент новостей
 *
 * @see LogicalFilterMapper
 */
internal class LogicalFilterMapperImpl(
        private val logicalFilterIconProvider: NewsLogicalFilterIconProvider?,
        context: Context
) : LogicalFilterMapper {

    private val counterFormatter = SocnetCounterFormatter(context)

    override fun apply(item: ChannelItem, type: FilterType): UniversalBindingItem =
            when (type) {
                FilterType.ALL -> mapAll(item)
                // These four types share one view model. The remaining types, BY_CHANNEL and
                // ORDER, fall to the else branch and throw IllegalArgumentException.
                FilterType.UNREAD_ONLY,
                FilterType.DELETED_ONLY,
                FilterType.HUMAN_ONLY,
                FilterType.FAVORITED_ONLY -> mapFilter(item)
                else -> throw IllegalArgumentException("Wrong FilterType $type!")
            }

    private fun mapAll(item: ChannelItem): UniversalBindingItem {
        // The icon is chosen from the item's own type, not the type passed to apply. A null item
        // type throws, and without a provider the icon is null.
        val icon = logicalFilterIconProvider?.provideIconForFilterType(item.type!!.toLocalType())

        return (if (item.customJson != null) {
            // Missing counter keys default to 0, so an absent key is shown as format(0).
            val jvm = JsonViewModel(item.customJson!!)
            LogicalFilterAllVM(
                    item.channel,
                    counterFormatter.format(jvm.getAsInt("human_selected", 0)),
                    counterFormatter.format(jvm.getAsInt("groups_selected", 0)),
                    icon
            )
        } else LogicalFilterAllVM(item.channel, icon = icon))
                .apply {
                    // These are set after construction so that both constructor branches end up
                    // with the same name, selection and anchor.
                    name = item.name
                    selected.set(item.selected)
                    anchor = item.anchor
                }
    }

    private fun mapFilter(item: ChannelItem): UniversalBindingItem =
            LogicalFilterCategoryVM(item.channel, item.type!!)
                    .apply {
                        selected.set(item.selected)
                        name = item.name
                        anchor = item.anchor
                        // unread is asserted non-null here, whereas mapAll never reads it.
                        unread = item.unread!!
                    }

    /**
     * This when has no else, so each new FilterType value needs its own branch here. ORDER has no
     * logical type and throws, as apply does for unsupported types.
     */
    private fun FilterType.toLocalType(): NewsFilterLogicalType =
            when (this) {
                FilterType.ALL -> NewsFilterLogicalType.ALL
                FilterType.UNREAD_ONLY -> NewsFilterLogicalType.UNREAD_ONLY
                FilterType.DELETED_ONLY -> NewsFilterLogicalType.DELETED_ONLY
                FilterType.HUMAN_ONLY -> NewsFilterLogicalType.HUMAN_ONLY
                FilterType.FAVORITED_ONLY -> NewsFilterLogicalType.FAVORITED_ONLY
                FilterType.BY_CHANNEL -> NewsFilterLogicalType.BY_CHANNEL
                FilterType.ORDER -> throw IllegalArgumentException("Wrong FilterType $this!")
            }
}
