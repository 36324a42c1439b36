package ru.gardetra.sbis.news.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalDismissibleItemList
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.ListResultOfFeedMapOfStringString

/**
 * Маппер списка [ListResultOfFeedMapOfStringString] модулей новостей стены в список [PagedListResult] элементов ленты
 * новостей
 *
 * @param itemMapper маппер для одного элемента с данными [Feed] в модель для адаптера
 */
internal class NewsListMapper(private val itemMapper: Function<Feed, UniversalBindingItem>) :
    Function<ListResultOfFeedMapOfStringString, PagedListResult<UniversalBindingItem>> {

    /**
     * A feed that fails to map is reported through handleException and skipped, so the page can
     * hold fewer items than the server sent. The haveMore flag is still taken from the server
     * response.
     */
    override fun apply(listResult: ListResultOfFeedMapOfStringString): PagedListResult<UniversalBindingItem> {
        val list = UniversalDismissibleItemList()
        for (feed in listResult.result) {
            try {
                list.add(itemMapper.apply(feed))
            } catch (throwable: Exception) {
                CommonUtils.handleException(throwable)
            }
        }
        return PagedListResult(list, listResult.haveMore)
    }
}
