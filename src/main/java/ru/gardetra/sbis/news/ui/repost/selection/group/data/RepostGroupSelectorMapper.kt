/*
 * Turns one page of channels from the service into the items shown in the group selector.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem

/**
 * Маппер, преобразующий ответ сервиса в элементы списка
 */
class RepostGroupSelectorMapper : ListMapper<ListResult<ChannelItem, HashMap<String, String>>, RepostGroupSelectorItem> {
    /**
     * For each channel, the name, position, channel id as text, 0 and the URL are passed in that
     * order. The URL goes through UrlUtils.formatUrl, and a null result becomes an empty string.
     */
    override fun invoke(result: ListResult<ChannelItem, HashMap<String, String>>): List<RepostGroupSelectorItem> =
        result.result.map { item ->
            RepostGroupSelectorItem(
                item.name,
                item.position,
                item.channel.toString(),
                0,
                UrlUtils.formatUrl(item.url).orEmpty()
            )
        }
}
