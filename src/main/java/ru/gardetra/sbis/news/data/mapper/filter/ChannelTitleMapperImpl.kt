/*
 * Builds the header view model for one channel in the channel filter from a channel item, passing
 * the channel to the constructor and setting name and anchor on it afterwards.
 */
package ru.gardetra.sbis.news.data.mapper.filter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterHeaderVM
import ru.gardetra.sbis.socnet.generated.ChannelItem

internal class ChannelTitleMapperImpl : ChannelTitleMapper {

    /**
     * Конвертирует [ChannelItem] в [UniversalBindingItem].
     * Пустое имя заменяется на null.
     */
    override fun apply(item: ChannelItem): UniversalBindingItem {
        return ChannelFilterHeaderVM(item.channel).apply {
            name = item.name.ifEmpty { null }
            anchor = item.anchor
        }
    }
}
